/*
 * Uploads frames that arrive as three separate planes and draws them through the chosen scene. A
 * producer fills the plane buffers and size under lock. On each draw, bindTextures copies them
 * into three one-byte textures under the same lock, first rebuilding the scenes if the size
 * changed. The shader re-centres the two chroma samples on zero and mixes them with luma into RGB.
 */
package panoramaview;

import android.opengl.GLES20;

import java.nio.ByteBuffer;

/**
 * The 360° renderer of the live stream: the native player's YUV 4:2:0 frames arrive in the three
 * plane buffers (under lock), and each is drawn through the chosen view-mode scene. The scenes are
 * built for the frame size of the first frame.
 */
public final class FrameRenderer extends SceneGlRenderer {
    /**
     * Writers of the plane buffers and frame size must hold this lock, because bindTextures reads
     * and uploads them while holding it.
     */
    public final Object lock = new Object();
    public ByteBuffer yBuffer;
    /**
     * The u and v planes are uploaded at half width and half height, so a 1920x1080 frame needs
     * 960x540 bytes in each.
     */
    public ByteBuffer uBuffer;
    public ByteBuffer vBuffer;
    public int frameWidth;
    public int frameHeight;
    private final int[] textures = new int[3];

    @Override
    protected String fragmentShader() {
        return "precision mediump float;\n"
                + "varying vec2 vTexCoord;\n"
                + "uniform sampler2D yTexture;\n"
                + "uniform sampler2D uTexture;\n"
                + "uniform sampler2D vTexture;\n"
                + "void main() {\n"
                + "  float y = texture2D(yTexture, vTexCoord).r;\n"
                + "  float u = texture2D(uTexture, vTexCoord).r - 0.5;\n"
                + "  float v = texture2D(vTexture, vTexCoord).r - 0.5;\n"
                + "  gl_FragColor = vec4(y + 1.402 * v, y - 0.344 * u - 0.714 * v, y + 1.772 * u, 1.0);\n"
                + "}\n";
    }

    @Override
    protected void createTextures() {
        // GL_TEXTURE0 + i gets plane i; the loop also points each sampler uniform at its unit,
        // using the program that onSurfaceCreated made current.
        GLES20.glGenTextures(3, textures, 0);
        String[] names = {"yTexture", "uTexture", "vTexture"};
        for (int i = 0; i < 3; i++) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + i);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[i]);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glUniform1i(GLES20.glGetUniformLocation(program, names[i]), i);
        }
    }

    @Override
    protected boolean bindTextures() {
        int width;
        int height;
        synchronized (lock) {
            width = frameWidth;
            height = frameHeight;
            // Before the first frame this returns false, and onDrawFrame leaves the cleared
            // screen.
            if (yBuffer == null || width <= 0 || height <= 0) {
                return false;
            }
            // The scenes are rebuilt on the first frame and whenever the size changes, e.g. a
            // 1280x720 stream switching to 1920x1080.
            if (videoSize == null || videoSize.width != width || videoSize.height != height) {
                buildScenes(width, height);
            }
            upload(0, yBuffer, width, height);
            // Integer halving rounds down, so a 1281-wide frame gives 640-wide chroma.
            upload(1, uBuffer, width / 2, height / 2);
            upload(2, vBuffer, width / 2, height / 2);
        }
        return scene.getVertexBuffer() != null;
    }

    private void upload(int index, ByteBuffer plane, int width, int height) {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + index);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[index]);
        // glTexImage2D reads from the buffer's position, so it is rewound first.
        plane.position(0);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, width, height, 0,
                GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, plane);
    }
}
