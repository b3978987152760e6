package app.text;

/** Random access to the characters of a text. */
public interface CharLookup {
    char charAt(int index);
}
