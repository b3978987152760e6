/*
 * Styles an activity window's status and navigation bars, choosing a path by the device's ROM.
 * setStatusBarDarkMode detects the ROM once per process and caches the result in cachedRomType.
 * The checks run in order: a MIUI version code of at least 4, then a Flyme display version of at
 * least 4, otherwise generic. It then applies system UI visibility flags, and falls back to the
 * standard flags whenever a ROM-specific reflective call fails. setStatusBarColors sets both bar
 * colors and routes through setStatusBarDarkMode.
 */
package statusbar;

import android.os.Build;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.regex.Pattern;

import codec.ByteCodec;

public abstract class StatusBarUtils {
    /**
     * Holds 1, 2 or 3 once detection has run and is never reset, so later calls skip the getprop
     * process and the display parsing.
     */
    public static Integer cachedRomType;
    public static final String[] knownBrands = new String[]{"samsung"};

    /**
     * Returns 0 unless Build.DISPLAY contains Flyme. Otherwise it strips Flyme, OS and spaces and
     * parses only the first remaining character: Flyme OS 8.1.0A becomes 8.1.0A, then 8. A
     * non-digit first character gives 0.
     */
    public static int getFlymeVersion() {
        String displayId = Build.DISPLAY;
        if (!TextUtils.isEmpty(displayId) && displayId.contains("Flyme")) {
            String displaySrc = displayId.replaceAll("Flyme", "").replaceAll("OS", "").replaceAll(" ", "");
            String version = displaySrc.substring(0, 1);
            return Pattern.compile("^[-\\+]?[\\d]+$").matcher(version).matches() ? Integer.parseInt(version) : 0;
        } else {
            return 0;
        }
    }

    /**
     * True only when the property parses as an integer of 4 or more; a missing value or a parse
     * failure gives false.
     */
    private static boolean isMiuiSystemProperty() {
        String version = getMiuiVersionCode();
        if (!TextUtils.isEmpty(version)) {
            try {
                int versionCode = Integer.parseInt(version);
                if (versionCode >= 4) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    /**
     * Runs getprop as a child process and returns the first line it prints, or null if it prints
     * nothing or an IOException occurs; the finally block closes the reader on every path.
     */
    public static String getMiuiVersionCode() {
        BufferedReader reader = null;

        String line;
        try {
            Process process = Runtime.getRuntime().exec("getprop " + "ro.miui.ui.version.code");
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            line = reader.readLine();
            reader.close();
        } catch (IOException e) {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }

        return line;
    }

    public static void setStatusBarColors(AppCompatActivity activity, int color, int navigationBarColor) {
        try {
            Window window = activity.getWindow();
            // requestFeature only works before window content is added; if it throws, the catch
            // below prints the exception and all later steps, colors included, are skipped.
            window.requestFeature(1);
            window.clearFlags(201326592);
            // lightStatusBar is true only when color is 0; a nonzero color makes the generic path
            // reset system UI visibility to 0.
            setStatusBarDarkMode(activity, false, false, color == 0);
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(color);
            window.setNavigationBarColor(navigationBarColor);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Maps the two booleans to a visibility value: both true gives 256, both false or fullScreen
     * alone gives 1280, and darkStatusBarIcon alone leaves the current visibility untouched.
     */
    public static void setSystemUiFlags(AppCompatActivity activity, boolean darkStatusBarIcon, boolean fullScreen) {
        if (darkStatusBarIcon && fullScreen) {
            activity.getWindow().getDecorView().setSystemUiVisibility(256);
        } else if (!darkStatusBarIcon && !fullScreen) {
            activity.getWindow().getDecorView().setSystemUiVisibility(1280);
        } else if (!darkStatusBarIcon && fullScreen) {
            activity.getWindow().getDecorView().setSystemUiVisibility(1280);
        }

    }

    /**
     * With lightStatusBar false, every visibility flag is cleared to 0; otherwise it uses the same
     * table as setSystemUiFlags on its second and third arguments. Exceptions are swallowed.
     */
    public static void applyStatusBarFlags(AppCompatActivity activity, boolean forceDarkText, boolean fullScreen, boolean lightStatusBar) {
        try {
            if (lightStatusBar) {
                Window window = activity.getWindow();
                if (forceDarkText && fullScreen) {
                    window.getDecorView().setSystemUiVisibility(256);
                } else if (!forceDarkText && !fullScreen) {
                    window.getDecorView().setSystemUiVisibility(1280);
                } else if (!forceDarkText && fullScreen) {
                    window.getDecorView().setSystemUiVisibility(1280);
                }
            } else {
                activity.getWindow().getDecorView().setSystemUiVisibility(0);
            }
        } catch (Exception ignored) {
        }

    }

    public static void setStatusBarDarkMode(AppCompatActivity activity, boolean fullScreen, boolean forceDarkText, boolean lightStatusBar) {
        int mStatusBarType = 0;
        boolean isMiuiV6OrAbove;
        Field darkModeFlag;
        Field meizuFlags;
        if (cachedRomType != null) {
            mStatusBarType = cachedRomType;
        } else if (isMiuiSystemProperty()) {
            cachedRomType = 1;
            mStatusBarType = 1;
        } else if (getFlymeVersion() >= 4) {
            cachedRomType = 2;
            mStatusBarType = 2;
        } else {
            cachedRomType = mStatusBarType = 3;
        }

        WindowManager.LayoutParams layoutParams;
        switch (mStatusBarType) {
            case 1: //小米
                mStatusBarType = 0;
                // The property is read again, and its version code reuses mStatusBarType; if
                // reading or parsing fails, the value stays 0 and the reflective branch below
                // runs.
                String miuiVersion = getMiuiVersionCode();
                if (!TextUtils.isEmpty(miuiVersion)) {
                    try {
                        mStatusBarType = Integer.parseInt(miuiVersion);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                isMiuiV6OrAbove = mStatusBarType >= 7;
                if (isMiuiV6OrAbove) {
                    applyStatusBarFlags(activity, fullScreen, forceDarkText, lightStatusBar);
                } else {
                    setSystemUiFlags(activity, fullScreen, forceDarkText);
                    Class<?> windowClass = activity.getWindow().getClass();
                    try {
                        Class<?> miuiLayoutClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                        Field statusBarDarkMode = miuiLayoutClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                        int darkModeValue = statusBarDarkMode.getInt(miuiLayoutClass);
                        Method setExtraFlags = windowClass.getMethod("setExtraFlags", Integer.TYPE, Integer.TYPE);
                        // Invokes the window's setExtraFlags with 0 and the looked-up
                        // EXTRA_FLAG_STATUS_BAR_DARK_MODE value; any reflection failure, such as
                        // an absent class or method, falls back to applyStatusBarFlags.
                        setExtraFlags.invoke(activity.getWindow(), 0, darkModeValue);
                    } catch (Exception e) {
                        applyStatusBarFlags(activity, fullScreen, forceDarkText, lightStatusBar);
                    }
                }
                break;
            case 2: //魅族
                setSystemUiFlags(activity, fullScreen, forceDarkText);
                try {
                    layoutParams = activity.getWindow().getAttributes();
                    darkModeFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                    meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                    darkModeFlag.setAccessible(true);
                    meizuFlags.setAccessible(true);
                    int value = darkModeFlag.getInt((Object) null);
                    int oldValue = meizuFlags.getInt(layoutParams);
                    // Clears only the dark-icon bit and keeps the rest: flags 0b1010 with a dark
                    // bit of 0b0010 become 0b1000.
                    oldValue &= ~value;

                    meizuFlags.setInt(layoutParams, oldValue);
                    // setAttributes is what notifies the window of the changed meizuFlags value.
                    activity.getWindow().setAttributes(layoutParams);
                    // Flyme 7 or later also gets the standard visibility flags on top of the field
                    // change.
                    if (getFlymeVersion() >= 7) {
                        applyStatusBarFlags(activity, fullScreen, forceDarkText, lightStatusBar);
                    }
                } catch (Exception e) {
                    applyStatusBarFlags(activity, fullScreen, forceDarkText, lightStatusBar);
                }
                break;
            case 3: //其它
                // Any other ROM uses only the standard flags.
                applyStatusBarFlags(activity, fullScreen, forceDarkText, lightStatusBar);
        }

    }
}
