// Stand-in for Bruce PickerView's LoopView (not served): a wheel of text items. This replacement
// keeps the item list, the selected index and the listener; it draws the selected item as plain
// text and a tap moves to the next item (the wheel scrolling itself is not reproduced).
package com.bruce.pickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class LoopView extends View {
    public LoopScrollListener loopListener;
    public List<String> dataList = new ArrayList<>();
    private int selectedItem;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LoopView(Context context) {
        super(context);
        paint.setTextSize(40f);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(40f);
    }

    public LoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextSize(40f);
    }

    public void setLoopListener(LoopScrollListener listener) {
        loopListener = listener;
    }

    public void setDataList(List<String> list) {
        dataList = list == null ? new ArrayList<>() : list;
        if (selectedItem >= dataList.size()) {
            selectedItem = 0;
        }
        invalidate();
    }

    public void setInitPosition(int position) {
        selectedItem = position < 0 ? 0 : position;
        invalidate();
    }

    public int getSelectedItem() {
        return selectedItem;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && !dataList.isEmpty()) {
            selectedItem = (selectedItem + 1) % dataList.size();
            invalidate();
            if (loopListener != null) {
                loopListener.onItemSelect(selectedItem);
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (selectedItem < dataList.size()) {
            String text = dataList.get(selectedItem);
            float x = (getWidth() - paint.measureText(text)) / 2f;
            float y = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(text, x, y, paint);
        }
    }
}
