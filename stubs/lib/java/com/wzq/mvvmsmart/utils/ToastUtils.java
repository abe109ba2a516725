// Stand-in for the MVVMSmart library (com.wzq.mvvmsmart), which no registry serves: toasts from
// any thread.
package com.wzq.mvvmsmart.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.wzq.mvvmsmart.net.net_utils.Utils;

import java.util.IllegalFormatException;

public final class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    /** A text holding % is a format: "0.6%%" shows "0.6%". */
    public static void showShort(String text, Object... args) {
        show(format(text, args), Toast.LENGTH_SHORT);
    }

    public static void showLong(String text, Object... args) {
        show(format(text, args), Toast.LENGTH_LONG);
    }

    /** Shows the text as it is (a server message), never as a format. */
    public static void showSafeStringToast(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    private static String format(String text, Object... args) {
        if (text == null || !text.contains("%")) {
            return text;
        }
        try {
            return String.format(text, args);
        } catch (IllegalFormatException e) {
            return text;
        }
    }

    private static void show(final String text, final int duration) {
        Runnable r = () -> Toast.makeText(Utils.getContext(), text == null ? "null" : text, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }
}
