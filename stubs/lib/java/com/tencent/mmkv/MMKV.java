// Stand-in for MMKV (com.tencent:mmkv, served), whose native library does not load under
// Robolectric on the JVM (UnsatisfiedLinkError: no mmkv). The app only initialises it, so this
// makes its storage folder and nothing more; the app's settings live in SharedPreferences.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

public final class MMKV {
    private static String rootDir;

    private MMKV() {
    }

    /** Returns the storage folder, files/mmkv of the app. */
    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        rootDir = dir.getAbsolutePath();
        return rootDir;
    }
}
