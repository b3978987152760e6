/*
 * Callback for bottom navigation bar events: subclasses must handle selection, while completion,
 * dismissal and preview default to doing nothing.
 */
package picture;

/**
 * 底部导航栏点击事件处理对象
 */
public abstract class BottomNavCallback {
    public abstract void onSelected();

    public void onCompleted() {
    }

    public void onDismiss() {
    }

    public void onPreview() {
    }
}
