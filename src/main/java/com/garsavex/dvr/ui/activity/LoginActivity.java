/*
 * Signs in with either an e-mail address or a phone number, chosen by a two-tab selector. A
 * DvrItemHolder built over the binding holds the phoneMode flag, the register and area actions,
 * and the login call. initData starts in e-mail mode and gives each clickable view its own
 * LoginClickListener variant, numbered 0 to 4. onLoginClick checks the first input against the
 * current mode, then checks that the second input is not empty, and only then passes both to
 * holder.login.
 */
package com.garsavex.dvr.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.garsavex.dvr.util.EmailAndPhoneValidator;
import com.ui.uicenter.R;
import com.ui.uicenter.base.BaseActivity;
import com.ui.uicenter.databinding.ActivityLoginBinding;

import j8.ToastUtil;

import app.camera.ui.DvrItemHolder;

import app.callback2.MultiplexListener;
import app.callback2.LoginClickListener;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    public DvrItemHolder holder;

    @Override
    public final int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        holder=new DvrItemHolder(mBinding);
        // E-mail mode is the starting state, matching the e-mail icon placed on the first tab
        // below.
        holder.phoneMode=false;
        mBinding.tabSelector.binding.imgV1.setImageResource(R.drawable.selector_img_emil);
        mBinding.tabSelector.binding.imgV2.setImageResource(R.drawable.seletor_phone);
        setClicks(new LoginClickListener(this, 0),new View[]{mBinding.titleView.getRightText()});
        // Tab changes go to MultiplexListener variant 3; other screens use the same class with
        // other variant numbers.
        mBinding.tabSelector.setmOnSelectedListener(new MultiplexListener(this, 3));
        setClicks(new LoginClickListener(this, 1),new View[]{mBinding.liGoogle});
        setClicks(new LoginClickListener(this, 2),new View[]{mBinding.btnLogin});
        setClicks(new LoginClickListener(this, 3),new View[]{mBinding.btnRegister});
        setClicks(new LoginClickListener(this, 4),new View[]{mBinding.liAreaSelect});
    }

    public final void onRightTextClick(View v) {
        holder.onRightTextClick(v);
    }

    public final void onGoogleClick(View v) {}

    // Validates the phone number or e-mail (depending on the selected tab) and the second input
    public final void onLoginClick(View v) {
        // The binding and activity are read back from the holder, which got this activity's
        // binding in initData.
        ActivityLoginBinding binding = (ActivityLoginBinding) holder.binding;
        BaseActivity activity = holder.activity;
        // In phone mode input 1 must pass the phone check, otherwise the e-mail check; a failure
        // shows the error toast for that mode and nothing is sent.
        if (holder.phoneMode && !EmailAndPhoneValidator.isPhoneValid(binding.editEditInput1.getText().toString())) {
            ToastUtil.show(activity, R.string.phone_error);
        } else if (!holder.phoneMode
                && !EmailAndPhoneValidator.isEmailValid(binding.editEditInput1.getText().toString())) {
            ToastUtil.show(activity, R.string.email_error);
        } else {
            // An empty first input also ends here with the mode's error toast, before the second
            // field is looked at.
            if (TextUtils.isEmpty(binding.editEditInput1.getText())) {
                if (holder.phoneMode) {
                    ToastUtil.show(activity, R.string.phone_error);
                } else {
                    ToastUtil.show(activity, R.string.email_error);
                }
                return;
            }
            // An empty second field only shows a toast. Otherwise the login is sent
            // (DvrItemHolder.login).
            if (TextUtils.isEmpty(binding.editEditInput2.getText())) {
                ToastUtil.show(activity, R.string.please_is_not_empty);
            } else {
                // Both fields go as plain strings: first the phone number or address, then the
                // second input.
                holder.login(binding.editEditInput1.getText().toString(), binding.editEditInput2.getText().toString());
            }
        }
    }

    public final void onRegisterClick(View v) {
        holder.onRegisterClick(v);
    }

    public final void onAreaSelectClick(View v) {
        holder.onAreaSelectClick(v);
    }
}
