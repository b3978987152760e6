// Stand-in for the ijkplayer sample app's Settings (not served): player preferences read from the app's default preferences, and extra options the app adds for previews.
package com.ijk.media.application;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class Settings {
    private static final List<IjkOptions> extOptions = new ArrayList<>();
    private final SharedPreferences preferences;

    public Settings(Context context) {
        this.preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public boolean getUsingMediaCodec() {
        return preferences.getBoolean("pref.using_media_codec", false);
    }

    public boolean getUsingOpenSLES() {
        return preferences.getBoolean("pref.using_opensl_es", false);
    }

    public String getPixelFormat() {
        return preferences.getString("pref.pixel_format", "");
    }

    public boolean getUsingMediaDataSource() {
        return preferences.getBoolean("pref.using_media_data_source", false);
    }

    public static List<IjkOptions> getExtOptions() {
        return extOptions;
    }

    public static void addPreviewOptions(int typeOfIjk, String key, Object value) {
        extOptions.add(new IjkOptions(typeOfIjk, key, value));
    }
}
