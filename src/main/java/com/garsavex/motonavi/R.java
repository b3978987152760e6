package com.garsavex.motonavi;

public final class R {

/**
 * Fields are not final, so they cannot serve as switch case labels.
 */
public static final class anim {


    public static int view_alpha_hide = 2130772070;

    public static int view_alpha_hide_long = 2130772071;

    public static int view_alpha_show = 2130772072;

    public static int view_alpha_show_long = 2130772073;

    private anim() {
    }
  
}

/**
 * Holds one animator id; the private constructor blocks instances.
 */
public static final class animator {


    public static int animtor_xml = 2130837504;

    private animator() {
    }
  
}

/**
 * Each id here also sits in an R$styleable array; speedColor 2130969975 is CarBoardView index 7.
 * Fields are not final, so they cannot be case labels.
 */
public static final class attr {


    public static int cbarFillColor = 2130968827;

    public static int cbarProgressColor = 2130968828;

    public static int indicatorColor = 2130969353;

    public static int innerRingColor = 2130969362;

    public static int innerRingRadius = 2130969363;

    public static int innerSpeedSize = 2130969364;

    public static int lef_text = 2130969497;

    public static int left_bg = 2130969500;

    public static int left_text_color = 2130969503;

    public static int myTextTitle = 2130969718;

    public static int outRingColor = 2130969745;

    public static int outRingRadius = 2130969746;

    public static int outSpeedSize = 2130969747;

    public static int right_bg = 2130969868;

    public static int right_text = 2130969871;

    public static int right_text_color = 2130969872;

    public static int speedColor = 2130969975;

    public static int speedUnitSize = 2130969976;

    public static int title_text = 2130970218;

    public static int title_text_color = 2130970219;

    public static int title_text_size = 2130970220;

    private attr() {
    }
  
}

/**
 * Color ids only; the private constructor blocks instances of this holder.
 */
public static final class color {


    public static int bg_color_main = 2131099681;

    public static int black = 2131099689;

    public static int main_txt_color = 2131100367;

    public static int status_bar_color = 2131101130;

    public static int white = 2131101272;

    private color() {
    }
  
}

/**
 * Margin dimension ids; the private constructor blocks instances of this holder.
 */
public static final class dimen {


    public static int activity_horizontal_margin = 2131165265;

    public static int activity_vertical_margin = 2131165266;

    private dimen() {
    }
  
}

/**
 * app_icon_jy here differs from R$mipmap.app_icon_jy; the names match but the resource ids are
 * separate.
 */
public static final class drawable {


    public static int app_icon_jy = 2131230873;

    public static int blue_button = 2131230956;

    public static int ic_launcher_background = 2131231204;

    public static int ic_launcher_foreground = 2131231205;

    public static int layer_list_progress_drawable = 2131231601;

    public static int shape_progressbar_bg = 2131232007;

    public static int shape_progressbar_progress = 2131232008;

    private drawable() {
    }
  
}

/**
 * rv fills slot 1 in ActivityMainBindingImpl.sViewsWithIds; splash is the root of its own binding.
 */
public static final class id {


    public static int btn_class_name = 2131361992;

    public static int btn_item = 2131362004;

    public static int rv = 2131363070;

    public static int splash = 2131363171;

    public static int toolbar_back = 2131363312;

    public static int toolbar_title = 2131363314;

    private id() {
    }
  
}

/**
 * Only activity_main and activity_splash are keys in DataBinderMapperImpl.layoutBindingIds, so
 * item_btn gets no binding there.
 */
public static final class layout {


    public static int activity_main = 2131558461;

    public static int activity_splash = 2131558483;

    public static int item_btn = 2131558542;

    private layout() {
    }
  
}

/**
 * app_icon_jy also names an R$drawable id, 2131230873, which is distinct from this one.
 */
public static final class mipmap {


    public static int app_icon = 2131755008;

    public static int app_icon_circle = 2131755009;

    public static int app_icon_jy = 2131755010;

    public static int app_icon_kujima = 2131755011;

    public static int ic_launcher = 2131755020;

    public static int ic_launcher_round = 2131755022;

    private mipmap() {
    }
  
}

/**
 * Single string id; the private constructor blocks instances of this holder.
 */
public static final class string {


    public static int app_name = 2131952176;

    private string() {
    }
  
}

/**
 * Style ids are not final, so read them at run time rather than as constants.
 */
public static final class style {


    public static int AppFullScreenTheme = 2132017166;

    public static int Theme_MyDemo = 2132017951;

    public static int full_dialog = 2132018462;

    private style() {
    }
  
}

public static final class styleable {

    /**
     * Holds R$attr ids, ascending, in the order the index constants below expect.
     */
    public static int[] BevelRectProgressBar = new int[]{
        2130968827, 2130968828
    };

    /**
     * Index into BevelRectProgressBar: 0 is cbarFillColor 2130968827 and 1 is cbarProgressColor
     * 2130968828.
     */
    public static int BevelRectProgressBar_cbarFillColor = 0;

    public static int BevelRectProgressBar_cbarProgressColor = 1;

    /**
     * Example: CarBoardView_speedColor 7 picks 2130969975, which is R$attr.speedColor. Reordering
     * the array shifts every index.
     */
    public static int[] CarBoardView = new int[]{
        2130969353, 2130969362, 2130969363, 2130969364, 2130969745,
        2130969746, 2130969747, 2130969975, 2130969976
    };

    public static int CarBoardView_indicatorColor = 0;

    public static int CarBoardView_innerRingColor = 1;

    public static int CarBoardView_innerRingRadius = 2;

    public static int CarBoardView_innerSpeedSize = 3;

    public static int CarBoardView_outRingColor = 4;

    public static int CarBoardView_outRingRadius = 5;

    public static int CarBoardView_outSpeedSize = 6;

    public static int CarBoardView_speedColor = 7;

    public static int CarBoardView_speedUnitSize = 8;

    public static int[] MyTextView = new int[]{
        2130969718
    };

    public static int MyTextView_myTextTitle = 0;

    /**
     * TopBar_lef_text 0 picks 2130969497, R$attr.lef_text; the spelling is kept as in R$attr.
     */
    public static int[] TopBar = new int[]{
        2130969497, 2130969500, 2130969503, 2130969868, 2130969871,
        2130969872, 2130970218, 2130970219, 2130970220
    };

    public static int TopBar_lef_text = 0;

    public static int TopBar_left_bg = 1;

    public static int TopBar_left_text_color = 2;

    public static int TopBar_right_bg = 3;

    public static int TopBar_right_text = 4;

    public static int TopBar_right_text_color = 5;

    public static int TopBar_title_text = 6;

    public static int TopBar_title_text_color = 7;

    public static int TopBar_title_text_size = 8;

    private styleable() {
    }
  
}

public static final class transition {


    public static int fade = 2132148224;

    private transition() {
    }
  
}
}
