/*
 * Holds one group header row: its time text, an arrow image and the owning FileAdapter, so code
 * given the header holder can reach the adapter.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ui.uicenter.R;

public final class GroupHolder extends com.chad.library.adapter.base.viewholder.BaseViewHolder {
    public final FileAdapter adapter;
    public final ImageView arrowView;
    public final TextView timeText;

    public GroupHolder(FileAdapter fileAdapter, View view) {
        super(view);
        this.adapter = fileAdapter;
        this.timeText = (TextView) view.findViewById(R.id.tv_time);
        this.arrowView = (ImageView) view.findViewById(R.id.img_arrow);
    }
}
