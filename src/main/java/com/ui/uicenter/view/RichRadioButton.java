/*
 * A radio button whose compound drawables can be sized per side from XML attributes. The two
 * shorter constructors pass null attrs and then 0 down to the three-argument one. That constructor
 * reads eight width and height attributes into fields, then sets bounds on each present drawable
 * whose side has both values, and re-applies the drawables. A side missing either value keeps the
 * drawable's current bounds.
 */
package com.ui.uicenter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.ui.uicenter.R;

public class RichRadioButton extends AppCompatRadioButton {
    /**
     * A value of -1 means unset. A side with a -1 width or height leaves its drawable's bounds as
     * they were.
     */
    public int leftHeight = -1;
    public int leftWidth = -1;
    public int rightHeight = -1;
    public int rightWidth = -1;
    public int topHeight = -1;
    public int topWidth = -1;
    public int bottomHeight = -1;
    public int bottomWidth = -1;

    public RichRadioButton(Context context) {
        this(context, null);
    }

    public RichRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RichRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads the RichRadioButton styleable with the caller's defStyleAttr, so a default style
        // can also supply these sizes.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RichRadioButton, defStyleAttr, 0);
        if (typedArray != null) {
            int count = typedArray.getIndexCount();

            // Only attributes actually present are visited, so absent ones keep the -1 defaults.
            // getDimensionPixelSize converts dp or sp values to whole pixels.
            for(int i = 0; i < count; ++i) {
                int attr = typedArray.getIndex(i);
                if (attr == R.styleable.RichRadioButton_bottom_height) {
                    this.bottomHeight = typedArray.getDimensionPixelSize(attr, -1);
                } else if (attr == R.styleable.RichRadioButton_bottom_width) {
                    this.bottomWidth = typedArray.getDimensionPixelSize(attr, -1);
                } else if (attr == R.styleable.RichRadioButton_left_height) {
                    this.leftHeight = typedArray.getDimensionPixelSize(attr, -1);
                } else if (attr == R.styleable.RichRadioButton_left_width) {
                    this.leftWidth = typedArray.getDimensionPixelSize(attr, -1);
                } else if (attr == R.styleable.RichRadioButton_right_height) {
                    this.rightHeight = typedArray.getDimensionPixelSize(attr, -1);
                } else if (attr == R.styleable.RichRadioButton_right_width) {
                    this.rightWidth = typedArray.getDimensionPixelSize(attr, -1);
                } else if (attr == R.styleable.RichRadioButton_top_height) {
                    this.topHeight = typedArray.getDimensionPixelSize(attr, -1);
                } else if (attr == R.styleable.RichRadioButton_top_width) {
                    this.topWidth = typedArray.getDimensionPixelSize(attr, -1);
                }
            }
            // The array holds left, top, right and bottom drawables in that order, which the
            // switch below maps by position.
            Drawable[] drawables = this.getCompoundDrawables();
            int i = 0;
            for (Drawable drawable : drawables) {
                int position = i++;
                if (drawable!=null){
                    int height = -1;
                    int width = -1;
                    switch (position) {
                        case 0:
                            height = leftHeight;
                            width = leftWidth;
                            break;
                        case 1:
                            height = topHeight;
                            width = topWidth;
                            break;
                        case 2:
                            height = rightHeight;
                            width = rightWidth;
                            break;
                        case 3:
                            height = bottomHeight;
                            width = bottomWidth;
                            break;
                    }
                    // Both sizes are needed. For example, left_width of 24px with no left_height
                    // leaves the left drawable unchanged, while with both set the bounds become 0,
                    // 0, 24, height.
                    if (width != -1 && height != -1)
                        drawable.setBounds(0, 0, width, height);
                }

            }
            // setCompoundDrawables uses the drawables' current bounds rather than their intrinsic
            // sizes, so re-applying them makes the new sizes take effect.
            this.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
            // The TypedArray must not be read after it is recycled.
            typedArray.recycle();
        }
    }

}
