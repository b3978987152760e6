/*
 * Shows the activity_lib layout and nothing else, with no state, listeners or further setup.
 */
package com.garsavex.questionlibrary.activity;

import android.app.Activity;
import android.os.Bundle;

import com.garsavex.questionlibrary.R;

public class LibActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lib);
    }

}
