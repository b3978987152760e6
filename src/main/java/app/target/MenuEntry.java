/*
 * Mutable menu entry pairing a target class, a display label and an ItemType.
 */
package app.target;

public final class MenuEntry {
	public Class targetClass;
	public String label;
	public ItemType itemType;

	/**
	 * Leaves all three fields null until they are set directly.
	 */
	public MenuEntry() {
	}

	public MenuEntry(Class targetClass, String label, ItemType itemType) {
		this.targetClass = targetClass;
		this.label = label;
		this.itemType = itemType;
	}
}
