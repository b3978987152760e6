/*
 * Holds an id and a name; toString joins them with a colon, so 7 and cam print 7:cam.
 */
package app.tabbar;

/** An id with its name. */
public final class NamedRecord {
    public final int id;
    public final String name;

    public NamedRecord(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String toString() {
        return id + ":" + name;
    }
}
