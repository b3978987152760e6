package app.context2;

/**
 * Holds the device-id provider (made once by DeviceInfoCallable) and the addresses of the two
 * documents the app shows: the user agreement and the privacy policy, both local HTML pages in the
 * app's assets (html/user_agreement_text.html, html/privacy_policy_text.html).
 */
public final class UtdidProviderHolder {
    public static final String ASSET_BASE = "file:///android_asset/";
    public static final String USER_AGREEMENT_PATH = "html/user_agreement_text.html";
    public static final String PRIVACY_POLICY_PATH = "html/privacy_policy_text.html";

    public static volatile UtdidProvider provider;
    public static volatile boolean initialized;

    private UtdidProviderHolder() {
    }

    public static String getUserAgreementUrl() {
        return ASSET_BASE + USER_AGREEMENT_PATH;
    }

    public static String getPrivacyPolicyUrl() {
        return ASSET_BASE + PRIVACY_POLICY_PATH;
    }

    public static String userAgreementUrl() {
        return getUserAgreementUrl();
    }

    public static String privacyPolicyUrl() {
        return getPrivacyPolicyUrl();
    }
}
