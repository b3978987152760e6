// Stand-in for Bruce PickerView's LoopScrollListener (not served): told the index of the item a
// LoopView settled on.
package com.bruce.pickerview;

public interface LoopScrollListener {
    void onItemSelect(int item);
}
