/*
 * Callback interface that hands one View to its implementer.
 */
package com.garsavex.questionlibrary;

import android.view.View;

public interface OnActivityShowListener {
    void onViewInit(View view);
}
