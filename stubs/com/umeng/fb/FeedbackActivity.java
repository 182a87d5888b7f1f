package com.umeng.fb;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

/** Stand-in for the feedback SDK's screen: one text field to write in; no feedback server is reached. */
public class FeedbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText text = new EditText(this);
        text.setHint("Feedback");
        setContentView(text);
    }
}
