package region;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A province-level region of China: its full name, its one-character short name (the plate
 * prefix) and the regions bordering it. Borders are kept both ways.
 */
public final class Region {
    public final String name;
    public final String shortName;
    public final Set<Region> neighbors = new LinkedHashSet<>();

    public Region(String name, String shortName) {
        this.name = name;
        this.shortName = shortName;
    }

    public void addNeighbor(Region other) {
        if (other == null || other == this) return;
        neighbors.add(other);
        other.neighbors.add(this);
    }

    @Override
    public String toString() {
        return name + "(" + shortName + ")";
    }
}
