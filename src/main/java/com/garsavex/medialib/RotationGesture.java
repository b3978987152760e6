/*
 * Turns touch points into a rotation angle, measured in degrees around a center.
 */
package com.garsavex.medialib;

import android.graphics.PointF;

public final class RotationGesture extends VideoRenderer {
    public float startAngle;
    public float endAngle;

    /** Angle in degrees from the start vector to the end vector, both taken around the center point. */
    public static float angleDifference(PointF center, PointF start, PointF end) {
        PointF startVector = new PointF();
        startVector.x = start.x - center.x;
        startVector.y = start.y - center.y;
        PointF endVector = new PointF();
        endVector.x = end.x - center.x;
        endVector.y = end.y - center.y;
        // screen y grows downwards, flip it for the math convention
        startVector.y = -startVector.y;
        endVector.y = -endVector.y;
        float startX = startVector.x;
        float startY = startVector.y;
        double a = Math.sqrt(startY * startY + startX * startX);
        float endX = endVector.x;
        float endY = endVector.y;
        double b = Math.sqrt(endY * endY + endX * endX);
        // A point exactly on the center would divide by zero. The substitute turns 0/1e-7 into
        // asin(0), so such a point reads as 0 degrees.
        double startLength = a == 0.0D ? 1.0E-7F : a;
        double endLength = b == 0.0D ? 1.0E-7F : b;

        double startDegrees = Math.asin(startVector.y / startLength) * 180.0D / 3.141592653589793D;
        // asin only covers -90..90, so left-half vectors are mirrored. Example: (-1,1) gives asin
        // 45, which becomes 135.
        if (startVector.x < 0.0F) {
            startDegrees = 180.0D - startDegrees;
        }

        double endDegrees = Math.asin(endVector.y / endLength) * 180.0D / 3.141592653589793D;
        if (endVector.x < 0.0F) {
            endDegrees = 180.0D - endDegrees;
        }

        // Each angle lies in -90..270 and the difference is not wrapped. Start (0,-10) at -90 and
        // end (-10,0) at 180 give 270.
        return (float)(endDegrees - startDegrees);
    }
}
