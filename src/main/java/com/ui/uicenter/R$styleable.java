package com.ui.uicenter;

/**
 * Attribute id arrays for custom views, each paired with index constants. An index constant is the
 * position of its id in the array, and so the position of that value in the TypedArray obtained
 * from it. Reordering either side breaks every lookup.
 */
public final class R$styleable {

    /**
     * Entries stay in ascending id order, which obtainStyledAttributes requires, so the two
     * platform attributes come first. There are 16 entries, so valid indices run from 0 to 15.
     */
    public static int[] DashboardSmallView = {
        android.R.attr.textSize, android.R.attr.text, 2130969881, 2130969882, 2130969883, 2130969884,
        2130969885, 2130969886, 2130969887, 2130969888, 2130969889, 2130969890,
        2130969891, 2130969892, 2130969893, 2130969894
    };
    /**
     * text is 1 and textSize is 0, matching their order in the array.
     */
    public static int DashboardSmallView_android_text = 1;
    public static int DashboardSmallView_android_textSize = 0;
    public static int DashboardSmallView_s_backgroundColor = 2;
    public static int DashboardSmallView_s_centerCircleColor = 3;
    public static int DashboardSmallView_s_endProgressColor = 4;
    public static int DashboardSmallView_s_maxNumber = 5;
    public static int DashboardSmallView_s_padding = 6;
    public static int DashboardSmallView_s_progressColor = 7;
    public static int DashboardSmallView_s_progressStrokeWidth = 8;
    public static int DashboardSmallView_s_startNumber = 9;
    public static int DashboardSmallView_s_startProgressColor = 10;
    public static int DashboardSmallView_s_textColor = 11;
    public static int DashboardSmallView_s_tikeStrArray = 12;
    public static int DashboardSmallView_s_tikeStrColor = 13;
    public static int DashboardSmallView_s_tikeStrSize = 14;
    /**
     * Index 15 is the last entry, 2130969894.
     */
    public static int DashboardSmallView_s_unit = 15;
    /**
     * Same index layout as DashboardSmallView (textSize 0, text 1, then 2 to 15) but with
     * different attribute ids, so the two sets line up only by position.
     */
    public static int[] DashboardView = {
        android.R.attr.textSize, android.R.attr.text, 2130968664, 2130968829, 2130969177, 2130969630,
        2130969752, 2130969824, 2130969826, 2130970002, 2130970003, 2130970139,
        2130970194, 2130970195, 2130970196, 2130970291
    };
    public static int DashboardView_android_text = 1;
    public static int DashboardView_android_textSize = 0;
    public static int DashboardView_backgroundColor = 2;
    public static int DashboardView_centerCircleColor = 3;
    public static int DashboardView_endProgressColor = 4;
    public static int DashboardView_maxNumber = 5;
    public static int DashboardView_padding = 6;
    public static int DashboardView_progressColor = 7;
    public static int DashboardView_progressStrokeWidth = 8;
    public static int DashboardView_startNumber = 9;
    public static int DashboardView_startProgressColor = 10;
    public static int DashboardView_textColor = 11;
    public static int DashboardView_tikeStrArray = 12;
    public static int DashboardView_tikeStrColor = 13;
    public static int DashboardView_tikeStrSize = 14;
    public static int DashboardView_unit = 15;
    /**
     * No initializer, so this is index 0 by Java default, the first entry 2130969366 of
     * MaterialRangeSlider.
     */
    public static int MaterialRangeSlider_insideRangeLineColor;
    public static int MaterialRangeSlider_insideRangeLineStrokeWidth = 1;
    public static int MaterialRangeSlider_max = 2;
    public static int MaterialRangeSlider_maxBitmapNum = 3;
    public static int MaterialRangeSlider_min = 4;
    public static int MaterialRangeSlider_outsideRangeLineColor = 5;
    public static int MaterialRangeSlider_outsideRangeLineStrokeWidth = 6;
    public static int MaterialRangeSlider_pressedTargetRadius = 7;
    public static int MaterialRangeSlider_shadowColor = 8;
    public static int MaterialRangeSlider_targetColor = 9;
    public static int MaterialRangeSlider_unpressedTargetRadius = 10;
    /**
     * Assigned in the static block below. It holds 8 ids, matching indices 0 to 7.
     */
    public static int[] RichRadioButton;
    /**
     * Index 0 by default initialization.
     */
    public static int RichRadioButton_bottom_height;
    public static int RichRadioButton_bottom_width = 1;
    public static int RichRadioButton_left_height = 2;
    public static int RichRadioButton_left_width = 3;
    public static int RichRadioButton_right_height = 4;
    public static int RichRadioButton_right_width = 5;
    public static int RichRadioButton_top_height = 6;
    public static int RichRadioButton_top_width = 7;
    /**
     * Index 0 by default. TitleView has 12 ids, so indices run from 0 to 11.
     */
    public static int TitleView_backColor;
    public static int TitleView_colorCenterText = 1;

    public static int TitleView_colorRightText = 2;
    public static int TitleView_leftText = 3;
    public static int TitleView_left_iconTintColor = 4;
    public static int TitleView_lefticon = 5;
    public static int TitleView_rightText = 6;
    public static int TitleView_right_iconTintColor = 7;
    public static int TitleView_righticon = 8;
    public static int TitleView_showBorder = 9;
    public static int TitleView_titleText = 10;
    public static int TitleView_translateMode = 11;
    /**
     * Index 0 by default. ViewAttrs has 87 ids, so indices run from 0 to 86, with
     * ViewAttrs_text_customer_phone last.
     */
    public static int ViewAttrs_arrow_right_selector;
    public static int ViewAttrs_bg_about = 1;
    public static int ViewAttrs_bg_back = 2;
    public static int ViewAttrs_bg_btn_exit = 3;
    public static int ViewAttrs_bg_check_box = 4;
    public static int ViewAttrs_bg_color_item = 5;

    public static int ViewAttrs_bg_content_item = 6;
    public static int ViewAttrs_bg_home_item = 7;
    public static int ViewAttrs_bg_radio_selector = 8;
    public static int ViewAttrs_bg_splash = 9;
    public static int ViewAttrs_color_bg_dialog = 10;
    public static int ViewAttrs_color_bg_header = 11;
    public static int ViewAttrs_color_dialog_button = 12;

    public static int ViewAttrs_color_dialog_content = 13;
    public static int ViewAttrs_color_dialog_notice = 14;
    public static int ViewAttrs_color_dialog_title = 15;
    public static int ViewAttrs_color_has_buy = 16;
    public static int ViewAttrs_color_home_item_text = 17;
    public static int ViewAttrs_color_status_font_dark = 18;
    public static int ViewAttrs_color_title_tab = 19;
    public static int ViewAttrs_custom_app_icon_transport = 20;
    public static int ViewAttrs_custom_bg_activity = 21;
    public static int ViewAttrs_custom_bg_bottom = 22;
    public static int ViewAttrs_custom_bg_video = 23;
    public static int ViewAttrs_custom_bottom_device_shape = 24;
    public static int ViewAttrs_custom_dialog_native_text_color = 25;
    public static int ViewAttrs_custom_edit_shape = 26;
    public static int ViewAttrs_custom_head_color = 27;
    public static int ViewAttrs_custom_hintColor = 28;
    public static int ViewAttrs_custom_imageScaleType = 29;
    public static int ViewAttrs_custom_imageSize_height = 30;
    public static int ViewAttrs_custom_imageSize_width = 31;
    public static int ViewAttrs_custom_imageSrc = 32;
    public static int ViewAttrs_custom_imageTint = 33;
    public static int ViewAttrs_custom_itemHeight = 34;
    public static int ViewAttrs_custom_itemMargin = 35;
    public static int ViewAttrs_custom_itemMarginBottom = 36;
    public static int ViewAttrs_custom_itemMarginLeft = 37;
    public static int ViewAttrs_custom_itemMarginRight = 38;
    public static int ViewAttrs_custom_itemMarginTop = 39;
    public static int ViewAttrs_custom_itemWidth = 40;
    public static int ViewAttrs_custom_item_color = 41;
    public static int ViewAttrs_custom_item_shape = 42;
    public static int ViewAttrs_custom_item_textcolor = 43;
    public static int ViewAttrs_custom_layoutHeight = 44;
    public static int ViewAttrs_custom_layoutWidth = 45;
    public static int ViewAttrs_custom_native_text_color = 46;
    public static int ViewAttrs_custom_pagerColor = 47;

    public static int ViewAttrs_custom_preview_change_mode_btncolor_hor = 48;
    public static int ViewAttrs_custom_text = 49;
    public static int ViewAttrs_custom_textColor = 50;
    public static int ViewAttrs_custom_textSize = 51;
    public static int ViewAttrs_custom_textStyle = 52;
    public static int ViewAttrs_custom_tilte_select_shape = 53;
    public static int ViewAttrs_custom_title_unselect_shape = 54;
    public static int ViewAttrs_custom_vertical_divider_color = 55;
    public static int ViewAttrs_custom_viewMargin = 56;
    public static int ViewAttrs_custom_viewMarginBottom = 57;
    public static int ViewAttrs_custom_viewMarginLeft = 58;
    public static int ViewAttrs_custom_viewMarginRight = 59;
    public static int ViewAttrs_custom_viewMarginTop = 60;
    public static int ViewAttrs_custom_viewPadding = 61;
    public static int ViewAttrs_custom_viewPaddingBottom = 62;
    public static int ViewAttrs_custom_viewPaddingLeft = 63;
    public static int ViewAttrs_custom_viewPaddingRight = 64;
    public static int ViewAttrs_custom_viewPaddingTop = 65;
    public static int ViewAttrs_dialog_btn_border = 66;
    public static int ViewAttrs_dialog_btn_shape = 67;
    public static int ViewAttrs_home_logo = 68;
    public static int ViewAttrs_ic_arrow_right = 69;
    public static int ViewAttrs_ic_scanning = 70;

    public static int ViewAttrs_ic_switch = 71;
    public static int ViewAttrs_icon_add = 72;
    public static int ViewAttrs_icon_no_device = 73;
    public static int ViewAttrs_icon_shop_bike = 74;
    public static int ViewAttrs_icon_shop_ebike = 75;
    public static int ViewAttrs_icon_shop_moto = 76;
    public static int ViewAttrs_item_device_list = 77;
    public static int ViewAttrs_login_email_icon = 78;
    public static int ViewAttrs_login_phone_icon = 79;
    public static int ViewAttrs_main_color = 80;
    public static int ViewAttrs_page_btn_border = 81;
    public static int ViewAttrs_page_btn_shape = 82;
    public static int ViewAttrs_show_offline_map = 83;
    public static int ViewAttrs_show_wifi_recorder = 84;
    public static int ViewAttrs_text_company_info = 85;
    public static int ViewAttrs_text_customer_phone = 86;
    /**
     * Index 0 by default. WaveSideBarView holds 7 ids, indices 0 to 6.
     */
    public static int WaveSideBarView_sidebarBackgroundColor;
    public static int WaveSideBarView_sidebarBallRadius = 1;
    public static int WaveSideBarView_sidebarChooseTextColor = 2;
    public static int WaveSideBarView_sidebarLargeTextSize = 3;
    public static int WaveSideBarView_sidebarRadius = 4;
    public static int WaveSideBarView_sidebarTextColor = 5;
    public static int WaveSideBarView_sidebarTextSize = 6;
    /**
     * Declared after its index constants. Declaration order does not matter here, only the
     * position within the array. It has 11 ids, indices 0 to 10.
     */
    public static int[] MaterialRangeSlider = {
        2130969366, 2130969367, 2130969617, 2130969620, 2130969657, 2130969748, 2130969749,
        2130969818, 2130969918, 2130970083, 2130970292
    };
    public static int[] TitleView = {
        2130968661, 2130968908, 2130968946, 2130969499, 2130969502, 2130969505, 2130969867, 2130969870,
        2130969874, 2130969938, 2130970213, 2130970262
    };
    public static int[] WaveSideBarView;
    public static int[] ViewAttrs = {
        2130968647, 2130968731, 2130968732, 2130968733, 2130968734, 2130968735, 2130968736, 2130968737,
        2130968738, 2130968739, 2130968968, 2130968969, 2130968970, 2130968971, 2130968972, 2130968973,
        2130968974, 2130968975, 2130968976, 2130968977, 2130969043, 2130969044, 2130969045, 2130969046,
        2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054,
        2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062,
        2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070,
        2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078,
        2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086,
        2130969087, 2130969088, 2130969116, 2130969117, 2130969319, 2130969323, 2130969324, 2130969325,
        2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969407, 2130969532, 2130969533,
        2130969554, 2130969764, 2130969765, 2130969948, 2130969949, 2130970160, 2130970161
    };

    static {
        // Static initializers run in textual order when the class is first initialized, so both
        // arrays are set before outside code can read them.
        WaveSideBarView = new int[]{
            2130969953, 2130969954, 2130969955, 2130969956, 2130969957, 2130969958, 2130969959
        };
        RichRadioButton = new int[]{
            2130968752, 2130968753, 2130969501, 2130969504, 2130969869, 2130969873, 2130970237, 2130970238
        };
    }

    /**
     * Private constructor, so the class is never instantiated and only its static members are
     * used.
     */
    private R$styleable() {
    }
}
