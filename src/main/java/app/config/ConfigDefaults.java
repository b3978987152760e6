package app.config;

/**
 * Defaults read when a text builder is set up; reading defaultValue initializes this class.
 */
public final class ConfigDefaults {
    public static final String defaultValue = "";

    private ConfigDefaults() {
    }
}
