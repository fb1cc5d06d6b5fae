package com.umeng.fb;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the feedback SDK, which no registry serves. Its screen is the SDK's own, so this
 * only records that it was asked to open it.
 */
public class FeedbackAgent {
    public static int opened;

    public FeedbackAgent(Context context) {
    }

    public void sync() {
    }

    public void startFeedbackActivity() {
        opened++;
        Log.i("FeedbackAgent", "asked to open the feedback screen");
    }
}
