/*
 * Menu entry holding a name, an int command and a list of options that is created with the object,
 * so getOption never returns null.
 */
package com.garsavex.hisi.data;

import java.util.ArrayList;
import java.util.List;

public class MenuItem {

    private String name;
    private int cmd;
    private List<MenuOption> option = new ArrayList<>();

    public MenuItem() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public List<MenuOption> getOption() {
        return option;
    }

    /**
     * Appends to the existing list instead of replacing it, so two calls keep both batches; a null
     * argument makes addAll throw NullPointerException.
     */
    public void setOption(List<MenuOption> option) {
        this.option.addAll(option);
    }
}
