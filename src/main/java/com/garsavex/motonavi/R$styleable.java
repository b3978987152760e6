package com.garsavex.motonavi;

public final class R$styleable {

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

    private R$styleable() {
    }
  
}
