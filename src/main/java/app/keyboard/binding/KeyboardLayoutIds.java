/*
 * Statically maps one layout name string to its layout resource id, filled once at class load.
 */
package app.keyboard.binding;

import com.garsavex.keyboard.R;

import java.util.HashMap;

public abstract class KeyboardLayoutIds {

  public static final HashMap<String, Integer> layoutIds = new HashMap<>(1);

  static {
    layoutIds.put("layout/custom_keyboard_0", R.layout.custom_keyboard);
  }
}
