package panoramaview;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import com.garsavex.shapelib.ShapeManagerJni;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws a 360° (fisheye) video through one of the view-mode scenes: split into two or four faces,
 * tilt, orbit or trackball. The scenes get their mesh from the shape library once the video size
 * is known; scene is the forwarding scene the view's gestures go to. Subclasses bring the video
 * texture: a decoder's surface or YUV frames.
 */
public abstract class SceneGlRenderer implements GLSurfaceView.Renderer {
    public static final int SCENE_QUAD = 0;
    public static final int SCENE_QUAD4 = 1;
    public static final int SCENE_TILT = 2;
    public static final int SCENE_ORBIT = 3;
    public static final int SCENE_TRACKBALL = 4;

    public ForwardingScene scene = new ForwardingScene();
    public PanoramaGlRenderer quadScene;
    public PanoramaGlRenderer altQuadScene;
    public TiltScene tiltScene;
    public OrbitScene orbitScene;
    public TrackballScene trackballScene;
    public int sceneType = SCENE_QUAD4;
    public VideoSize videoSize;
    public boolean videoPrepared;

    protected int program;
    protected int mvpLocation;
    protected int positionLocation;
    protected int texCoordLocation;

    private static final String VERTEX_SHADER =
            "uniform mat4 uMVPMatrix;\n"
                    + "attribute vec4 aPosition;\n"
                    + "attribute vec2 aTexCoord;\n"
                    + "varying vec2 vTexCoord;\n"
                    + "void main() {\n"
                    + "  gl_Position = uMVPMatrix * aPosition;\n"
                    + "  vTexCoord = aTexCoord;\n"
                    + "}\n";

    /** The fragment shader, reading the video texture at vTexCoord. */
    protected abstract String fragmentShader();

    /** Creates the video textures, once the program is built. */
    protected abstract void createTextures();

    /** Brings the newest picture into the textures and binds them; false when there is none. */
    protected abstract boolean bindTextures();

    /**
     * Shows the scene of the given type; -1 shows none. A scene whose mesh is not built yet is
     * shown once it is.
     */
    public void changeScene(int type) {
        PanoramaRenderer next;
        switch (type) {
            case SCENE_QUAD:
                next = quadScene;
                break;
            case SCENE_QUAD4:
                next = altQuadScene;
                break;
            case SCENE_TILT:
                next = tiltScene;
                break;
            case SCENE_ORBIT:
                next = orbitScene;
                break;
            case SCENE_TRACKBALL:
                next = trackballScene;
                break;
            default:
                next = null;
        }
        if (next == null) {
            scene.delegate = null;
        } else {
            scene.setDelegate(next);
        }
    }

    /** Chooses the view mode the user picked. */
    public void setShowType(int type) {
        sceneType = type;
        changeScene(type);
    }

    /**
     * Builds every scene's mesh for a fisheye picture of the given size, its circle centred with
     * the shorter side as diameter, and shows the chosen scene.
     */
    public void buildScenes(int width, int height) {
        videoSize = new VideoSize(width, height);
        float centerX = width / 2;
        float centerY = height / 2;
        float radius = height < width ? centerY : centerX;
        float[] dome = ShapeManagerJni.GetVertext(width, height, centerX, centerY, radius, 0);
        if (dome != null) {
            FloatBuffer buffer = toBuffer(dome);
            tiltScene = new TiltScene(buffer);
            quadScene = new PanoramaGlRenderer(buffer, 0);
            altQuadScene = new PanoramaGlRenderer(buffer, 1);
            trackballScene = new TrackballScene(buffer);
        }
        float[] band = ShapeManagerJni.GetVertext(width, height, centerX, centerY, radius, 1);
        if (band != null) {
            orbitScene = new OrbitScene(toBuffer(band));
        }
        changeScene(sceneType);
        videoPrepared = true;
    }

    private static FloatBuffer toBuffer(float[] vertices) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(vertices.length * 4).order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        ((Buffer) buffer.put(vertices)).position(0);
        return buffer;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        int vertex = loadShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER);
        int fragment = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentShader());
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        GLES20.glLinkProgram(program);
        GLES20.glUseProgram(program);
        mvpLocation = GLES20.glGetUniformLocation(program, "uMVPMatrix");
        positionLocation = GLES20.glGetAttribLocation(program, "aPosition");
        texCoordLocation = GLES20.glGetAttribLocation(program, "aTexCoord");
        scene.setUniformLocation(mvpLocation);
        createTextures();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        scene.setViewSize(width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        if (!bindTextures()) {
            return;
        }
        FloatBuffer vertices = scene.getVertexBuffer();
        if (vertices == null) {
            return;
        }
        GLES20.glUseProgram(program);
        ((Buffer) vertices).position(0);
        GLES20.glVertexAttribPointer(positionLocation, 3, GLES20.GL_FLOAT, false, 20, vertices);
        GLES20.glEnableVertexAttribArray(positionLocation);
        ((Buffer) vertices).position(3);
        GLES20.glVertexAttribPointer(texCoordLocation, 2, GLES20.GL_FLOAT, false, 20, vertices);
        GLES20.glEnableVertexAttribArray(texCoordLocation);
        ((Buffer) vertices).position(0);
        scene.updateMatrices();
        scene.draw();
    }

    protected static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
