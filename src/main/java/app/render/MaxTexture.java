/*
 * Computes once, when the class is first used, a square ImageSize equal to the GL maximum texture
 * size but at least 2048 on each side.
 */
package app.render;

import android.opengl.GLES10;

import com.nostra13.universalimageloader.core.assist.ImageSize;

public abstract class MaxTexture {
    public static final ImageSize maxTexture;

    // Largest texture size reported by GL, but never below 2048.
    static {
        int[] arr = new int[1];
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE,
                arr, 0);
        int DEFAULT_SIZE = 2048;
        // For example, a reported 4096 gives 4096x4096, while a reported 1024 is raised to
        // 2048x2048.
        int max = Math.max(arr[0], DEFAULT_SIZE);
        ImageSize imageSize = new ImageSize(max, max);
        maxTexture = imageSize;
    }

}
