/*
 * Runnable holding a task type, a target and a payload; run picks one of fifteen branches (cases 0
 * to 13 plus default) by the type and casts target and payload to the classes that branch expects.
 * The branches cover showing a popup, applying config updates, handing a captured frame on,
 * releasing resources, reporting a bind error, saving a captured photo, showing a saved photo or
 * video, and an audio encoding loop. Some branches chain: case 7 moves a captured file into place
 * and posts a case 8 task to the callback executor, and case 8 updates the camera views from the
 * saved Uri.
 */
package app.camera.link2;

import android.app.Activity;
import android.media.MediaCodec;
import android.net.Uri;
import android.util.Size;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.camera.core.impl.ConfigUpdate;
import androidx.concurrent.futures.FutureCompleter;
import androidx.media3.exoplayer.PlayerUpdate;

import app.callback.CaptureCallback;
import app.camerax.CameraRequest;
import app.capture.AudioEncoderTask;
import app.capture.CaptureJob;
import app.capture.CaptureUseCase;
import app.capture.CodeLoginObserver;
import app.capture.FrameProcessor;
import app.capture.ImageFrame;
import app.capture.ListenerEntry;
import app.capture.MapScreen;
import app.capture.MessageCallback;
import app.capture.OptionsContainer;
import app.capture.PreviewController;
import app.capture.Releasable;
import app.capture.SaveCallback;
import app.capture.SaveResult;
import app.capture.SessionConfigHolder;
import app.capture.SettableImage;
import app.common.holder.TaggedHolder;
import app.dialog.SettingsHelper;
import app.dialog2.DataHolder;
import app.dispatch3.MultiTypeHandler;
import app.executor.SequentialExecutor;
import app.session.StateHolder;
import app.util.StringHasher;
import app.util.UriUtils;

import com.garsavex.yizhi.result.NotifyResult;
import com.luck.lib.camerax.CustomCameraView;
import com.luck.lib.camerax.widget.CaptureLayout;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class CameraTask implements Runnable {
    /**
     * Selects the branch in run; any value other than 0 to 13 falls to the default video-result
     * branch.
     */
    public final int taskType;
    /**
     * Second operand whose class depends on taskType; several branches accept null here and skip
     * it.
     */
    public final Object payload;
    /**
     * Object acted on; each branch casts it, so a target of the wrong class throws
     * ClassCastException when the task runs.
     */
    public final Object target;

    public CameraTask(int taskType, Object target, Object payload) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                ((SocketListener) this.target).dispatchNotify((NotifyResult) this.payload);
                return;
            case 1:
                PopupWindow popupWindow = (PopupWindow) this.target;
                // 16 is the Android soft input mode that resizes the window for the keyboard, so
                // the popup's input stays above it.
                popupWindow.setSoftInputMode(16);
                // 80 is bottom gravity, so the popup sits at the bottom of the payload view's
                // window with no offset; update then applies the soft input mode to the shown
                // window.
                popupWindow.showAtLocation((View) this.payload, 80, 0, 0);
                popupWindow.update();
                return;
            case 2:
                // Cases 2, 9 and 12 each hand a ConfigUpdate to a static helper on a different
                // owner class.
                MapScreen.applyConfig((MapScreen) this.target, (ConfigUpdate) this.payload);
                return;
            case 3:
                MessageCallback messageCallback = (MessageCallback) this.target;
                ImageFrame imageFrame = (ImageFrame) this.payload;
                boolean closed;
                // Reads the closed flag under the callback's lock so a close on another thread is
                // seen; a closed callback drops the frame but still runs the tail below.
                synchronized (messageCallback.lock) {
                    closed = messageCallback.closed;
                }
                if (!closed) {
                    int width = imageFrame.getWidth();
                    int height = imageFrame.getHeight();
                    Size size = new Size(width, height);
                    // getClass throws NullPointerException here if there is no pending capture,
                    // before any image is built.
                    messageCallback.pendingCapture.getClass();
                    // Uses only the first tag key in the bundle; the Integer stored under that key
                    // becomes the single camera index for the StateHolder.
                    String tag = (String) messageCallback.pendingCapture.tagBundle().tags.keySet().iterator().next();
                    Integer cameraIndex = (Integer) messageCallback.pendingCapture.tagBundle().tags.get(tag);
                    cameraIndex.getClass();
                    SettableImage settableImage = new SettableImage(imageFrame, size, messageCallback.pendingCapture);
                    // Clearing the pending capture means each request is paired with at most one
                    // frame.
                    messageCallback.pendingCapture = null;
                    StateHolder stateHolder = new StateHolder(Collections.singletonList(cameraIndex), tag);
                    stateHolder.addImage(settableImage);
                    try {
                        messageCallback.imageSink.submit(stateHolder);
                    } catch (Exception e) {
                        // A failed submit is dropped; control still reaches the reset below so the
                        // queue keeps moving.
                        e.getMessage();
                    }
                }
                // processing is reset whether or not the frame was used, then processNext takes
                // the next queued item.
                synchronized (messageCallback.lock) {
                    messageCallback.processing = false;
                }
                messageCallback.processNext();
                return;
            case 4:
                ((Releasable) this.target).release();
                Releasable releasable = (Releasable) this.payload;
                if (releasable != null) {
                    releasable.release();
                    return;
                }
                return;
            case 5:
                CaptureUseCase captureUseCase = (CaptureUseCase) this.target;
                captureUseCase.getClass();
                ((CameraRequest) ((StringHasher) this.payload).errorCallback).onError(new ListenerEntry(4, "Not bound to a valid Camera [" + captureUseCase + "]", null));
                return;
            case 6:
                // Gathers the request's options, callbacks, mode and executors plus the image
                // rotation, and runs them as one OptionsContainer on the owner's capture executor.
                StringHasher stringHasher = ((CaptureJob) this.target).request;
                SettableImage capturedImage = (SettableImage) this.payload;
                CaptureUseCase owner = (CaptureUseCase) stringHasher.useCase;
                Executor executor = owner.captureExecutor;
                int rotationDegrees = capturedImage.imageInfo().rotationDegrees();
                SaveCallback saveCallback = (SaveCallback) stringHasher.saveCallback;
                DataHolder dataHolder = (DataHolder) stringHasher.outputOptions;
                Executor executor2 = (Executor) stringHasher.executor;
                SequentialExecutor sequentialExecutor = owner.sequentialExecutor;
                int mode = stringHasher.mode;
                executor.execute(new OptionsContainer(capturedImage, dataHolder, rotationDegrees, mode, executor2, sequentialExecutor, saveCallback));
                return;
            case 7:
                OptionsContainer optionsContainer = (OptionsContainer) this.target;
                DataHolder dataHolder2 = optionsContainer.outputOptions;
                // Payload is the temporary file holding the capture; the destination comes from
                // the output options.
                File file = (File) this.payload;
                Uri uri = null;
                CodeLoginObserver codeLoginObserver = null;
                String str = null;
                Exception exc = null;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    File dest = (File) dataHolder2.file;
                    // An existing destination is deleted first so the rename has a free target.
                    if (dest.exists()) {
                        dest.delete();
                    }
                    // A failed rename records an error but the Uri is still built; the error check
                    // below stops it from being delivered.
                    if (!file.renameTo(dest)) {
                        codeLoginObserver = CodeLoginObserver.FILE_IO_FAILED;
                        str = "Failed to rename file.";
                    }
                    uri = Uri.fromFile(dest);
                } catch (IOException | IllegalArgumentException e) {
                    codeLoginObserver = CodeLoginObserver.FILE_IO_FAILED;
                    str = "Failed to write destination file.";
                    exc = e;
                } finally {
                    // Always removes the temp file: after a successful rename it is already gone,
                    // after a failure this discards the capture.
                    file.delete();
                }
                if (codeLoginObserver != null) {
                    // On any failure the error goes to the container and no case 8 task is posted.
                    optionsContainer.notifyError(codeLoginObserver, str, exc);
                    return;
                }
                try {
                    // Success is delivered as a case 8 task on the caller's callback executor; if
                    // that executor rejects it, the result is dropped without any callback.
                    optionsContainer.callbackExecutor.execute(new CameraTask(8, optionsContainer, uri));
                    return;
                } catch (RejectedExecutionException ignored) {
                    return;
                }
            case 8:
                OptionsContainer optionsContainer2 = (OptionsContainer) this.target;
                optionsContainer2.getClass();
                Uri uri2 = (Uri) this.payload;
                // A null Uri skips every UI step below, including re-enabling the capture button.
                SaveResult saveResult = new SaveResult();
                saveResult.savedUri = uri2;
                CameraRequest cameraRequest = (CameraRequest) optionsContainer2.callbackHolder.callback;
                cameraRequest.getClass();
                Uri uri3 = saveResult.savedUri;
                if (uri3 != null) {
                    // Each view and callback is held weakly; any that has been collected is
                    // skipped and the remaining steps still run.
                    CustomCameraView customCameraView = (CustomCameraView) ((WeakReference) cameraRequest.cameraViewRef).get();
                    if (customCameraView != null) {
                        OrientationEventListener orientationEventListener = customCameraView.orientationListener;
                        if (orientationEventListener != null) {
                            orientationEventListener.disable();
                        }
                    }
                    ImageView imageView2 = (ImageView) ((WeakReference) cameraRequest.imageViewRef).get();
                    if (imageView2 != null) {
                        ((Activity) imageView2.getContext()).getIntent().putExtra("output", uri3);
                        imageView2.setVisibility(0);
                        // Preview layout only applies when the camera view is alive and
                        // showPreview is on.
                        if (customCameraView != null && customCameraView.showPreview) {
                            int rotation = CustomCameraView.getTargetRotation(customCameraView);
                            // Target rotation 1 or 3 lets the view size itself from the image; any
                            // other value keeps fixed bounds and fits the image centered.
                            if (rotation == 1 || rotation == 3) {
                                imageView2.setAdjustViewBounds(true);
                            } else {
                                imageView2.setAdjustViewBounds(false);
                                imageView2.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            }
                            View coverView = (View) ((WeakReference) cameraRequest.coverViewRef).get();
                            if (coverView != null) {
                                // Fades the cover view to fully opaque over 220 ms.
                                coverView.animate().alpha(1.0f).setDuration(220L).start();
                            }
                        }
                        CaptureCallback captureCallback = (CaptureCallback) ((WeakReference) cameraRequest.callbackRef).get();
                        if (captureCallback != null) {
                            // Content Uris are passed as their full string, any other Uri as its
                            // path, so a file Uri loads as a plain file path.
                            if (UriUtils.isContentUri(uri3.toString())) {
                                captureCallback.onLoadImage(uri3.toString(), imageView2);
                            } else {
                                captureCallback.onLoadImage(uri3.getPath(), imageView2);
                            }
                        }
                    }
                    CaptureLayout captureLayout = (CaptureLayout) ((WeakReference) cameraRequest.captureLayoutRef).get();
                    if (captureLayout != null) {
                        // Re-enables capture and resets the layout so the user can take the next
                        // photo.
                        captureLayout.setButtonCaptureEnabled(true);
                        captureLayout.reset();
                        return;
                    }
                    return;
                }
                return;
            case 9:
                ConfigUpdate configUpdate = (ConfigUpdate) this.payload;
                PreviewController.applyConfig((PreviewController) this.target, configUpdate);
                return;
            case 10:
                ((FrameProcessor) this.target).handleUpdate((PlayerUpdate) this.payload);
                return;
            case 11:
                ((app.capture.StateHolder) this.target).close();
                FutureCompleter completer = (FutureCompleter) this.payload;
                if (completer != null) {
                    completer.complete(null);
                    return;
                }
                return;
            case 12:
                SessionConfigHolder.addConfig((SessionConfigHolder) this.target, (ConfigUpdate) this.payload);
                return;
            case 13:
                // Audio encode loop: feeds recorder data into the encoder, drains encoded output
                // into the shared muxer, and on exit stops recorder and encoder.
                AudioEncoderTask audioTask = (AudioEncoderTask) this.target;
                SettingsHelper settingsHelper = (SettingsHelper) this.payload;
                boolean endOfStream = false;
                boolean eosQueued = false;
                long lastPresentationTimeUs = 0;
                while (true) {
                    // Ends once an output buffer with the end-of-stream flag has been drained.
                    if (endOfStream) {
                        audioTask.getClass();
                        break;
                    }
                    // If recording is already false and no end-of-stream input was queued, the
                    // loop exits at once without draining.
                    if (!audioTask.recording && !eosQueued) {
                        break;
                    }
                    // A stop request turns recording off here, so this pass queues the final input
                    // with the end-of-stream flag and later passes only drain.
                    if (audioTask.stopRequested.get()) {
                        audioTask.stopRequested.set(false);
                        audioTask.recording = false;
                    }
                    if (audioTask.audioEncoder != null && audioTask.audioRecord != null) {
                        try {
                            // After end-of-stream is queued no more input is taken; otherwise this
                            // blocks until an input buffer is free.
                            int dequeueInputBuffer = eosQueued ? -1 : audioTask.audioEncoder.dequeueInputBuffer(-1L);
                            if (dequeueInputBuffer >= 0) {
                                ByteBuffer inputBuffer = audioTask.audioEncoder.getInputBuffer(dequeueInputBuffer);
                                ((Buffer) inputBuffer).clear();
                                int read = audioTask.audioRecord.read(inputBuffer, audioTask.readSize);
                                if (read > 0) {
                                    // Timestamps are System.nanoTime in microseconds; flag 4 marks
                                    // end of stream and is set once recording is false.
                                    audioTask.audioEncoder.queueInputBuffer(dequeueInputBuffer, 0, read, System.nanoTime() / 1000, audioTask.recording ? 0 : 4);
                                } else {
                                    // An empty or failed read still queues a zero-length buffer,
                                    // so a stop request still gets its end-of-stream flag through.
                                    audioTask.audioEncoder.queueInputBuffer(dequeueInputBuffer, 0, 0, System.nanoTime() / 1000, audioTask.recording ? 0 : 4);
                                }
                                // eosQueued turns true on the pass that queued the end-of-stream
                                // buffer, which keeps the outer loop draining.
                                eosQueued = !audioTask.recording;
                            }
                        } catch (MediaCodec.CodecException e) {
                            e.getMessage();
                        } catch (IllegalStateException e) {
                            e.getMessage();
                        }
                        int dequeueOutputBuffer;
                        do {
                            // Non-blocking poll; -1 means no output yet, which ends this inner
                            // drain and returns to the outer loop.
                            dequeueOutputBuffer = audioTask.audioEncoder.dequeueOutputBuffer(audioTask.bufferInfo, 0L);
                            if (dequeueOutputBuffer == -2) {
                                // Output format known: add the audio track and start the muxer once both tracks exist
                                synchronized (audioTask.muxerLock) {
                                    audioTask.audioTrackIndex = audioTask.mediaMuxer.addTrack(audioTask.audioEncoder.getOutputFormat());
                                    // The muxer starts only once both audio and video track
                                    // indices are set, so audio waits for the video side to add
                                    // its track.
                                    if (audioTask.audioTrackIndex >= 0 && audioTask.videoTrackIndex >= 0) {
                                        audioTask.mediaMuxer.start();
                                        audioTask.muxerStarted.set(true);
                                    }
                                }
                            } else if (dequeueOutputBuffer != -1) {
                                // Only output with a timestamp strictly after the last one is
                                // handled here; for example, last 1000 µs and next 1000 µs goes to
                                // the else branch.
                                if (audioTask.bufferInfo.presentationTimeUs > lastPresentationTimeUs) {
                                    ByteBuffer outputBuffer = audioTask.audioEncoder.getOutputBuffer(dequeueOutputBuffer);
                                    ((Buffer) outputBuffer).position(audioTask.bufferInfo.offset);
                                    // Output before the muxer has started is released without
                                    // being written.
                                    if (audioTask.muxerStarted.get()) {
                                        try {
                                            MediaCodec.BufferInfo bufferInfo = audioTask.bufferInfo;
                                            // Zero-size buffers and buffers at time zero or below
                                            // are not written.
                                            if (bufferInfo.size > 0 && bufferInfo.presentationTimeUs > 0) {
                                                synchronized (audioTask.muxerLock) {
                                                    // firstSampleWritten only goes from false to true,
                                                    // on the first written sample.
                                                    if (!audioTask.firstSampleWritten.get()) {
                                                        audioTask.firstSampleWritten.set(true);
                                                    }
                                                    audioTask.mediaMuxer.writeSampleData(audioTask.audioTrackIndex, outputBuffer, audioTask.bufferInfo);
                                                }
                                            }
                                        } catch (Exception e) {
                                            int sampleSize = audioTask.bufferInfo.size;
                                            // A failed write is printed and skipped; the buffer is
                                            // still released below.
                                            e.printStackTrace();
                                        }
                                    }
                                    audioTask.audioEncoder.releaseOutputBuffer(dequeueOutputBuffer, false);
                                    MediaCodec.BufferInfo bufferInfo2 = audioTask.bufferInfo;
                                    // End of stream is taken from this buffer's flags, and its
                                    // time becomes the bar the next buffer must pass.
                                    endOfStream = (bufferInfo2.flags & 4) != 0;
                                    lastPresentationTimeUs = bufferInfo2.presentationTimeUs;
                                } else {
                                    audioTask.audioEncoder.releaseOutputBuffer(dequeueOutputBuffer, false);
                                    // An end-of-stream buffer ends the loops even with an old
                                    // timestamp, since the loop keeps draining until it is seen.
                                    endOfStream = (audioTask.bufferInfo.flags & 4) != 0;
                                }
                            }
                        } while (dequeueOutputBuffer >= 0 && !endOfStream);
                    }
                }
                // Each stop is tried on its own so a recorder failure does not keep the encoder
                // from stopping.
                try {
                    audioTask.audioRecord.stop();
                } catch (IllegalStateException e) {
                    settingsHelper.log(1, "Audio recorder stop failed!", e);
                }
                try {
                    audioTask.audioEncoder.stop();
                } catch (IllegalStateException e) {
                    settingsHelper.log(1, "Audio encoder stop failed!", e);
                }
                // Marks the audio side finished once both stops have been attempted.
                audioTask.audioStopped.set(true);
                return;
            default:
                // Default branch handles a finished video recording for the camera view reached
                // through the handler's tagged holder.
                MultiTypeHandler multiTypeHandler = (MultiTypeHandler) ((SettingsHelper) this.target).delegate;
                SaveResult saveResult2 = (SaveResult) this.payload;
                TaggedHolder taggedHolder = (TaggedHolder) multiTypeHandler.target;
                CustomCameraView customCameraView2 = (CustomCameraView) taggedHolder.value;
                int minDuration = customCameraView2.minDuration;
                // A minimum of zero or less means a 1500 threshold; for example, minDuration 0 and
                // recordedTime 1200 gives 1200 < 1500, so nothing is shown.
                long threshold = minDuration <= 0 ? 1500L : minDuration;
                if (customCameraView2.recordedTime >= threshold) {
                    Uri uri4 = saveResult2.savedUri;
                    if (uri4 != null) {
                        customCameraView2.activity.getIntent().putExtra("output", uri4);
                        // Content Uris play from their full string, any other Uri from its path.
                        String path = UriUtils.isContentUri(uri4.toString()) ? uri4.toString() : uri4.getPath();
                        CustomCameraView customCameraView3 = (CustomCameraView) taggedHolder.value;
                        // Shows the texture view and hides the camera preview before playback.
                        customCameraView3.textureView.setVisibility(0);
                        customCameraView3.previewView.setVisibility(8);
                        // Plays at once if the surface exists; otherwise the view's surface
                        // texture listener is installed to receive the surface when it appears.
                        if (customCameraView3.textureView.isAvailable()) {
                            CustomCameraView.playVideo(customCameraView3, path);
                            return;
                        } else {
                            customCameraView3.textureView.setSurfaceTextureListener(customCameraView3.surfaceTextureListener);
                            return;
                        }
                    }
                }
                return;
        }
    }
}
