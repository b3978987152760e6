/*
 * Loads PNG drawables from the app's assets under a fixed directory and caches them by name for
 * the life of the process. getCachedDrawable checks the cache and otherwise calls
 * loadAssetDrawable, which opens the asset and treats it as 240 dpi. Above the SDK threshold it
 * decodes by hand and returns a NinePatchDrawable when the bitmap carries a valid nine-patch
 * chunk, or a BitmapDrawable otherwise. At or below the threshold it uses
 * Drawable.createFromResourceStream.
 */
package app.drawables;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.util.TypedValue;

import androidx.compose.foundation.text.y0_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public abstract class AssetDrawables {
    public static final String assetDir;
    public static final HashMap drawableCache;
    public static final int sdkThreshold;

    static {
        // These ordinal reads only force QualityConfig and ImageQuality to load; their results are
        // discarded.
        QualityConfig.defaultQuality.ordinal();
        ImageQuality.normal.ordinal();
        assetDir = "iflytek/";
        drawableCache = new HashMap();
        new HashMap();
        sdkThreshold = 3;
    }

    /**
     * The method is synchronized on the class, so concurrent callers for one name load the asset
     * only once. A null result is stored, but get then returns null for it, so the next call loads
     * again.
     */
    public static synchronized Drawable getCachedDrawable(Context context, String str) throws IOException {
        HashMap hashMap = drawableCache;
        Drawable drawable = (Drawable) hashMap.get(str);
        if (drawable != null) {
            return drawable;
        }
        Drawable loadAssetDrawable = loadAssetDrawable(context, str);
        hashMap.put(str, loadAssetDrawable);
        return loadAssetDrawable;
    }

    public static Drawable loadAssetDrawable(Context context, String str) throws IOException {
        String path = y0_2.p(new StringBuilder(), assetDir, str, ".png");
        // AssetManager.open throws an IOException when the asset is missing, and that exception
        // propagates to the caller.
        InputStream open = context.getAssets().open(path);
        TypedValue typedValue = new TypedValue();
        // Marks the source as 240 dpi so the bitmap is scaled to the screen; for example, a 96 px
        // wide asset on a 480 dpi screen decodes 192 px wide.
        typedValue.density = 240;
        Drawable drawable;
        // sdkThreshold is 3, so any device above API level 3 takes the manual decode path.
        if (Build.VERSION.SDK_INT > sdkThreshold) {
            // Decode by hand so that nine-patch chunks and densities are honoured
            Resources resources = context.getResources();
            drawable = null;
            if (open != null) {
                Rect padding = new Rect();
                BitmapFactory.Options options = new BitmapFactory.Options();
                // A fresh Options has inDensity 0, so this takes the 240 from typedValue. A
                // density of 0 would become 160, the default, and 65535 (TypedValue.DENSITY_NONE)
                // leaves inDensity unset.
                if (options.inDensity == 0) {
                    int density = typedValue.density;
                    if (density == 0) {
                        density = 160;
                        options.inDensity = density;
                    } else if (density != 65535) {
                        options.inDensity = density;
                    }
                }
                // The target is the screen's dpi when resources exist; with no resources the
                // target stays 0 and the bitmap is not scaled.
                if (options.inTargetDensity == 0 && resources != null) {
                    options.inTargetDensity = resources.getDisplayMetrics().densityDpi;
                }
                Bitmap bitmap = BitmapFactory.decodeStream(open, padding, options);
                // A null bitmap means the stream could not be decoded, and the method then returns
                // null.
                if (bitmap != null) {
                    byte[] ninePatchChunk = bitmap.getNinePatchChunk();
                    // Without a valid chunk, both the chunk and the padding are dropped so that a
                    // plain BitmapDrawable is built.
                    if (ninePatchChunk == null || !NinePatch.isNinePatchChunk(ninePatchChunk)) {
                        ninePatchChunk = null;
                        padding = null;
                    }
                    drawable = ninePatchChunk != null
                            ? new NinePatchDrawable(resources, bitmap, ninePatchChunk, padding, str)
                            : new BitmapDrawable(resources, bitmap);
                }
            }
        } else {
            drawable = Drawable.createFromResourceStream(context.getResources(), typedValue, open, str);
        }
        if (open != null) {
            open.close();
        }
        return drawable;
    }
}
