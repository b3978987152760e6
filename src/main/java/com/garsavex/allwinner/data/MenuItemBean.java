/*
 * Menu reply in which each MenuBean has a numeric Cmd, a Name and a list of indexed entries.
 */
package com.garsavex.allwinner.data;

import java.util.ArrayList;
import java.util.List;

public class MenuItemBean extends BaseEntity {
  public List<MenuBean> Menu;

  public static class MenuBean {
    public Number Cmd;
    public String Name;
    public boolean isLongValue;

    /**
     * Stores in isLongValue whether Cmd is a Long; an Integer, a Double or null all give false.
     */
    public boolean isCmdLongValue(){
      if (Cmd instanceof Long){
        isLongValue = true;
        return true;
      } else {
        isLongValue = false;
        return false;
      }
    }
    public List<MenuListBean> MenuList = new ArrayList<>();

    public static class MenuListBean {
      public int Index;
      public String Id;
    }
  }
}
