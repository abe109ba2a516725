// Stand-in for the MVVMSmart library (com.wzq.mvvmsmart), which no registry serves: the loading
// indicator of a screen.
package com.wzq.mvvmsmart.utils;

import android.app.Activity;
import android.app.ProgressDialog;

public class LoadingUtil {
    private final Activity activity;
    private ProgressDialog dialog;

    public LoadingUtil(Activity activity) {
        this.activity = activity;
    }

    public void showLoading(String message) {
        if (activity.isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = new ProgressDialog(activity);
            dialog.setCancelable(false);
        }
        dialog.setMessage(message);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void hideLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
