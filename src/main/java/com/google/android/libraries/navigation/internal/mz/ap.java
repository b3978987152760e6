/*
 * Dimension source resolved per Context as a float, an offset int and a size int.
 */
package com.google.android.libraries.navigation.internal.mz;

import android.content.Context;

public interface ap extends ag {
  float a(Context context);

  int c(Context context);

  int d(Context context);
}
