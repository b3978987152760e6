package com.garsavex.camera.filemanage;

import app.dispatch2.StateNotifier;
import com.garsavex.dvr.ui.activity.FirmwareUpdateActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import upload.UploadListener;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

// Custom RequestBody that writes file content while tracking upload progress
public final class FileRequestBody extends RequestBody {
    public final MediaType mediaType;
    public final File file;
    public final ProgressHolder progressHolder;

    public FileRequestBody(MediaType mediaType, File file, ProgressHolder progressHolder) {
        this.mediaType = mediaType;
        this.file = file;
        this.progressHolder = progressHolder;
    }

    @Override
    public long contentLength() {
        // Must equal the byte count writeTo sends.
        return file.length();
    }

    @Override
    public MediaType contentType() {
        return mediaType;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        try (Source source = Okio.source(new FileInputStream(file))) {
            // The file is read in steps of up to 2048 bytes.
            Buffer buf = new Buffer();
            int uploaded = 0;
            long read;
            // Read chunks of data and write to sink, updating progress
            while ((read = source.read(buf, 2048)) != -1) {
                sink.write(buf, read);
                uploaded += read;
                // For example, 3072 of 10240 bytes gives 30. totalLength must be nonzero; zero
                // throws ArithmeticException, which the catch below passes on as an IOException.
                long progress = uploaded * 100L / progressHolder.totalLength;
                long[] progressInt = (long[]) progressHolder.progress;
                // Only notify progress if it increased
                if (progress > progressInt[0]) {
                    // Storing the new value limits UI posts to at most 101 per upload.
                    progressInt[0] = progress;
                    // An upload listener hears the percentage itself, on the upload thread.
                    if (progressHolder.activity instanceof UploadListener) {
                        ((UploadListener) progressHolder.activity).onProgress(progress);
                        continue;
                    }
                    StateNotifier notifier = (StateNotifier) progressHolder.activity;
                    // writeTo runs off the UI thread, so the update is posted to it. The
                    // notifier's target must be a FirmwareUpdateActivity.
                    androidx.media3.exoplayer.b_2 isDownloading = new androidx.media3.exoplayer.b_2((int) progress, 5, notifier);
                    ((FirmwareUpdateActivity) notifier.target).runOnUiThread(isDownloading);
                }
            }
        } catch (Exception e) {
            // Failures are printed and passed on to the caller as an IOException.
            e.printStackTrace();
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        }
    }
}
