/*
 * Builds a toolbar row from an inflated TitleViewBinding: a left icon and text, a centre title, a
 * second left title, a right icon and text, and an optional two-tab switcher. setupAttributes runs
 * from both constructors and applies the XML attributes once. After that, the setters change
 * texts, icons, click listeners and the background. The tint colours read from attributes are kept
 * in fields so that setIconResource can apply them again after swapping an image. selectTab
 * restyles the two tabs and then passes the index to the PlayerStatus listener, if one is
 * registered.
 */
package com.ui.uicenter.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ColorUtils;
import com.garsavex.navishare.ui.ToolbarClickListener;
import com.ui.uicenter.R;
import com.ui.uicenter.databinding.TitleViewBinding;

import gg.ChangeListener;
import gg.PlayerStatus;
import gg.TitleAlign;

import j7.ThemeUtils;

public class TitleView extends FrameLayout {

    /**
     * Zero stands for "not set" when checking the colour attributes, so a colour given in XML as 0
     * (fully transparent) is treated the same as no colour.
     */
    public static final int DEFAULT_VALUE = 0x0;
    /**
     * Created in setupAttributes while the view is being constructed; every other method uses it
     * directly and expects it to be non-null.
     */
    public TitleViewBinding binding;

    // 记录自定义背景颜色
    public int backColor = -2;
    // 背景颜色透明模式
    public boolean translateMode = false;
    // 记录自定义左右图标着色
    public int leftIconTintColor = -2;
    public int rightIconTintColor = -2;

    // 记录最近设置的左侧图标
    public int cachedLeftIcon = 0;

    /**
     * Stays null until setOnTabSelectListener is called; selectTab checks for null before
     * notifying it.
     */
    public PlayerStatus tabSelectListener;

    /**
     * Both constructors take an AttributeSet and go straight to setupAttributes, so the binding
     * exists before any setter can run.
     */
    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupAttributes(attrs);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupAttributes(attrs);
    }

    /**
     * Inflates the layout and attaches it to this view. When attrs is null, all styling is
     * skipped, the fields keep their initial values, and only the left icon click listener is set.
     */
    public final void setupAttributes(AttributeSet attrs) {
        binding = TitleViewBinding.inflate(LayoutInflater.from(getContext()), this, true);

        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                    R.styleable.TitleView, 0, 0);

            String centerText = typedArray.getString(R.styleable.TitleView_titleText);

            int iconLeft = typedArray.getResourceId(R.styleable.TitleView_lefticon, DEFAULT_VALUE);
            int iconRight = typedArray.getResourceId(R.styleable.TitleView_righticon, DEFAULT_VALUE);

            String rightText = typedArray.getString(R.styleable.TitleView_rightText);
            String leftText = typedArray.getString(R.styleable.TitleView_leftText);

            // If the attribute is missing, the default 0 becomes the root background, so an
            // unstyled bar is transparent.
            backColor = typedArray.getColor(R.styleable.TitleView_backColor, DEFAULT_VALUE);
            int colorCenterText = typedArray.getColor(R.styleable.TitleView_colorCenterText, DEFAULT_VALUE);
            int colorRightText = typedArray.getColor(R.styleable.TitleView_colorRightText, DEFAULT_VALUE);

            leftIconTintColor = typedArray.getColor(R.styleable.TitleView_left_iconTintColor, DEFAULT_VALUE);
            rightIconTintColor = typedArray.getColor(R.styleable.TitleView_right_iconTintColor, DEFAULT_VALUE);
            translateMode = typedArray.getBoolean(R.styleable.TitleView_translateMode, false);
            boolean border = typedArray.getBoolean(R.styleable.TitleView_showBorder, false);

            typedArray.recycle();

            // 设置背景颜色
            this.binding.getRoot().setBackgroundColor(backColor);

            // Runs after the background has been set, so transparent mode wins. backColor still
            // holds the attribute value, and getBackGroundColor still returns it.
            if (translateMode) {// 透明模式下背景透明
                this.binding.getRoot().setBackgroundColor(Color.TRANSPARENT);

            }

            // A single attribute colours both the centre title and the second left title.
            if (colorCenterText != DEFAULT_VALUE) {// 自定义标题颜色
                this.binding.tvTitleView.setTextColor(colorCenterText);
                this.binding.tvTitleViewLeft.setTextColor(colorCenterText);
            }

            if (colorRightText != DEFAULT_VALUE) {// 自定义右侧文字颜色
                this.binding.rightText.setTextColor(colorRightText);
            }


            // 设置左右图标和文本
            this.binding.imgLeft.setImageResource(iconLeft);
            this.binding.imgRight.setImageResource(iconRight);

            if (rightIconTintColor != DEFAULT_VALUE) {
                this.binding.imgRight.setImageTintList(ColorStateList.valueOf(rightIconTintColor));
            }

            // The left icon is tinted in every case: with its own attribute colour, or else with
            // the theme colour from R.attr.custom_textColor. The right icon is tinted only when
            // its own attribute is set.
            if (leftIconTintColor != DEFAULT_VALUE) {
                this.binding.imgLeft.setImageTintList(ColorStateList.valueOf(leftIconTintColor));
            } else {
                this.binding.imgLeft.setImageTintList(ColorStateList.valueOf(ThemeUtils.getColorFromAttr(R.attr.custom_textColor, getContext())));
            }

            this.binding.tvTitleView.setText(centerText);
            this.binding.leftText.setText(leftText);
            this.binding.rightText.setText(rightText);

            // showBorder swaps the centre title for the tab row. Each tab gets a ChangeListener
            // built from this view and its index, 0 or 1.
            if (border) {
                this.binding.liTab.setVisibility(View.VISIBLE);
                this.binding.tvTitleView.setVisibility(View.GONE);
                this.binding.tvTab0.setOnClickListener(new ChangeListener(this, 0));
                this.binding.tvTab1.setOnClickListener(new ChangeListener(this, 1));
            }
        }

        // Set whether or not attributes were given. A later setLeftClickListener replaces it on
        // imgLeft.
        binding.imgLeft.setOnClickListener(new ToolbarClickListener(2));

    }

    /**
     * Position 0 highlights tab 0 (white text on the orange_right drawable) and returns tab 1 to
     * the theme tab colour with no background. Any other value, including 1, highlights tab 1
     * instead. The listener receives the raw position, not a normalised 0 or 1.
     */
    public final void selectTab(int position) {
        if (position == 0) {
            binding.tvTab1.setBackgroundResource(0);
            binding.tvTab1.setTextColor(ThemeUtils.getColorFromAttr(R.attr.color_title_tab, getContext()));
            binding.tvTab0.setTextColor(ColorUtils.getColor(R.color.white));
            binding.tvTab0.setBackgroundResource(R.drawable.orange_right);
        } else {
            binding.tvTab0.setBackgroundResource(0);
            binding.tvTab1.setBackgroundResource(R.drawable.orange_left);
            binding.tvTab1.setTextColor(ColorUtils.getColor(R.color.white));
            binding.tvTab0.setTextColor(ThemeUtils.getColorFromAttr(R.attr.color_title_tab, getContext()));
        }
        PlayerStatus listener = tabSelectListener;
        if (listener != null) {
            listener.onTabSelected(position);
        }
    }

    /**
     * 设置左右图标资源
     *
     * @param align     图标位置
     * @param iconResId 图标资源
     */
    public final void setIconResource(TitleAlign align, int iconResId) {
        // 记录左侧图标
        if (iconResId != 0 && align == TitleAlign.LEFT) {
            // Only non-zero left icons are stored. Clearing the left icon with 0 therefore leaves
            // the previous id in getCachedLeftIcon.
            cachedLeftIcon = iconResId;
        }
        // CENTER and LEFT_2 change no icon here.
        switch (align) {
            case LEFT:
                binding.imgLeft.setImageResource(iconResId);
                break;
            case RIGHT:
                binding.imgRight.setImageResource(iconResId);
                break;
        }
        // Tints are applied again after any image change, but only for tint fields that differ
        // from DEFAULT_VALUE. Unlike setupAttributes, the left icon gets no theme-colour fallback
        // here.
        if (rightIconTintColor != DEFAULT_VALUE) {
            binding.imgRight.setImageTintList(ColorStateList.valueOf(rightIconTintColor));
        }
        if (leftIconTintColor != DEFAULT_VALUE) {
            binding.imgLeft.setImageTintList(ColorStateList.valueOf(leftIconTintColor));
        }

    }

    /**
     * 设置文本
     *
     * @param align      文本位置
     * @param titleResId 文本id
     */
    public final void setTextResource(TitleAlign align, int titleResId) {
        // Each TitleAlign value selects one text view, and LEFT_2 selects the second left title.
        // getString throws Resources.NotFoundException if the id is not a string resource.
        switch (align) {
            case LEFT:
                binding.leftText.setText(getContext().getString(titleResId));
                break;
            case RIGHT:
                binding.rightText.setText(getContext().getString(titleResId));
                break;
            case CENTER:
                binding.tvTitleView.setText(getContext().getString(titleResId));
                break;
            case LEFT_2:
                binding.tvTitleViewLeft.setText(getContext().getString(titleResId));
                break;
        }
    }

    /**
     * Same as setTextResource (the name BaseActivity uses).
     */
    public final void setText(TitleAlign align, int titleResId) {
        // Passes the call to setTextResource unchanged.
        setTextResource(align, titleResId);
    }

    /**
     * Same as setTextContent (the name the dvr presenters use).
     */
    public final void setTitle(TitleAlign align, String titleString) {
        // Passes the call to setTextContent unchanged.
        setTextContent(align, titleString);
    }

    /**
     * 设置文本内容
     *
     * @param align       文本位置
     * @param titleString String
     */
    public final void setTextContent(TitleAlign align, String titleString) {
        // Uses the same mapping from TitleAlign to text view as setTextResource, but sets the
        // string directly; a null string goes straight to setText.
        switch (align) {
            case LEFT:
                binding.leftText.setText(titleString);
                break;
            case RIGHT:
                binding.rightText.setText(titleString);
                break;
            case CENTER:
                binding.tvTitleView.setText(titleString);
                break;
            case LEFT_2:
                binding.tvTitleViewLeft.setText(titleString);
                break;
        }
    }

    public void setOnTabSelectListener(PlayerStatus listener) {
        this.tabSelectListener = listener;
    }

    /**
     * Returns the colour last taken from the attribute or from setBackColor, even when
     * translateMode has made the root transparent.
     */
    public int getBackGroundColor() {
        return backColor;
    }

    public int getCachedLeftIcon() {
        return cachedLeftIcon;
    }

    public View getLeftText() {
        return binding.leftText;
    }

    public View getRightIcon() {
        return binding.imgRight;
    }

    public View getRightText() {
        return binding.rightText;
    }

    /**
     * The same listener serves both the icon and the text, and replaces the ToolbarClickListener
     * that setupAttributes put on imgLeft.
     */
    public void setLeftClickListener(OnClickListener listener) {
        binding.imgLeft.setOnClickListener(listener);
        binding.leftText.setOnClickListener(listener);
    }

    /**
     * The same listener serves both the right icon and the right text.
     */
    public void setRightClickListener(OnClickListener listener) {

        binding.imgRight.setOnClickListener(listener);
        binding.rightText.setOnClickListener(listener);
    }

    /**
     * Paints the root directly, so it also replaces the transparent background set by
     * translateMode.
     */
    public void setBackColor(int backColor) {
        this.backColor = backColor;
        binding.getRoot().setBackgroundColor(this.backColor);
    }
}
