package app.entry;

import java.lang.reflect.Type;
import java.util.Arrays;

import app.matrix.PoolConfig;

/**
 * Entry of SimplePool's identity hash table (key, value, next in the bucket chain), or an inner
 * matrix of a matrix pool (built from a PoolConfig).
 */
public class MapEntry {
    public Type key;
    public Object value;
    public Object next;
    public final int flags;
    public final boolean marked;
    public float[] cells;

    public MapEntry(Type key, Object value, MapEntry next, int flags, boolean marked) {
        this.key = key;
        this.value = value;
        this.next = next;
        this.flags = flags;
        this.marked = marked;
    }

    public MapEntry(PoolConfig config) {
        this.flags = 0;
        this.marked = false;
        this.cells = new float[config.dimension * config.dimension];
    }

    @Override
    public String toString() {
        return cells != null ? Arrays.toString(cells) : key + "=" + value;
    }
}
