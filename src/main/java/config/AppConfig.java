package config;

/**
 * Identity the app gives the GPS cloud: its application id.
 */
public final class AppConfig {
    public static String mAppId = "com.garsavex.amotoNavi";

    private AppConfig() {
    }
}
