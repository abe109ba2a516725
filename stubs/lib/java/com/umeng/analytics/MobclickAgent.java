// Stand-in for the UMeng analytics SDK (com.umeng.umsdk:common, served): its classes fail
// bytecode verification under Robolectric on the JVM, and an analytics service is not rebuilt
// here. It keeps the page-collection mode the app sets and collects nothing.
package com.umeng.analytics;

public final class MobclickAgent {
    /**
     * Only AUTO here; UMeng's PageMode also has MANUAL.
     */
    public enum PageMode {
        AUTO
    }

    private static PageMode pageMode;

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
