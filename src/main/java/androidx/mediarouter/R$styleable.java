package androidx.mediarouter;

public final class R$styleable {
    /**
     * The index constants below are positions in this array, so its order must stay in step with
     * them.
     */
    public static int[] MediaRouteButton = {16843071, 16843072, 2130969217, 2130969218, 2130969637};
    public static int MediaRouteButton_android_minHeight = 1;
    public static int MediaRouteButton_android_minWidth = 0;
    public static int MediaRouteButton_externalRouteEnabledDrawable = 2;
    public static int MediaRouteButton_externalRouteEnabledDrawableStatic = 3;
    public static int MediaRouteButton_mediaRouteButtonTint = 4;

    private R$styleable() {
    }
}
