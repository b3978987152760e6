package app.callback;

/**
 * Something that takes a value and acts on it (SimplePool kinds apply an int pair here).
 */
public interface Resettable {
    void apply(Object value);
}
