// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves:
// the footer's text once a load-more ends, shared by every SmartRefreshLayout.
package com.scwang.smartrefresh.layout.footer;

public final class ClassicsFooter {
    public static String REFRESH_FOOTER_FINISH = "加载完成";

    private ClassicsFooter() {
    }
}
