/*
 * Caches the four views of a setting row that shows a current value: the value text, title, notice
 * and arrow image. Lookups run once in the constructor, and a field is null if the layout lacks
 * that id.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ui.uicenter.R;

public final class SettingValueHolder extends RecyclerView.ViewHolder {
    public final ImageView arrowView;
    public final TextView noticeView;
    public final TextView titleView;
    public final TextView valueView;

    public SettingValueHolder(View view) {
        super(view);
        this.valueView = (TextView) view.findViewById(R.id.tv_cur_value);
        this.titleView = (TextView) view.findViewById(R.id.tv_title);
        this.noticeView = (TextView) view.findViewById(R.id.tv_notice);
        this.arrowView = (ImageView) view.findViewById(R.id.iv_arrow);
    }
}
