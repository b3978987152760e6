/*
 * Holds one static entry mapping binding index 0 to "_all".
 */
package app.keyboard.binding;

import android.util.SparseArray;

public abstract class BindingKeys {

  public static final SparseArray<String> keys = new SparseArray<>(1);

  static {
    keys.put(0, "_all");
  }
}
