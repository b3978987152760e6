/*
 * A placeholder for a list with no items, built entirely in code. It is a vertical column with a
 * centered no-file icon above a small message, sized to fill a FrameLayout parent.
 */
package com.ui.uicenter.view;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ui.uicenter.R;

/**
 * 没有子项时显示的控件
 */
public class ListEmptyView extends LinearLayout {

    public ListEmptyView(Context context) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        // These FrameLayout params make the view fill its parent in both directions.
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(R.drawable.ic_nofile);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Gravity in LinearLayout params centers the icon horizontally within the vertical column.
        layoutParams.gravity = Gravity.CENTER;
        imageView.setLayoutParams(layoutParams);
        addView(imageView);
        final TextView textView = new TextView(getContext());
        textView.setText(R.string.no_about_file);
        // Size 12 is in sp, the default unit of setTextSize.
        textView.setTextSize(12);
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(textView);
    }
}
