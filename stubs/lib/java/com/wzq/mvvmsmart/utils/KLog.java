// Stand-in for the MVVMSmart library (com.wzq.mvvmsmart), which no registry serves: a switchable
// logger.
package com.wzq.mvvmsmart.utils;

import android.util.Log;

public final class KLog {
    private static final String TAG = "KLog";
    private static boolean showLog = true;

    private KLog() {
    }

    public static void init(boolean isShowLog) {
        showLog = isShowLog;
    }

    public static void i(Object msg) {
        if (showLog) {
            Log.i(TAG, String.valueOf(msg));
        }
    }
}
