package callbacks;

import android.widget.TextView;

import com.bruce.pickerview.popwindow.DatePickerPopWin;
import com.garsavex.navishare.ui.DeviceTimeSetActivity;

import java.util.Date;

import kotlin.jvm.internal.Ref;

/**
 * Date-picked listener, told apart by type. Type 7: the insurance-date screen shows the picked
 * date in its text view (index 0 the start, any other the end date) and keeps the end date,
 * "yyyy-MM-dd", as the date to save.
 */
public final class DatePickCallback implements DatePickerPopWin.OnDatePickedListener {
    public final Ref.ObjectRef<TextView> textView;
    public final Object owner;
    public final int index;
    public final int type;

    public DatePickCallback(Ref.ObjectRef<TextView> textView, Object owner, int index, int type) {
        this.textView = textView;
        this.owner = owner;
        this.index = index;
        this.type = type;
    }

    @Override
    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
        switch (type) {
            case 7: {
                DeviceTimeSetActivity activity = (DeviceTimeSetActivity) owner;
                Date date;
                try {
                    date = activity.getIsoDateFormat().parse(dateDesc);
                } catch (Exception e) {
                    return;
                }
                TextView view = textView.element;
                if (view != null) {
                    view.setText(activity.getFormat().format(date));
                }
                if (index != 0) {
                    activity.setSelectedDate(dateDesc);
                }
                break;
            }
        }
    }
}
