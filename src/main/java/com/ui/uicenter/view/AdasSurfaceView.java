/*
 * A SurfaceView that registers itself as its own surface callback and turns on ordinary onDraw
 * calls once the surface exists. Each draw wipes the canvas to fully transparent, and setAdasInfo
 * only requests such a redraw. The bitmaps and sweep gradients are built once for each instance,
 * as field initializers.
 */
package com.ui.uicenter.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import adas.AdasInfo;

import com.ui.uicenter.R;

public class AdasSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    // 缓存资源
    private final Bitmap circleGreen = BitmapFactory.decodeResource(getResources(), R.drawable.ic_adas_circle_green);

    /**
     * Decoded from resources during construction, because field initializers run inside the
     * constructor after super.
     */
    private final Bitmap circleRed = BitmapFactory.decodeResource(getResources(), R.drawable.ic_adas_circle_red);
    private final Bitmap leftR = BitmapFactory.decodeResource(getResources(), R.drawable.ic_adas_lane_green);
    private final Bitmap rightR = BitmapFactory.decodeResource(getResources(), R.drawable.ic_adas_lane_red);
    // 渐变对象
    private final SweepGradient level_1 = new SweepGradient(0, 0, new int[]{Color.parseColor("#2200FF00"), Color.parseColor("#5500FF00")}, null);
    /**
     * Both gradients are centered at 0,0 and go from a faint to a stronger alpha of one hue; with
     * null positions the two colors spread evenly around the circle.
     */
    private final SweepGradient level_2 = new SweepGradient(0, 0, new int[]{Color.parseColor("#22FF0000"), Color.parseColor("#55FF0000")}, null);

    public AdasSurfaceView(Context context) {
        this(context, null);
    }

    public AdasSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(AdasSurfaceView.this);
    }

    @Override
    public final void surfaceCreated(@NonNull SurfaceHolder holder) {
        // SurfaceView skips onDraw by default; clearing willNotDraw lets invalidate reach onDraw.
        this.setWillNotDraw(false);
    }

    @Override
    public final void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public final void surfaceDestroyed(@NonNull SurfaceHolder holder) {
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // SRC with color 0 and then CLEAR both leave every pixel transparent, erasing whatever the
        // previous frame drew.
        canvas.drawColor(0x0, PorterDuff.Mode.SRC);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

    }

    public void setAdasInfo(AdasInfo adasInfo) {
        invalidate();
    }
}
