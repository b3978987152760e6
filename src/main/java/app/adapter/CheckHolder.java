/*
 * Caches the title text and checkbox of one list row, found once by id when the holder is made, so
 * binding code can set them directly.
 */
package app.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ui.uicenter.R;

public final class CheckHolder extends RecyclerView.ViewHolder {
    public final CheckBox checkBox;
    public final TextView titleView;

    public CheckHolder(View view) {
        super(view);
        this.titleView = (TextView) view.findViewById(R.id.tv_title);
        this.checkBox = (CheckBox) view.findViewById(R.id.checkbox);
    }
}
