// Stand-in for the province picker of the Wm speed-camera data library (a vendor library that is
// not served): the layout province_select has this view as its root with one CheckBox per
// province. Ticking a box updates the selected size against the size the unit can take. Own code,
// only the members the app uses.
package com.WmCommon;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ProvinceSelect extends LinearLayout implements View.OnClickListener {
    public static final int COUNT = 34;
    public CheckBox[] checkBoxes = new CheckBox[COUNT];
    public int[] provinceSizes;
    public int updateSize;
    public boolean defaultChecked;
    public TextView tipView;
    public TextView tipSizeView;

    public ProvinceSelect(Context context) {
        super(context);
    }

    public ProvinceSelect(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 1 for each ticked province, 0 for the others.
     */
    public int[] getChecked() {
        int[] checked = new int[COUNT];
        for (int i = 0; i < COUNT; i++) {
            CheckBox box = checkBoxes[i];
            checked[i] = box != null && box.isChecked() ? 1 : 0;
        }
        return checked;
    }

    /**
     * Sum of the ticked provinces' sizes.
     */
    public int getSelectedSize() {
        int size = 0;
        int[] checked = getChecked();
        for (int i = 0; i < COUNT; i++) {
            if (checked[i] != 0 && provinceSizes != null && i < provinceSizes.length) {
                size += provinceSizes[i];
            }
        }
        return size;
    }

    @Override
    public void onClick(View v) {
        int size = getSelectedSize();
        if (tipView != null) {
            tipView.setText("已选大小【" + size / (1024 * 1024) + "." + size % (1024 * 1024) / 1024 / 10 + "M】");
            tipView.setTextColor(size < updateSize ? Color.BLUE : Color.RED);
        }
    }
}
