package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the screens' presenters: {@link #a} is the binding of the views it drives and
 * {@link #b} the activity those views belong to.
 */
public class e0_2 {
    public final Object a;
    public Object b;

    public e0_2(ViewDataBinding binding) {
        this.a = binding;
        this.b = activityOf(binding.getRoot().getContext());
    }

    private static Object activityOf(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return context;
    }
}
