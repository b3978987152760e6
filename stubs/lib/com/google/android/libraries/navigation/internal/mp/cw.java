// Part of the Google Navigation SDK stand-in (not served): marker of the properties a view binding can set.
package com.google.android.libraries.navigation.internal.mp;

public interface cw {
}
