/*
 * Option with an index and an id behind getters and setters, plus a public isSelected flag that
 * starts false and has no accessor.
 */
package com.garsavex.hisi.data;

public class MenuOption {
    private int Index;
    private String Id;

    public boolean isSelected;

    public int getIndex() {
        return Index;
    }

    public void setIndex(int index) {
        Index = index;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }
}
