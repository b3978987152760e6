// Stand-in for Bruce PickerView's DatePickerPopWin (not served): a popup with year, month and day
// wheels (LoopView) and cancel/confirm buttons. The app builds it field by field (layout
// layout_date_picker); this replacement keeps those fields, fills the day wheel for the chosen
// month and reports the picked date, "yyyy-MM-dd", to the listener on confirm.
package com.bruce.pickerview.popwindow;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

import com.bruce.pickerview.LoopView;

import java.util.Calendar;
import java.util.List;

public class DatePickerPopWin extends PopupWindow implements View.OnClickListener {
    public int yearPos;
    public int monthPos;
    public int dayPos;
    public List<String> yearList;
    public List<String> monthList;
    public List<String> dayList;
    public int minYear;
    public int maxYear;
    public String textCancel;
    public String textConfirm;
    public Context pickerContext;
    public OnDatePickedListener datePickedListener;
    public int colorCancel;
    public int colorConfirm;
    public int btnTextSize;
    public View contentLayout;
    public Button cancelBtn;
    public Button confirmBtn;
    public LoopView yearLoopView;
    public LoopView monthLoopView;
    public LoopView dayLoopView;
    public View pickerContainer;

    /**
     * Receives the confirmed date; month is 1-based and dateDesc reads "yyyy-MM-dd".
     */
    public interface OnDatePickedListener {
        void onDatePickCompleted(int year, int month, int day, String dateDesc);
    }

    /**
     * Two digits for 1 to 9 ("07"), the number as is otherwise.
     */
    public static String padTwoDigits(int num) {
        return num < 10 ? "0" + num : String.valueOf(num);
    }

    /**
     * Refills the day wheel with the days of the selected year and month, keeping the selected
     * day when it still exists.
     */
    public void initDayPicker() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, minYear + yearPos);
        calendar.set(Calendar.MONTH, monthPos);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayList.clear();
        for (int i = 1; i <= days; i++) {
            dayList.add(padTwoDigits(i));
        }
        if (dayPos >= days) {
            dayPos = days - 1;
        }
        dayLoopView.setDataList(dayList);
        dayLoopView.setInitPosition(dayPos);
    }

    @Override
    public void onClick(View v) {
        if (v == confirmBtn && datePickedListener != null) {
            int year = minYear + yearPos;
            int month = monthPos + 1;
            int day = dayPos + 1;
            String desc = year + "-" + padTwoDigits(month) + "-" + padTwoDigits(day);
            datePickedListener.onDatePickCompleted(year, month, day, desc);
        }
        dismiss();
    }
}
