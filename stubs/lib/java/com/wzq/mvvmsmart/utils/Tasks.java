// Stand-in for the MVVMSmart library (com.wzq.mvvmsmart), which no registry serves: the library's
// task helper, of which the app calls only init (its main-thread handler).
package com.wzq.mvvmsmart.utils;

import android.os.Handler;
import android.os.Looper;

public final class Tasks {
    private static Handler mainHandler;

    private Tasks() {
    }

    public static void init() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
    }
}
