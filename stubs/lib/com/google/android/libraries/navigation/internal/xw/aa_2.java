// Part of the Google Navigation SDK stand-in (not served): an open trace scope; closing it makes its parent span current again.
package com.google.android.libraries.navigation.internal.xw;

public interface aa_2 extends AutoCloseable {
    y_2 span();

    @Override
    void close();
}
