/*
 * Themed Dialog with a message TextView and three click-handler fields; the constructor only
 * applies the theme, so those fields stay null until assigned.
 */
package com.ui.uicenter.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.garsavex.motonavi.view.ProtocolClickListener;
import com.garsavex.motonavi.view.ProtocolLinkLambda;

public class ProtocolDialog extends Dialog {
    public static final int DEFAULT_FLAG = 0;
    public TextView messageText;
    public ProtocolClickListener firstPanel;
    public ProtocolLinkLambda secondPanel;
    public ProtocolClickListener thirdPanel;

    public ProtocolDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
