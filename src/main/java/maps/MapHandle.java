package maps;

/**
 * The map of a MapView as handed to callers (MapView.getMap()); the object is a MapHolder.
 */
public interface MapHandle {
}
