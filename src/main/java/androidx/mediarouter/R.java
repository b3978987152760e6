package androidx.mediarouter;

public final class R {

/**
 * Style resource IDs for the media router widgets and themes. Each value has to match the ID in
 * the packaged resources, so the numbers are not edited by hand.
 */
public static final class style {
    public static int TextAppearance_MediaRouter_Dynamic_Body = 2132017828;
    public static int TextAppearance_MediaRouter_Dynamic_Body_Light = 2132017829;
    public static int TextAppearance_MediaRouter_Dynamic_Header = 2132017830;
    public static int TextAppearance_MediaRouter_Dynamic_Header_Light = 2132017831;
    public static int TextAppearance_MediaRouter_Dynamic_Metadata_PrimaryText = 2132017832;
    public static int TextAppearance_MediaRouter_Dynamic_Metadata_SecondaryText = 2132017833;
    public static int TextAppearance_MediaRouter_PrimaryText = 2132017834;
    public static int TextAppearance_MediaRouter_SecondaryText = 2132017835;
    public static int TextAppearance_MediaRouter_Title = 2132017836;
    public static int ThemeOverlay_MediaRouter_Dark = 2132018068;
    public static int ThemeOverlay_MediaRouter_Light = 2132018069;
    public static int Theme_MediaRouter = 2132017946;
    public static int Theme_MediaRouter_Light = 2132017947;
    public static int Theme_MediaRouter_Light_DarkControlPanel = 2132017948;
    public static int Theme_MediaRouter_LightControlPanel = 2132017949;
    public static int Widget_MediaRouter_Light_MediaRouteButton = 2132018457;
    public static int Widget_MediaRouter_MediaRouteButton = 2132018458;

    /**
     * Holds only static IDs, so the private constructor keeps it from being instantiated.
     */
    private style() {
    }
}

public static final class styleable {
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

    private styleable() {
    }
}
}
