/*
 * Sets up the panorama renderer once the player has prepared a video, then starts playback. It
 * records the video size on the PanoRenderer and switches to scene -1. It then asks the native
 * shape manager for two vertex arrays, modes 0 and 1, built from the frame centre and a radius,
 * and wraps each in a direct native-order FloatBuffer. The mode 0 buffer is shared by the tilt,
 * quad, alt-quad and trackball scenes; the mode 1 buffer goes to the orbit scene. Finally it
 * reapplies the stored scene type, marks the video prepared, notifies the view's prepared
 * listener, seeks to any saved position and starts.
 */
package com.garsavex.shapelib.views;

import com.garsavex.shapelib.ShapeManagerJni;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import panoramaview.OrbitScene;
import panoramaview.PanoRenderer;
import panoramaview.PanoramaGlRenderer;
import panoramaview.TiltScene;
import panoramaview.TrackballScene;
import panoramaview.VideoSize;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public final class PanoVideoPreparedListener implements IMediaPlayer.OnPreparedListener {

    public final PanoVideoView videoView;

    public PanoVideoPreparedListener(PanoVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        PanoRenderer renderer = videoView.renderer;
        int videoWidth = mp.getVideoWidth();
        int videoHeight = mp.getVideoHeight();
        renderer.videoSize = new VideoSize(videoWidth, videoHeight);
        // renderer.sceneType itself is left untouched here, so the chosen scene can be reapplied
        // once the buffers are rebuilt.
        renderer.changeScene(-1);
        // Integer division happens before the conversion to float, so an odd width such as 1921
        // gives a centre of 960, not 960.5.
        float centerX = videoWidth / 2;
        float centerY = videoHeight / 2;
        // radius is half of the shorter side
        float[] vertices = ShapeManagerJni.GetVertext(videoWidth, videoHeight, centerX, centerY,
                videoHeight < videoWidth ? centerY : centerX, 0);
        if (vertices != null) {
            // Four bytes per float in native byte order; the position is reset to 0 after put so
            // that later reads start at the first value.
            FloatBuffer buffer = ByteBuffer.allocateDirect(vertices.length * 4).order(ByteOrder.nativeOrder())
                    .asFloatBuffer();
            ((Buffer) buffer.put(vertices)).position(0);
            // each vertex holds 5 floats
            TiltScene tiltScene = renderer.tiltScene;
            if (tiltScene == null) {
                renderer.tiltScene = new TiltScene(buffer);
            } else {
                tiltScene.vertices = buffer;
                // A reused scene needs its vertexCount recomputed along with the buffer; for
                // example, a 500-float buffer gives 100 vertices.
                tiltScene.vertexCount = buffer.limit() / 5;
            }
            PanoramaGlRenderer quadScene = renderer.quadScene;
            if (quadScene == null) {
                // The same buffer object is shared by all four scenes; the second argument is 0
                // here and 1 for altQuadScene.
                renderer.quadScene = new PanoramaGlRenderer(buffer, 0);
            } else {
                quadScene.vertexBuffer = buffer;
                quadScene.vertexCount = buffer.limit() / 5;
            }
            PanoramaGlRenderer altQuadScene = renderer.altQuadScene;
            if (altQuadScene == null) {
                renderer.altQuadScene = new PanoramaGlRenderer(buffer, 1);
            } else {
                altQuadScene.vertexBuffer = buffer;
                altQuadScene.vertexCount = buffer.limit() / 5;
            }
            TrackballScene trackballScene = renderer.trackballScene;
            if (trackballScene == null) {
                renderer.trackballScene = new TrackballScene(buffer);
            } else {
                trackballScene.vertices = buffer;
                trackballScene.vertexCount = buffer.limit() / 5;
            }
        }
        // Mode 1 yields a separate vertex set used only by the orbit scene; if it is null, an
        // existing orbit scene keeps its old buffer.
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
                orbitScene.vertices = buffer;
                orbitScene.vertexCount = buffer.limit() / 5;
            }
        }
        renderer.changeScene(renderer.sceneType);
        renderer.videoPrepared = true;
        // State 2 is set before the prepared listener runs, so that callback already sees the view
        // as prepared.
        videoView.currentState = 2;

        if (videoView.preparedListener != null) {
            videoView.preparedListener.onPrepared(videoView.mediaPlayer);
        }

        mp.getVideoWidth();
        mp.getVideoHeight();
        // A nonzero seekPosition saved on the view is applied before start; 0 means there is no
        // saved position.
        if (videoView.seekPosition != 0) {
            videoView.seekTo(videoView.seekPosition);
        }
        videoView.start();
    }
}
