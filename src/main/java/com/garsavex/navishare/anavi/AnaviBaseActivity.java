/*
 * Abstract activity base that adds no members of its own; subclasses pick a ViewDataBinding type.
 */
package com.garsavex.navishare.anavi;

import androidx.databinding.ViewDataBinding;

import com.ui.uicenter.base.BaseMotoActivity;

public abstract class AnaviBaseActivity<T extends ViewDataBinding> extends BaseMotoActivity<T> {
}
