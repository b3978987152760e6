package gg;

/**
 * Which part of a title bar a text or icon goes to: the left, the centre or the right, and the
 * second left slot (LEFT_2) that shows a file's name beside the back icon.
 */
public enum TitleAlign {
    LEFT,
    CENTER,
    RIGHT,
    LEFT_2
}
