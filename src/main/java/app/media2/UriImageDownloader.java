/*
 * Image downloader for Universal Image Loader that fetches network images with OkHttp and turns
 * local paths without a known scheme into streams: plain image files are streamed as they are,
 * other media get a first-frame thumbnail from FFmpegMediaMetadataRetriever, and a PNG re-encode
 * is the last resort. Network responses are read fully into memory before being returned, and some
 * failures on either path yield null instead of an exception.
 */
package app.media2;


import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.blankj.utilcode.util.FileUtils;
import com.garsavex.medialib.FFmpegMediaMetadataRetriever;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;

import app.imageload.ContentLengthInputStream;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class UriImageDownloader extends BaseImageDownloader {

    public UriImageDownloader(Context context) {
        super(context);
    }

    @Override
    public final InputStream getStream(final String uri, final Object sslFactory) throws IOException {
        // Scheme is taken from the URI prefix; strings with none, such as "/sdcard/a.mp4", fall to
        // the default branch.
        final ImageDownloader.Scheme scheme = ImageDownloader.Scheme.ofUri(uri);
        switch (scheme) {
            case HTTP:
            case HTTPS:
                // For network URIs the extra object must be a javax.net.SocketFactory or null, or
                // the cast below throws ClassCastException.
                return getStreamFromNetwork(uri, sslFactory);
            case FILE:
                return getStreamFromFile(uri, null);
            case CONTENT:
                return getStreamFromContent(uri, null);
            case ASSETS:
                return context.getAssets().open(ImageDownloader.Scheme.ASSETS.crop(uri));
            case DRAWABLE:
                // The drawable form carries an integer resource id; a non-numeric id throws
                // NumberFormatException.
                return context.getResources().openRawResource(Integer.parseInt(ImageDownloader.Scheme.DRAWABLE.crop(uri)));
            default:
                /*
                 * Plain images are streamed directly, anything else gets a video frame thumbnail
                 */
                final File file = new File(uri);
                // Unknown schemes are accepted only as existing file paths.
                if (!file.exists()) {
                    throw new UnsupportedOperationException("UIL doesn't support scheme(protocol) by default [" + uri + "]. You should implement this support yourself (BaseImageDownloader.getStreamFromOtherSource(...))");
                }
                final List<String> imageSuffix = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp");
                final String extension = FileUtils.getFileExtension(uri);

                // The extension match is case-insensitive, so "A.JPG" streams its bytes directly
                // with the file size as content length.
                if (imageSuffix.contains(extension.toLowerCase())) {
                    final BufferedInputStream ins = new BufferedInputStream(new FileInputStream(file), 32 * 1024);
                    return new ContentLengthInputStream(ins, (int) file.length());
                }

                final FFmpegMediaMetadataRetriever mmr = new FFmpegMediaMetadataRetriever();
                InputStream is2;
                try {
                    mmr.setDataSource(uri);
                    // Frame at time 0, scaled to 320x180 and recompressed as JPEG at quality 100.
                    final Bitmap img = mmr.getScaledFrameAtTime(0L, 320, 180);
                    if (img != null) {
                        final ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        img.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        final byte[] byte1 = stream.toByteArray();
                        is2 = new ByteArrayInputStream(byte1);
                        stream.close();
                    } else {
                        // With no frame, fall back to decoding the file as a bitmap, which returns
                        // null when that fails too.
                        is2 = decodePngStream(uri);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    is2 = decodePngStream(uri);
                } finally {
                    mmr.release();
                }
                return is2;
        }
    }

    @Override
    public final ContentLengthInputStream getStreamFromNetwork(final String imageUri, final Object sslSocketFactory) throws IOException {
        // Escapes characters outside the given set, so "a b.jpg" becomes "a%20b.jpg" while ":",
        // "/", "?" and "%" stay, keeping existing escapes intact.
        String encodedUrl = Uri.encode(imageUri, "@#&=*+-_.,:!?()/~'%");
        Response r = null;
        int statusCode = 0;
        // Connect and read timeouts come from the base downloader's configured values.
        OkHttpClient.Builder bb = new OkHttpClient.Builder().connectTimeout(connectTimeout, TimeUnit.MILLISECONDS).readTimeout(readTimeout, TimeUnit.MILLISECONDS);
        if (sslSocketFactory != null) {
            bb.socketFactory((SocketFactory) sslSocketFactory);
        }
        // Up to 5 attempts, switching between a "Connection: close" request and a plain one after each failure
        int con = 1;
        int current = 0;
        // statusCode starts at 0, so at least one request is made; an IOException from execute
        // leaves without retrying.
        while (statusCode != 200 && current++ < 5) {
            // The previous failed response is closed before the next try to free its connection.
            if (r != null) {
                r.close();
            }
            Request request;
            if (con != 0) {
                Request.Builder builder = new Request.Builder();
                builder.url(encodedUrl);
                builder.header("Connection", "close");
                builder.get();
                request = builder.build();
            } else {
                Request.Builder builder = new Request.Builder();
                builder.url(encodedUrl);
                builder.get();
                request = builder.build();
            }
            // A new client is built from the same builder for each attempt.
            r = bb.build().newCall(request).execute();
            statusCode = r.code();
            if (statusCode != 200) {
                // Toggle: attempts 1, 3 and 5 send "Connection: close", attempts 2 and 4 do not.
                con ^= 1;
            }
        }

        ResponseBody body;
        if (r.code() == 200) {
            body = r.body();
            if (body != null) {
                // The whole body is buffered in memory, so available() equals its full byte count
                // and both response objects can be closed.
                ByteArrayInputStream ism = new ByteArrayInputStream(body.bytes());
                body.close();
                r.close();
                return new ContentLengthInputStream(new BufferedInputStream(ism, 32 * 1024), ism.available());
            }
        }
        // Reached for a final non-200 status or an empty body; callers get null.
        r.close();
        return null;
    }


    /**
     * Fully decodes a file to a bitmap and re-encodes it as lossless PNG; any failure, including
     * an undecodable file where decodeFile gives null and compress then throws, returns null.
     */
    public static ByteArrayInputStream decodePngStream(String filename) {
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = false;
            Bitmap bm = BitmapFactory.decodeFile(filename, opts);
            final ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] byte1 = baos.toByteArray();
            ByteArrayInputStream bais = new ByteArrayInputStream(byte1);
            try {
                baos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bais;
        } catch (Exception e) {
            return null;
        }
    }
}
