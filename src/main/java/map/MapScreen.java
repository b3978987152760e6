package map;

/** Takes values to show and can be cleared. */
public interface MapScreen {
    void accept(Object obj);

    void reset();
}
