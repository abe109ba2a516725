// Stand-in for the UMeng analytics SDK (com.umeng.umsdk:common, served): its classes fail
// bytecode verification under Robolectric on the JVM (VerifyError in UMConfigure), and an
// analytics service is not rebuilt here. It keeps the settings the app starts it with and sends
// nothing.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    private static boolean initialized;
    private static int deviceType;

    private UMConfigure() {
    }

    /**
     * context and pushSecret go unused here, unlike in the UMeng SDK.
     */
    public static void init(Context context, int deviceType, String pushSecret) {
        UMConfigure.deviceType = deviceType;
        initialized = true;
    }
}
