package domain;

/**
 * The public-suffix rule data searched by DeviceHelper.findMatchingRule: newline-separated rules
 * sorted by unsigned bytes. No rule list ships with the app, so it is empty.
 */
public final class DomainRules {
    public static final byte[] bytes = new byte[0];

    private DomainRules() {
    }
}
