/*
 * Holds a static sparse array whose only entry maps index 0 to the tag string "_all".
 */
package app.bindings;

import android.util.SparseArray;

public abstract class BindingTags {
    public static final SparseArray tagsByIndex;

    static {
        SparseArray sparseArray = new SparseArray(1);
        tagsByIndex = sparseArray;
        sparseArray.put(0, "_all");
    }
}
