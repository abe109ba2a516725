// Stand-in for the MVVMSmart library (com.wzq.mvvmsmart), which no registry serves: keeps the
// application context for the library's helpers (ToastUtils).
package com.wzq.mvvmsmart.net.net_utils;

import android.annotation.SuppressLint;
import android.content.Context;

public final class Utils {
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    private Utils() {
    }

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }

    /** The context given to init, or else the running application. */
    public static Context getContext() {
        if (context == null) {
            try {
                context = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Utils.init(Context) was not called", e);
            }
        }
        return context;
    }
}
