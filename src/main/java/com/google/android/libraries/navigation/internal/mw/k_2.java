/*
 * Supplies an m2_2 from the RecyclerView widget package on request.
 */
package com.google.android.libraries.navigation.internal.mw;

import androidx.recyclerview.widget.m2_2;

public interface k_2 {
  m2_2 a();
}
