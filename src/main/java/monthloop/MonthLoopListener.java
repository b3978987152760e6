package monthloop;

import com.bruce.pickerview.LoopScrollListener;
import com.bruce.pickerview.popwindow.DatePickerPopWin;

/**
 * Wheel listener of a date picker, told apart by type. Type 27: the month wheel of the
 * insurance-date picker stores its position.
 */
public final class MonthLoopListener implements LoopScrollListener {
    public final Object owner;
    public final int type;

    public MonthLoopListener(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onItemSelect(int item) {
        switch (type) {
            case 27: {
                DatePickerPopWin picker = (DatePickerPopWin) owner;
                picker.monthPos = item;
                // The month length depends on year and month, so the day wheel is refilled.
                picker.initDayPicker();
                break;
            }
        }
    }
}
