// Stand-in for Bugly's crash reporting (com.tencent.bugly:crashreport, served): at start it reaches
// out to its own servers on the internet, which a run or test here must not do, and a crash-report
// service is not rebuilt here. It keeps the settings the app starts it with and sends nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public final class CrashReport {
    private static String appId;
    private static boolean debug;

    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        CrashReport.appId = appId;
        CrashReport.debug = isDebug;
    }
}
