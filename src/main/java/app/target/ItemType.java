/*
 * The two kinds of menu item: an activity entry or a button entry.
 */
package app.target;

public enum ItemType {
	TYPE_ACTIVITY, TYPE_BTN
}
