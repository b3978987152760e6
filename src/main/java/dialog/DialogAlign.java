package dialog;

/** Where a popup sits on the screen. */
public enum DialogAlign {
    CENTER, TOP, BOTTOM, LEFT, RIGHT
}
