/*
 * Bundles several unrelated roles in one class, and the constructor used fixes which one through
 * mode: a bitmap LRU memory cache (0), a URI stream downloader (1), a tween animation spec (2), a
 * range-checked offset mapping wrapper (3), an MP4 sample-size source (4), and constructors that
 * only store values for the other modes. first, second and payload change meaning with the role.
 * Calling a method from another role casts payload to the wrong type and throws
 * ClassCastException.
 */
package app.imageloader;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.util.SparseArray;
import android.webkit.MimeTypeMap;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.FloatTweenSpec;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;
import androidx.compose.animation.core.VectorizedFloatAnimationSpec;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.media3.common.Format;
import androidx.media3.common.util.Log;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;
import androidx.media3.container.Mp4Box;

import app.collections.SimplePool;
import app.imageload.ContentLengthInputStream;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;

import app.matrix.PoolConfig;

import mp4.SampleSource;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import tags.TagResolver;

/**
 * Multi-purpose holder; {@link #mode} selects which role the instance plays
 * (bitmap LRU cache, stream downloader, offset mapping, animation spec, sample sizes, ...).
 */
public class ImageStreamer implements MemoryCache, ImageDownloader, VectorizedDurationBasedAnimationSpec, OffsetMapping, SampleSource {
    /**
     * 0 cache, 1 downloader, 2 animation, 3 offset mapping, 4 sample sizes, 5 sparse array, 6 tag
     * chain, 10 pools; the int constructors take any caller-given value.
     */
    public final int mode;
    /**
     * Max cache bytes (0), connect timeout in ms (1), duration (2), original text length (3),
     * fixed sample size or -1 (4), pool count (10), or a resolved tag (6).
     */
    public int first;
    /**
     * LinkedHashMap (0), Context (1), animation spec (2), wrapped mapping (3), box data (4),
     * SparseArray (5), pool array (10), or the next instance in a tag chain (6).
     */
    public Object payload;
    /**
     * Current total cache bytes (0), read timeout in ms (1), delay (2), transformed text length
     * (3), sample count (4), pool dimension (10).
     */
    public int second;

    /**
     * One SimplePool is built per config.count, all from the same config; a count of 0 gives an
     * empty array.
     */
    public ImageStreamer(PoolConfig config) {
        mode = 10;
        int count = first = config.count;
        second = config.dimension;
        payload = new SimplePool[count];
        for (int index = 0; index < first; index++) {
            ((SimplePool[]) payload)[index] = new SimplePool(config);
        }
    }

    /**
     * The third argument true makes the map access-ordered, so iteration starts at the least
     * recently used entry, which put evicts first. The limit is in bytes, counted as rowBytes
     * times height.
     */
    public ImageStreamer(int maxSize) {
        mode = 0;
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        this.first = maxSize;
        payload = new LinkedHashMap<>(0, 0.75F, true);
    }

    public ImageStreamer(OffsetMapping mapping, int originalLength, int transformedLength) {
        mode = 3;
        payload = mapping;
        this.first = originalLength;
        second = transformedLength;
    }

    /**
     * This instance is linked into the resolver's singly linked chain through payload before
     * either tag is resolved; an empty chain makes it both head and tail.
     */
    public ImageStreamer(TagResolver resolver, String firstTag, String secondTag) {
        mode = 6;
        // Append this instance to the resolver's linked chain
        if (resolver.head == null) {
            resolver.head = this;
        } else {
            resolver.tail.payload = this;
        }
        resolver.tail = this;
        first = resolver.resolve(firstTag);
        second = resolver.resolve(secondTag);
    }

    /**
     * The application context is kept rather than the one passed in. 5000 and 20000 become the
     * connect and read timeouts, in milliseconds, for getStreamFromNetwork.
     */
    public ImageStreamer(Context context) {
        mode = 1;
        payload = context.getApplicationContext();
        first = 5000;
        second = 20000;
    }

    /**
     * Mode 8 leaves every field at its default; every other mode gets an empty 256-slot array and
     * zeroed counters.
     */
    public ImageStreamer(int mode, byte marker) {
        this.mode = mode;
        switch (mode) {
            case 8:
                return;
            case 9:
                payload = new ImageStreamer[256];
                first = 0;
                second = 0;
                return;
            default:
                payload = new ImageStreamer[256];
                first = 0;
                second = 0;
                return;
        }
    }

    /**
     * second keeps the low three bits of flags with 0 mapped to 8, giving 1 to 8: flags 10 gives
     * 2, and flags 8 gives 8.
     */
    public ImageStreamer(int value, int flags, int mode) {
        this.mode = mode;
        switch (mode) {
            case 9:
                {
                    payload = null;
                    this.first = value;
                    int lowBits = flags & 7;
                    second = lowBits == 0 ? 8 : lowBits;
                    return;
                }
            default:
                {
                    payload = null;
                    this.first = value;
                    int lowBits = flags & 7;
                    second = lowBits == 0 ? 8 : lowBits;
                    return;
                }
        }
    }

    /**
     * The tween spec does the interpolation; first and second are kept for getDurationMillis and
     * getDelayMillis.
     */
    public ImageStreamer(int durationMillis, int delayMillis, Easing easing) {
        mode = 2;
        this.first = durationMillis;
        second = delayMillis;
        payload = new VectorizedFloatAnimationSpec(new FloatTweenSpec(durationMillis, delayMillis, easing));
    }

    public ImageStreamer(int first, int second, SparseArray array) {
        mode = 5;
        this.first = first;
        this.second = second;
        payload = array;
    }

    /**
     * Skips the first 12 bytes of the box data, then reads the fixed sample size and the sample
     * count. For raw audio, a size of 0 or one that is not a multiple of the PCM frame size is
     * replaced by the frame size: frame 4 with size 6 gives 4.
     */
    public ImageStreamer(Mp4Box.LeafBox box, Format format) {
        mode = 4;
        ParsableByteArray data = box.data;
        payload = data;
        data.setPosition(12);
        int sampleSize = data.readUnsignedIntToInt();
        if ("audio/raw".equals(format.sampleMimeType)) {
            int frameSize = Util.getPcmFrameSize(format.pcmEncoding, format.channelCount);
            if (sampleSize == 0 || sampleSize % frameSize != 0) {
                Log.w("BoxParsers", "Audio sample size mismatch. stsd sample size: " + frameSize + ", stsz sample size: " + sampleSize);
                sampleSize = frameSize;
            }
        }
        // -1 means every sample size is read from the box
        first = sampleSize == 0 ? -1 : sampleSize;
        // The read position is left after the count, where readNextSampleSize continues when sizes
        // vary.
        second = data.readUnsignedIntToInt();
    }

    /**
     * For a video MIME type, a thumbnail is returned as PNG bytes, or null when none can be made.
     * Any other file gets a 32 KB buffered stream that reports the file length as an int.
     */
    public static InputStream getStreamFromFile(String uri) throws FileNotFoundException {
        String path = ImageDownloader.Scheme.FILE.crop(uri);
        String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(uri);
        String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl);
        if (mimeTypeFromExtension != null && mimeTypeFromExtension.startsWith("video/")) {
            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(path, 2);
            ByteArrayInputStream stream;
            if (bitmap != null) {
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 0, output);
                stream = new ByteArrayInputStream(output.toByteArray());
            } else {
                stream = null;
            }
            return stream;
        }
        BufferedInputStream stream = new BufferedInputStream(new FileInputStream(path), 32768);
        return new ContentLengthInputStream(stream, (int) new File(path).length());
    }

    @Override
    public int readNextSampleSize() {
        int fixedSize = this.first;
        return fixedSize == -1 ? ((ParsableByteArray) payload).readUnsignedIntToInt() : fixedSize;
    }

    @Override
    public int getFixedSampleSize() {
        return first;
    }

    @Override
    public int getSampleCount() {
        return second;
    }

    @Override
    public boolean put(String key, Bitmap value) {
        if (key == null) {
            throw new NullPointerException("key == null || value == null");
        }
        synchronized (this) {
            int size = second;
            int rowBytes = value.getRowBytes();
            second = size + value.getHeight() * rowBytes;
            Bitmap previous = (Bitmap) ((LinkedHashMap) payload).put(key, value);
            if (previous != null) {
                int current = second;
                int previousRowBytes = previous.getRowBytes();
                second = current - previous.getHeight() * previousRowBytes;
            }
        }
        int maxSize = this.first;
        // Evict least recently used entries until the total size fits
        while (true) {
            synchronized (this) {
                // Sizes are recomputed from the bitmaps' current dimensions, so a bitmap resized
                // while cached can leave the total negative, or nonzero with the map empty.
                if (second < 0 || ((LinkedHashMap) payload).isEmpty() && second != 0) {
                    throw new IllegalStateException(ImageStreamer.class.getName() + ".sizeOf() is reporting inconsistent results!");
                }
                if (second > maxSize && !((LinkedHashMap) payload).isEmpty()) {
                    Map.Entry entry = (Map.Entry) ((LinkedHashMap) payload).entrySet().iterator().next();
                    if (entry != null) {
                        String evictedKey = (String) entry.getKey();
                        Bitmap evicted = (Bitmap) entry.getValue();
                        ((LinkedHashMap) payload).remove(evictedKey);
                        int current = second;
                        int evictedRowBytes = evicted.getRowBytes();
                        second = current - evicted.getHeight() * evictedRowBytes;
                        continue;
                    }
                }
                return true;
            }
        }
    }

    @Override
    public int getDelayMillis() {
        return second;
    }

    @Override
    public Bitmap get(String key) {
        // A lookup in an access-ordered map also moves the entry to most recent, so even this read
        // is synchronized.
        if (key == null) {
            throw new NullPointerException("key == null");
        }
        synchronized (this) {
            return (Bitmap) ((LinkedHashMap) payload).get(key);
        }
    }

    /**
     * For a video type, the last path segment is parsed as a media id (NumberFormatException if it
     * is not numeric); a null thumbnail falls through to openInputStream. Contacts URIs return the
     * contact photo, asking for the high-resolution one.
     */
    public InputStream getStreamFromContent(String uriString) throws FileNotFoundException {
        Context context = (Context) payload;
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = Uri.parse(uriString);
        String type = context.getContentResolver().getType(uri);
        if (type != null && type.startsWith("video/")) {
            Bitmap thumbnail = MediaStore.Video.Thumbnails.getThumbnail(contentResolver,
                    Long.valueOf(uri.getLastPathSegment()).longValue(), 1, null);
            if (thumbnail != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                thumbnail.compress(Bitmap.CompressFormat.PNG, 0, stream);
                return new ByteArrayInputStream(stream.toByteArray());
            }
        } else if (uriString.startsWith("content://com.android.contacts/")) {
            return ContactsContract.Contacts.openContactPhotoInputStream(context.getContentResolver(), uri, true);
        }
        return contentResolver.openInputStream(uri);
    }

    public ContentLengthInputStream getStreamFromNetwork(String url, SocketFactory factory) throws IOException {
        // The listed characters, including %, stay unescaped, so an already-encoded URL is not
        // encoded twice.
        String encodedUrl = Uri.encode(url, "@#&=*+-_.,:!?()/~'%");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        long connectTimeout = first;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        builder.connectTimeout(connectTimeout, unit);
        builder.readTimeout(second, unit);
        if (factory != null) {
            builder.socketFactory(factory);
        }
        // Up to five attempts, alternating between requests with and without "Connection: close"
        int closeConnection = 1;
        int status = 0;
        int attempts = 0;
        Response response = null;
        while (status != 200) {
            int nextAttempt = attempts + 1;
            if (attempts >= 5) {
                break;
            }
            if (response != null) {
                response.close();
            }
            Request request;
            if (closeConnection != 0) {
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(encodedUrl);
                requestBuilder.header("Connection", "close");
                requestBuilder.get();
                request = requestBuilder.build();
            } else {
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(encodedUrl);
                requestBuilder.get();
                request = requestBuilder.build();
            }
            // The client is rebuilt from the same builder on each attempt.
            OkHttpClient client = builder.build();
            response = client.newCall(request).execute();
            status = response.code();
            if (status != 200) {
                closeConnection ^= 1;
            }
            attempts = nextAttempt;
        }
        // status starts at 0, so the loop runs at least once and response is never null here.
        // After five non-200 replies, or an empty body, the method returns null.
        if (response.code() == 200) {
            ResponseBody body = response.body();
            if (body != null) {
                // The whole body is read into memory, so available() is the full body length
                // passed as the content length.
                ByteArrayInputStream stream = new ByteArrayInputStream(body.bytes());
                body.close();
                response.close();
                return new ContentLengthInputStream(new BufferedInputStream(stream, 32768), stream.available());
            }
        }
        response.close();
        return null;
    }

    @Override
    public Collection keys() {
        synchronized (this) {
            return new HashSet<>(((LinkedHashMap) payload).keySet());
        }
    }

    @Override
    public int getDurationMillis() {
        return first;
    }

    @Override
    public int originalToTransformed(int offset) {
        int originalToTransformed = ((OffsetMapping) payload).originalToTransformed(offset);
        if (offset >= 0 && offset <= first) {
            int transformedLength = second;
            if (originalToTransformed < 0 || originalToTransformed > transformedLength) {
                String message = "OffsetMapping.originalToTransformed returned invalid mapping: " + offset + " -> "
                        + originalToTransformed + " is not in range of transformed text [0, " + transformedLength + ']';
                throw new IllegalStateException(message.toString());
            }
        }
        return originalToTransformed;
    }

    /** The same as getStream, for a socket factory. */
    public InputStream openStream(String uri, SocketFactory factory) throws IOException {
        return getStream(uri, factory);
    }

    @Override
    public InputStream getStream(String uri, Object factory) throws IOException {
        int scheme = ImageDownloader.Scheme.ofUri(uri).ordinal();
        Context context = (Context) payload;
        switch (scheme) {
            case 0:
            case 1:
                return getStreamFromNetwork(uri, (SocketFactory) factory);
            case 2:
                return getStreamFromFile(uri);
            case 3:
                return getStreamFromContent(uri);
            case 4:
                {
                    String assetPath = ImageDownloader.Scheme.ASSETS.crop(uri);
                    return context.getAssets().open(assetPath);
                }
            case 5:
                {
                    // The drawable part is parsed as an integer resource id.
                    int parseInt = Integer.parseInt(ImageDownloader.Scheme.DRAWABLE.crop(uri));
                    return context.getResources().openRawResource(parseInt);
                }
            default:
                throw new UnsupportedOperationException("UIL doesn't support scheme(protocol) by default [" + uri
                        + "]. You should implement this support yourself (BaseImageDownloader.getStreamFromOtherSource(...))");
        }
    }

    @Override
    public AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue,
            AnimationVector targetValue, AnimationVector initialVelocity) {
        return ((VectorizedFloatAnimationSpec) payload).getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    /** Empties the bitmap cache. */
    @Override
    public void clear() {
        // The byte total is reset together with the map so later puts start from 0.
        synchronized (this) {
            ((LinkedHashMap) payload).clear();
            second = 0;
        }
    }

    @Override
    public Bitmap remove(String key) {
        Bitmap bitmap;
        synchronized (this) {
            bitmap = (Bitmap) ((LinkedHashMap) payload).remove(key);
            if (bitmap != null) {
                int size = second;
                int rowBytes = bitmap.getRowBytes();
                second = size - bitmap.getHeight() * rowBytes;
            }
        }
        return bitmap;
    }

    @Override
    public String toString() {
        // Only mode 0 gets the cache description; every other mode falls back to Object.toString.
        switch (mode) {
            case 0:
                {
                    String text;
                    synchronized (this) {
                        text = String.format("LruCache[maxSize=%d]", Integer.valueOf(first));
                    }
                    return text;
                }
            default:
                return super.toString();
        }
    }

    @Override
    public int transformedToOriginal(int offset) {
        // Mirrors originalToTransformed with the lengths swapped: only offsets within [0,
        // transformedLength] are checked against [0, originalLength].
        int transformedToOriginal = ((OffsetMapping) payload).transformedToOriginal(offset);
        if (offset >= 0 && offset <= second) {
            int originalLength = this.first;
            if (transformedToOriginal < 0 || transformedToOriginal > originalLength) {
                String message = "OffsetMapping.transformedToOriginal returned invalid mapping: " + offset + " -> "
                        + transformedToOriginal + " is not in range of original text [0, " + originalLength + ']';
                throw new IllegalStateException(message.toString());
            }
        }
        return transformedToOriginal;
    }

    @Override
    public AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue,
            AnimationVector targetValue, AnimationVector initialVelocity) {
        return ((VectorizedFloatAnimationSpec) payload).getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }
}
