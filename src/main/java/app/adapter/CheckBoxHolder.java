/*
 * Caches the title, checkbox and notice views of one list row so binding code can reach them
 * without repeated lookups; a field is null if the inflated layout lacks that id.
 */
package app.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ui.uicenter.R;

public final class CheckBoxHolder extends RecyclerView.ViewHolder {
    public final CheckBox checkBox;
    public final TextView noticeView;
    public final TextView titleView;

    public CheckBoxHolder(View view) {
        super(view);
        this.titleView = (TextView) view.findViewById(R.id.tv_title);
        this.checkBox = (CheckBox) view.findViewById(R.id.checkbox);
        this.noticeView = (TextView) view.findViewById(R.id.tv_notice);
    }
}
