package dayloop;

import com.bruce.pickerview.LoopScrollListener;
import com.bruce.pickerview.popwindow.DatePickerPopWin;

/**
 * Wheel listener of a date picker, told apart by type. Type 1: the day wheel of the
 * insurance-date picker stores its position.
 */
public final class DayLoopListener implements LoopScrollListener {
    public final Object owner;
    public final int type;

    public DayLoopListener(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onItemSelect(int item) {
        switch (type) {
            case 1: {
                DatePickerPopWin picker = (DatePickerPopWin) owner;
                picker.dayPos = item;
                break;
            }
        }
    }
}
