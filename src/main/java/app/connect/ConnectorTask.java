package app.connect;

import android.app.Application;
import android.content.Context;

import app.camera2.CameraConnector;
import app.camera2.ClassQuad;
import app.camera2.ServiceCarCallback;
import app.camera2.WifiCamera;
import app.context.ActiveSdk;
import app.media2.ConnectionFactory;

import com.garsavex.camera.filemanage.BaseFileViewModel;

import camera.settings.SettingViewModel;
import solronia.PreviewViewModel;
import timber.log.Timber;

/**
 * The detect-and-connect loop. Each registered chip family (a ClassQuad of camera, preview, file
 * and settings classes, in CameraConnector.listeners order) is asked in turn whether the camera on
 * the Wi-Fi speaks its protocol; the first that answers is built with its three view models,
 * made ready and installed as CameraConnector.camera. The outcome goes to the connector's listener
 * on the main thread: 1 connected, 0 no supported camera found. A task whose generation is no
 * longer the connector's current one stops without reporting.
 */
public final class ConnectorTask implements Runnable {
    public final int generation;
    public final int attempts;
    public final CameraConnector connector;

    public ConnectorTask(int generation, int attempts, CameraConnector connector) {
        this.generation = generation;
        this.attempts = attempts;
        this.connector = connector;
    }

    private boolean stale() {
        return connector.counter.get() != generation;
    }

    @Override
    public void run() {
        connector.deInit();
        WifiCamera found = null;
        for (int attempt = 0; attempt < Math.max(1, attempts) && found == null; attempt++) {
            for (Object entry : connector.listeners.toArray()) {
                if (stale()) {
                    return;
                }
                found = probe((ClassQuad) entry);
                if (found != null) {
                    break;
                }
            }
        }
        if (stale()) {
            if (found != null) {
                found.close();
            }
            return;
        }
        if (found != null) {
            connector.camera = found;
            ConnectionFactory.getInstance(ActiveSdk.application).setConnected(true);
            // Starts what the camera runs while connected (MStar: its status poll).
            found.open();
        }
        report(found != null ? 1 : 0);
    }

    /**
     * Builds the family's camera and asks it; on a match attaches the view models and readies it.
     */
    private WifiCamera probe(ClassQuad quad) {
        WifiCamera camera;
        try {
            camera = (WifiCamera) quad.firstClass.newInstance();
        } catch (Exception e) {
            Timber.Forest.e(e, "cannot build %s", quad.firstClass);
            return null;
        }
        boolean supported;
        try {
            supported = camera.isSupported();
        } catch (Exception e) {
            Timber.Forest.e(e, "%s probe failed", camera.simpleName);
            supported = false;
        }
        Timber.Forest.d("%s supported=%s", camera.simpleName, supported);
        if (!supported) {
            return null;
        }
        Application app = application();
        try {
            camera.previewViewModel = (PreviewViewModel) quad.secondClass.getConstructor(Application.class).newInstance(app);
            camera.fileManager = (BaseFileViewModel) quad.thirdClass.getConstructor(Application.class).newInstance(app);
            camera.settingViewModel = (SettingViewModel) quad.fourthClass.getConstructor(Application.class).newInstance(app);
            // The file lists ask their camera whether it is in playback (YIZHI FileListTask).
            camera.fileManager.navigator = camera;
        } catch (Exception e) {
            Timber.Forest.e(e, "cannot build view models of %s", camera.simpleName);
            return null;
        }
        try {
            camera.isReady();
        } catch (Exception e) {
            Timber.Forest.e(e, "%s not ready", camera.simpleName);
            camera.close();
            return null;
        }
        camera.connected = true;
        return camera;
    }

    private Application application() {
        Context context = connector.context != null ? connector.context.getApplicationContext() : ActiveSdk.application;
        return context instanceof Application ? (Application) context : ActiveSdk.application;
    }

    private void report(int state) {
        ServiceCarCallback listener = connector.listener;
        if (listener == null) {
            return;
        }
        connector.handler.post(() -> listener.onConnectStateChanged(state));
    }
}
