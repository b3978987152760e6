package com.garsavex.navishare.anavi;

import binding.ActivityBinding;

import com.ui.uicenter.base.BaseMotoActivity;

/**
 * Adds nothing to BaseMotoActivity; subclasses supply their own ActivityBinding type through T.
 */
public abstract class AnaviBaseActivity<T extends ActivityBinding> extends BaseMotoActivity<T> {
}
