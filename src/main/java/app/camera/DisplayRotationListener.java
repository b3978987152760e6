/*
 * Keeps camera output rotation in step with the screen for either a CustomCameraView (type 0) or a
 * PreviewView (any other type). Only onDisplayChanged acts; added and removed events do nothing.
 * For the camera view, it updates the capture use case's target rotation. It also refreshes the
 * analysis use case's rotation degrees from the sensor when that use case accepts a new rotation
 * and has a session. For a preview view, it reruns b() then a() when its own display changes.
 */
package app.camera;

import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.ViewGroup;

import androidx.camera.view.PreviewView;

import com.luck.lib.camerax.CustomCameraView;

import session.PreviewSessionHost;

import usecase.AnalysisUseCase;
import usecase.CaptureUseCase;

public final class DisplayRotationListener implements DisplayManager.DisplayListener {
    public final int type;
    public final ViewGroup view;

    public DisplayRotationListener(ViewGroup viewGroup, int type) {
        this.type = type;
        this.view = viewGroup;
    }

    private final void onCameraDisplayAdded(int displayId) {
    }

    private final void onPreviewDisplayAdded(int displayId) {
    }

    private final void onCameraDisplayRemoved(int displayId) {
    }

    private final void onPreviewDisplayRemoved(int displayId) {
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayAdded(int displayId) {
        switch (this.type) {
        }
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayChanged(int displayId) {
        PreviewSessionHost previewSessionHost;
        switch (this.type) {
            case 0:
                CustomCameraView customCameraView = (CustomCameraView) this.view;
                // Ignores changes to any display other than the one whose id is stored in X0.
                if (displayId == customCameraView.X0) {
                    CaptureUseCase captureUseCase = customCameraView.U0;
                    if (captureUseCase != null) {
                        // Each use case reads the rotation of k0's current display afresh.
                        captureUseCase.setTargetRotation(customCameraView.k0.getDisplay().getRotation());
                    }
                    AnalysisUseCase analysisUseCase = customCameraView.V0;
                    // rotationDegrees is recomputed only when updateTargetRotation reports a
                    // change and a session host exists; otherwise the stored degrees stay as they
                    // were.
                    if (analysisUseCase != null && analysisUseCase.updateTargetRotation(customCameraView.k0.getDisplay().getRotation()) && (previewSessionHost = analysisUseCase.getSessionHost()) != null) {
                        analysisUseCase.attachInfo.rotationDegrees = previewSessionHost.cameraInfo.getSensorRotation(analysisUseCase.getTargetRotation());
                        break;
                    }
                }
                break;
            default:
                PreviewView previewView = (PreviewView) this.view;
                Display display = previewView.getDisplay();
                // View.getDisplay returns null while the view is detached, so detached previews
                // are skipped, and b() then a() run only for the preview's own display.
                if (display != null && display.getDisplayId() == displayId) {
                    previewView.b();
                    previewView.a();
                    break;
                }
                break;
        }
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayRemoved(int displayId) {
        switch (this.type) {
        }
    }
}
