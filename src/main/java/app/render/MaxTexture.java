package app.render;

import android.opengl.GLES10;

import androidx.media3.common.l_2;

public abstract class MaxTexture {
    public static final l_2 maxTexture;

    // Largest texture size reported by GL, but never below 2048.
    static {
        // Queried once when the class loads; a reported 0 or 1024 still gives 2048, while 4096
        // stays 4096.
        int[] arr = new int[1];
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE,
                arr, 0);
        int DEFAULT_SIZE = 2048;
        int max = Math.max(arr[0], DEFAULT_SIZE);
        l_2 imageSize = new l_2(max, max,
                5, (byte) 0);
        maxTexture = imageSize;
    }

}
