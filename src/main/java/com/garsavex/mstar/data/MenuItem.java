package com.garsavex.mstar.data;

/**
 * One choice of an MStar camera menu (cammenu.xml): the value sent to the camera and its text.
 */
public class MenuItem {
    public final String id;
    public final String title;

    public MenuItem(String id, String title) {
        this.id = id;
        this.title = title;
    }

    @Override
    public String toString() {
        return "MenuItem{id='" + id + "', title='" + title + "'}";
    }
}
