package com.garsavex.shapelib.views;

import com.garsavex.shapelib.ShapeManagerJni;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import panoramaview.OrbitScene;
import panoramaview.PanoramaGlRenderer;
import panoramaview.QuadScene;
import panoramaview.TiltScene;
import panoramaview.TrackballScene;
import panoramaview.VideoSize;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Builds the renderer's vertex buffers from the prepared video size, then seeks and starts
 * playback.
 */
public final class PanoVideoPreparedListener implements IMediaPlayer.OnPreparedListener {

    public final PanoVideoView videoView;

    public PanoVideoPreparedListener(PanoVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        PanoramaGlRenderer renderer = videoView.renderer;
        int videoWidth = mp.getVideoWidth();
        int videoHeight = mp.getVideoHeight();
        renderer.videoSize = new VideoSize(videoWidth, videoHeight);
        renderer.changeScene(-1);
        // Integer division happens before the float conversion, so an odd width such as 1921 gives
        // 960.0, not 960.5.
        float centerX = videoWidth / 2;
        float centerY = videoHeight / 2;
        // radius is half of the shorter side
        float[] vertices = ShapeManagerJni.GetVertext(videoWidth, videoHeight, centerX, centerY,
                videoHeight < videoWidth ? centerY : centerX, 0);
        // On a null result, every scene keeps its previous buffer and count.
        if (vertices != null) {
            // Each float takes 4 bytes. The buffer is direct and in native byte order for the GL
            // renderer. The cast to Buffer makes position(0) resolve to the Buffer method, and the
            // reset makes readers start at the first float.
            FloatBuffer buffer = ByteBuffer.allocateDirect(vertices.length * 4).order(ByteOrder.nativeOrder())
                    .asFloatBuffer();
            ((Buffer) buffer.put(vertices)).position(0);
            // each vertex holds 5 floats
            TiltScene tiltScene = renderer.tiltScene;
            // All four scenes share this one buffer. For example, 500 floats give 100 vertices.
            if (tiltScene == null) {
                renderer.tiltScene = new TiltScene(buffer);
            } else {
                tiltScene.vertexBuffer = buffer;
                tiltScene.vertexCount = buffer.limit() / 5;
            }
            QuadScene quadScene = renderer.quadScene;
            if (quadScene == null) {
                renderer.quadScene = new QuadScene(buffer, 0);
            } else {
                quadScene.vertexBuffer = buffer;
                quadScene.vertexCount = buffer.limit() / 5;
            }
            QuadScene altQuadScene = renderer.altQuadScene;
            if (altQuadScene == null) {
                renderer.altQuadScene = new QuadScene(buffer, 1);
            } else {
                altQuadScene.vertexBuffer = buffer;
                altQuadScene.vertexCount = buffer.limit() / 5;
            }
            TrackballScene trackballScene = renderer.trackballScene;
            if (trackballScene == null) {
                renderer.trackballScene = new TrackballScene(buffer);
            } else {
                trackballScene.vertexBuffer = buffer;
                trackballScene.vertexCount = buffer.limit() / 5;
            }
        }
        // The last argument 1 asks for a second vertex set, which only orbitScene uses. Center and
        // radius are the same as above.
        float[] orbitVertices = ShapeManagerJni.GetVertext(videoWidth, videoHeight, centerX, centerY,
                videoHeight < videoWidth ? centerY : centerX, 1);
        if (orbitVertices != null) {
            FloatBuffer buffer = ByteBuffer.allocateDirect(orbitVertices.length * 4).order(ByteOrder.nativeOrder())
                    .asFloatBuffer();
            ((Buffer) buffer.put(orbitVertices)).position(0);
            OrbitScene orbitScene = renderer.orbitScene;
            if (orbitScene == null) {
                renderer.orbitScene = new OrbitScene(buffer);
            } else {
                orbitScene.vertexBuffer = buffer;
                orbitScene.vertexCount = buffer.limit() / 5;
            }
        }
        renderer.changeScene(renderer.sceneType);
        renderer.videoPrepared = true;
        // The state is set before the outer listener runs, so that listener sees state 2.
        videoView.currentState = 2;

        if (videoView.preparedListener != null) {
            videoView.preparedListener.onPrepared(videoView.mediaPlayer);
        }

        // These return values are discarded.
        mp.getVideoWidth();
        mp.getVideoHeight();
        // A seekPosition of 0 means no pending seek.
        if (videoView.seekPosition != 0) {
            videoView.seekTo(videoView.seekPosition);
        }
        videoView.start();
    }
}
