package gg;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.databinding.ViewDataBinding;

import com.ui.uicenter.base.BaseActivity;

/**
 * Base of the screen controllers that drive one data-bound layout. binding, T and viewBinding are
 * the same binding under the names the controllers use; activity is the screen it is shown in.
 */
public class DownloadPresenter {
    public final ViewDataBinding binding;
    public final ViewDataBinding T;
    public final ViewDataBinding viewBinding;
    public final BaseActivity activity;

    public DownloadPresenter(ViewDataBinding binding) {
        this.binding = binding;
        this.T = binding;
        this.viewBinding = binding;
        this.activity = findActivity(binding.getRoot().getContext());
    }

    private static BaseActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof BaseActivity) {
                return (BaseActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
