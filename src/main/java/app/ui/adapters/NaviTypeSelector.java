package app.ui.adapters;

import android.view.View;
import android.view.ViewGroup;

/**
 * The travel-type row of the route screen: the container's direct children are the choices, one
 * of them selected. The container's tag holds the selected child, and each child's tag its index.
 * A tap selects the child and reports its index.
 */
public final class NaviTypeSelector {
    public final ViewGroup container;
    public int selectedIndex;
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public NaviTypeSelector(ViewGroup container) {
        this.container = container;
        if (container == null) {
            return;
        }
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child.getTag() == null) {
                child.setTag(i);
            }
            child.setOnClickListener(this::onChildClicked);
        }
        setNaviType(0);
    }

    private void onChildClicked(View view) {
        Object tag = view.getTag();
        int index = tag instanceof Integer ? (Integer) tag : container.indexOfChild(view);
        setNaviType(index);
        if (listener != null) {
            listener.onItemClick(index);
        }
    }

    /** Selects the child at index; an index out of range selects nothing new. */
    public void setNaviType(int index) {
        if (container == null || index < 0 || index >= container.getChildCount()) {
            return;
        }
        Object previous = container.getTag();
        if (previous instanceof View) {
            setItemSelected((View) previous, false);
        }
        View selected = container.getChildAt(index);
        setItemSelected(selected, true);
        container.setTag(selected);
        selectedIndex = index;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** Marks a choice and everything inside it selected or not, so icon and label follow. */
    public static void setItemSelected(View view, boolean selected) {
        view.setSelected(selected);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setItemSelected(group.getChildAt(i), selected);
            }
        }
    }
}
