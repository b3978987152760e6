/*
 * Completion listener for the security SDK's initialization: it writes the returned token into the
 * first slot of an array supplied by the caller, then opens a condition variable so a waiting
 * thread can read that slot.
 */
package app.task2;

import android.os.ConditionVariable;

import com.alipay.apmobilesecuritysdk.face.APSecuritySdk;

public final class TokenInitListener implements APSecuritySdk.InitResultListener {

    public final ConditionVariable condition;
    /**
     * Needs at least one element, or onResult throws on the write.
     */
    public final String[] tokenHolder;

    public TokenInitListener(String[] strArr, ConditionVariable conditionVariable) {
        this.tokenHolder = strArr;
        this.condition = conditionVariable;
    }

    @Override // com.alipay.apmobilesecuritysdk.face.APSecuritySdk.InitResultListener
    public final void onResult(APSecuritySdk.TokenResult tokenResult) {
        if (tokenResult != null) {
            String[] strArr = this.tokenHolder;
            String apdidToken = tokenResult.apdidToken;
            strArr[0] = apdidToken;
        }
        // Opened even for a null result, so a waiter is released with the slot left unchanged.
        this.condition.open();
    }
}
