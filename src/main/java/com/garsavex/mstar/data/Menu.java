/*
 * Holds a menu's fixed title and id plus an ordered list of MenuItem entries, where an entry's
 * list position is its index. Entries are appended by AddItme, and the lookup methods translate
 * between those indices, item ids and titles.
 */
package com.garsavex.mstar.data;

import java.util.ArrayList;
import java.util.List;

public class Menu {
    public final String title;
    public final String id;

    public List<MenuItem> items;

    public Menu(String title, String id) {
        this.title = title;
        this.id = id;
        items = new ArrayList<>();
    }

    public void AddItme(MenuItem item) {
        items.add(item);
    }

    /**
     * First tries a case-insensitive id match and returns that position. Otherwise it reads id as
     * a number, so with three items "2" returns 2, while "5" or "abc" returns -1 (the parse error
     * is printed).
     */
    public int GetItemId(String id) {
        int n = GetNumberItem();
        for (int i = 0; i < n; i++) {
            if (items.get(i).id.equalsIgnoreCase(id))
                return i;
        }
        // Fall back to treating the id as a numeric index
        try {
            int result = Integer.valueOf(id);
            if (result >= 0 && result < n) return result;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Out-of-range indices, including -1 from GetItemId, give null.
     */
    public String GetMenuItemID(int itemId) {
        if (itemId < GetNumberItem() && itemId >= 0)
            return items.get(itemId).id;
        return null;
    }

    public List<String> GetMenuItemIdList() {
        if (items == null) return null;
        List<String> id = new ArrayList<>();
        for (MenuItem item : items) {
            id.add(item.id);
        }
        return id;
    }

    public List<String> GetMenuItemTitleList() {
        int n = GetNumberItem();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            titles.add(items.get(i).title);
        }
        return titles;
    }

    public int GetNumberItem() {
        return items.size();
    }

    @Override
    public String toString() {
        return "Menu{" +
                "title='" + title + '\'' +
                ", id='" + id + '\'' +
                '}';
    }
}
