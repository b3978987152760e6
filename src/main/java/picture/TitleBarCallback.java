/*
 * Title bar click callback: subclasses must handle back clicks, while binding and right clicks
 * default to doing nothing.
 */
package picture;

import com.luck.picture.lib.widget.TitleBar;

/**
 * TitleBar 点击事件
 */
public abstract class TitleBarCallback {
    public void bindTitleBar(TitleBar titleBar) {
    }

    public abstract void onBackClick();

    public void onRightClick() {
    }
}
