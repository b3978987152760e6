/*
 * Progress dialog with a title, a count and a cancel button. C0 returns the dialog_progress
 * layout, and q0 looks up the progress bar, title, num, line and cancel button in the given view
 * and keeps them in public fields. setCancelClick then attaches a listener to that cancel button,
 * so q0 must have run first.
 */
package app.progress;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.media3.common.h_2;

import com.ui.uicenter.R;

/**
 * Progress dialog with a title, a count and a cancel button.
 */
public final class ProgressDialog2 extends h_2 {

    public TextView num;
    public View line;
    public TextView cancel_button;
    public TextView title;
    public ProgressBar progressbar;


    public ProgressDialog2(int view_replyNum) {
        super(view_replyNum);
    }

    @Override
    public void q0(View view) {
        progressbar = view.findViewById(R.id.progressbar);
        title = view.findViewById(R.id.title);
        TextView percent = view.findViewById(
                com.garsavex.libcommon.R.id.percent);
        cancel_button = view.findViewById(R.id.cancel_button);
        num = view.findViewById(R.id.num);
        line = view.findViewById(R.id.line);

    }

    /**
     * Before q0 has bound cancel_button the field is null, and this call throws
     * NullPointerException.
     */
    public void setCancelClick(View.OnClickListener listener) {
        cancel_button.setOnClickListener(listener);
    }

    @Override
    public void D0() {

    }


    @Override
    public int C0() {
        return R.layout.dialog_progress;
    }

}
