/*
 * Holds a shared static SparseArray of ids, seeded with key 0 mapped to "_all".
 */
package app.lifecycle;

import android.util.SparseArray;

public abstract class BindingIdRegistry {
    public static final SparseArray ids;

    static {
        SparseArray sparseArray = new SparseArray(1);
        ids = sparseArray;
        sparseArray.put(0, "_all");
    }
}
