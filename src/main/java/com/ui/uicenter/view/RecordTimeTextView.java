/*
 * A text view that shows either a red "REC" label or, with record-time support on, white text.
 * Turning support off also removes any pending tick task from its handler.
 */
package com.ui.uicenter.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.handler.TaskRunnable;

public class RecordTimeTextView extends AppCompatTextView {
    public final Handler handler = new Handler();
    public boolean recordTimeEnabled = false;
    public int elapsedSeconds = 0;
    public boolean timerRunning = false;

    /**
     * A tick task tied to this view. setSupportRecordTime removes it from handler, so it only
     * cancels if it was posted to that same handler.
     */
    public final TaskRunnable timeTicker = new TaskRunnable(this,4);

    public RecordTimeTextView(Context context) {
        super(context);
    }

    public RecordTimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordTimeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 是否支持录制时间
    public void setSupportRecordTime(boolean isSupportRecordTime){
        recordTimeEnabled = isSupportRecordTime;
        if (!isSupportRecordTime) {
            handler.removeCallbacks(timeTicker);
            setText("REC");
            setTextColor(Color.RED); // 仅 REC 显示红色
        }else{
            setTextColor(Color.WHITE); // 文字颜色白色
        }
    }
}
