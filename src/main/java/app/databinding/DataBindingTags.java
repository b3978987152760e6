/*
 * Keeps a static table from binding id to name, seeded with id 0 as "_all".
 */
package app.databinding;

import android.util.SparseArray;

public abstract class DataBindingTags {
  public static final SparseArray tagsById = new SparseArray<>(1);

  static {
    tagsById.put(0, "_all");
  }
}
