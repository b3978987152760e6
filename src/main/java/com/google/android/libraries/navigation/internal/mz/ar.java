/*
 * Source of a float value resolved for a given Context.
 */
package com.google.android.libraries.navigation.internal.mz;

import android.content.Context;

public interface ar extends ag {
  float m(Context context);
}
