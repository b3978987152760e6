/*
 * Drawable source that draws a base drawable over a blurred, tinted copy of its own shape, shifted
 * by given offsets, all rendered into one bitmap. Blur radius and offsets are resolved for the
 * Context. Results go into the mr e_2 cache under a key made of the base drawable's constant
 * state, the blur, the offsets and the color, so a later call with an equal key reuses the bitmap
 * instead of rendering again. The color source must be an ae_2, because its fixed color is read
 * straight from field a.
 */
package com.google.android.libraries.navigation.internal.mz;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.google.common.base.Strings;

public class ak_2 extends ah_2 {

  final ah_2 a;
  final ap b;
  final ap c;
  final ap d;
  final x_2 e;

  public ak_2(
      Object[] params,
      ah_2 base,
      ap blurRadius,
      ap offsetX,
      ap offsetY,
      x_2 color) {

    super(params);

    this.a = base;
    this.b = blurRadius;
    this.c = offsetX;
    this.d = offsetY;
    this.e = color;
  }

  @Override
  public final Drawable a(Context context) {
    Drawable drawable = this.a.a(context);
    int blur = this.b.d(context);
    int offsetX = this.c.c(context);
    int offsetY = this.d.c(context);
    Drawable.ConstantState constantState = drawable.getConstantState();
    int color = ((ae_2) this.e).a;
    com.google.android.libraries.navigation.internal.mr.a_2 key =
        new com.google.android.libraries.navigation.internal.mr.a_2(
            constantState, blur, offsetX, offsetY, color);
    Bitmap bitmap = (Bitmap) com.google.android.libraries.navigation.internal.mr.e_2.a.b(key);
    if (bitmap == null) {
      int[] alphaOffset = new int[2];
      int width = drawable.getIntrinsicWidth();
      int height = drawable.getIntrinsicHeight();
      boolean hasSize = width > 0 && height > 0;
      // Bitmaps need positive dimensions, so drawables without an intrinsic size are rejected
      // here.
      if (!hasSize) {
        throw new IllegalArgumentException(
            Strings.lenientFormat(
                "The original Drawable doesn't have an intrinsic size. Drawable: %s, Width: %s, Height:%s",
                drawable, width, height));
      }
      // Render the drawable into an alpha mask and blur it.
      Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
      Canvas maskCanvas = new Canvas(mask);
      drawable.setBounds(0, 0, width, height);
      drawable.draw(maskCanvas);
      Paint blurPaint = new Paint();
      blurPaint.setMaskFilter(new BlurMaskFilter(blur, BlurMaskFilter.Blur.NORMAL));
      Bitmap shadow;
      try {
        // extractAlpha returns a bitmap enlarged to hold the blur and writes into alphaOffset
        // where that bitmap's origin lies relative to the mask, typically a negative amount.
        shadow = mask.extractAlpha(blurPaint, alphaOffset);
      } catch (RuntimeException e) {
        // If extraction fails, the unblurred mask is used as the shadow and alphaOffset stays at
        // 0,0.
        shadow = mask;
      }
      mask.getWidth();
      mask.getHeight();
      int shadowWidth = shadow.getWidth();
      int shadowHeight = shadow.getHeight();
      // Padding each side by the absolute offset keeps the shifted shadow inside the bitmap in
      // either direction, e.g. a 40x40 shadow with offsets 3 and -2 gives a 46x44 bitmap.
      int padX = Math.abs(offsetX);
      int padY = Math.abs(offsetY);
      // Tinted shadow first, then the drawable itself on top.
      bitmap =
          Bitmap.createBitmap(
              padX + padX + shadowWidth, padY + padY + shadowHeight, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      Paint tintPaint = new Paint();
      // SRC_ATOP keeps the shadow's alpha and replaces its color with the stored shadow color.
      tintPaint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
      canvas.translate(Math.abs(offsetX), Math.abs(offsetY));
      canvas.drawBitmap(shadow, offsetX, offsetY, tintPaint);
      // Undoing alphaOffset puts the drawable back where it sits relative to its blurred copy,
      // e.g. an offset of -8 moves the drawing 8 pixels right and down.
      canvas.translate(-alphaOffset[0], -alphaOffset[1]);
      drawable.draw(canvas);
      // The bitmap is stored only after rendering is complete.
      com.google.android.libraries.navigation.internal.mr.e_2.a.c(key, bitmap);
    }

    // Each call wraps the bitmap in a new BitmapDrawable, so one cached bitmap can back several
    // drawables.
    return new BitmapDrawable(context.getResources(), bitmap);
  }
}
