/*
 * The Builder collects settings with defaults (all types, chooser on), and build copies them into
 * an immutable Share2. shareBySystem then asks createShareIntent for an intent and starts it,
 * returning quietly when there is no intent or no activity.
 */
package com.garsavex.dvr.util.share2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * Shares one file (setShareFileUri) or several (setShareFileUris) of one content type through the
 * system share sheet. With forcedUseSystemChooser the chooser is always shown, titled with the
 * title; otherwise the intent goes straight out. Nothing is sent when there is no file.
 */
public final class Share2 {
    private final Activity activity;
    private final String contentType;
    private final String title;
    private final Uri shareFileUri;
    private final ArrayList<Uri> shareFileUris;
    private final boolean forcedUseSystemChooser;

    private Share2(Builder builder) {
        this.activity = builder.activity;
        this.contentType = builder.contentType;
        this.title = builder.title;
        this.shareFileUri = builder.shareFileUri;
        this.shareFileUris = builder.shareFileUris;
        this.forcedUseSystemChooser = builder.forcedUseSystemChooser;
    }

    public void shareBySystem() {
        Intent intent = createShareIntent();
        if (intent == null || activity == null) {
            return;
        }
        // The title may be null, in which case the chooser is shown without one.
        if (forcedUseSystemChooser) {
            intent = Intent.createChooser(intent, title);
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            // A file URI some receiver may not read (FileUriExposedException) ends the share.
            e.printStackTrace();
        }
    }

    private Intent createShareIntent() {
        Intent intent;
        // The list wins over the single URI: with both set, only the list is sent, as
        // ACTION_SEND_MULTIPLE. An empty list counts as unset.
        if (shareFileUris != null && !shareFileUris.isEmpty()) {
            intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, shareFileUris);
        } else if (shareFileUri != null) {
            intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, shareFileUri);
        } else {
            return null;
        }
        intent.setType(TextUtils.isEmpty(contentType) ? ShareContentType.FILE : contentType);
        // Asks for read access to the shared content URIs to be granted to the receiving app.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    public static final class Builder {
        private final Activity activity;
        private String contentType = ShareContentType.FILE;
        private String title;
        private Uri shareFileUri;
        private ArrayList<Uri> shareFileUris;
        /**
         * On by default, so a share shows the chooser unless forcedUseSystemChooser(false) is
         * called.
         */
        private boolean forcedUseSystemChooser = true;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setContentType(@ShareContentType String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setShareFileUri(Uri uri) {
            this.shareFileUri = uri;
            return this;
        }

        public Builder setShareFileUris(ArrayList<Uri> uris) {
            this.shareFileUris = uris;
            return this;
        }

        public Builder forcedUseSystemChooser(boolean enable) {
            this.forcedUseSystemChooser = enable;
            return this;
        }

        /**
         * Each build makes a new Share2 from the Builder's current values, so the Builder can be
         * changed and built again.
         */
        public Share2 build() {
            return new Share2(this);
        }
    }
}
