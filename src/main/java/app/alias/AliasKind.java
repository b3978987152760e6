/*
 * Alias kinds; their name() strings are the keys the alias maps and the stored alias preference
 * are matched against.
 */
package app.alias;

public enum AliasKind {
    kujima,shenpai
}
