/*
 * Another cw implementation that adds no members of its own.
 */
package com.google.android.libraries.navigation.internal.my;

import com.google.android.libraries.navigation.internal.mp.cw;

public final class b_2 implements cw {}
