/*
 * Wraps an IconCallback so that each drawable it receives first gets an IncidentStyle's overlay,
 * built from two color sources fixed at construction, before being passed on. The style, delegate
 * and both colors are set once in the constructor and read again on every accept call.
 */
package com.google.android.libraries.navigation.internal.incidents;

import com.google.android.libraries.navigation.internal.mz.ColorSource;
import com.google.android.libraries.navigation.internal.mz.DrawableFactory;
import com.google.android.libraries.navigation.internal.icon.IconCallback;

public final class DecoratingListener implements IconCallback {
    public final IconCallback delegate;
    public final IncidentStyle style;
    public final ColorSource primaryColor;
    public final ColorSource secondaryColor;

    public DecoratingListener(IncidentStyle style, IconCallback delegate, ColorSource primaryColor, ColorSource secondaryColor) {
        this.style = style;
        this.delegate = delegate;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }

    @Override // com.google.android.libraries.navigation.internal.icon.IconCallback
    public final void accept(DrawableFactory drawableFactory) {
        // primaryColor is the third argument to applyOverlay, which hands it to Overlays.apply,
        // while secondaryColor tints the base drawable. A null drawableFactory may arrive here
        // because applyOverlay swaps it for an empty shape.
        DrawableFactory applyOverlay = this.style.applyOverlay(drawableFactory, this.primaryColor, this.secondaryColor);
        this.delegate.accept(applyOverlay);
    }
}
