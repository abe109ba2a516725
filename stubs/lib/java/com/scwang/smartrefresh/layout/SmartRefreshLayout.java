// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves:
// holds its content child; pulling down at the top refreshes, pulling up at the bottom loads
// more. A status line shows while either runs, and ClassicsFooter.REFRESH_FOOTER_FINISH shortly
// after a load-more ends.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final TextView status;
    private final int touchSlop;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private float downY;
    private int pull; // 1 down (refresh), -1 up (load more), 0 none

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        status = new TextView(context);
        status.setGravity(Gravity.CENTER);
        status.setPadding(0, 16, 0, 16);
        status.setVisibility(GONE);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != status) {
                return getChildAt(i);
            }
        }
        return null;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        // Hides the status at once, whereas the library keeps its header showing the finish for a
        // moment and then animates it closed.
        refreshing = false;
        status.setVisibility(GONE);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        if (loading) {
            loading = false;
            showStatus(ClassicsFooter.REFRESH_FOOTER_FINISH, Gravity.BOTTOM);
            postDelayed(() -> {
                if (!refreshing && !loading) {
                    status.setVisibility(GONE);
                }
            }, 800);
        }
        return this;
    }

    private void showStatus(String text, int gravity) {
        if (status.getParent() == null) {
            addView(status, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        status.setText(text);
        ((LayoutParams) status.getLayoutParams()).gravity = gravity;
        status.setVisibility(VISIBLE);
        status.bringToFront();
        status.requestLayout();
    }

    private void refresh() {
        if (refreshing || loading || !enableRefresh || onRefreshListener == null) {
            return;
        }
        refreshing = true;
        showStatus("正在刷新...", Gravity.TOP);
        onRefreshListener.onRefresh(this);
    }

    /**
     * Runs only on a released upward pull. By default the library also loads more on its own when
     * the list is scrolled to its end.
     */
    private void loadMore() {
        if (refreshing || loading || !enableLoadMore || onLoadMoreListener == null) {
            return;
        }
        loading = true;
        showStatus("正在加载...", Gravity.BOTTOM);
        onLoadMoreListener.onLoadMore(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                View content = content();
                if (dy > touchSlop && enableRefresh && (content == null || !content.canScrollVertically(-1))) {
                    pull = 1;
                } else if (dy < -touchSlop && enableLoadMore && (content == null || !content.canScrollVertically(1))) {
                    pull = -1;
                }
                return pull != 0;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pull = 0;
            return true;
        }
        if (action == MotionEvent.ACTION_MOVE && pull == 0) {
            float dy = ev.getY() - downY;
            // Any drag past the touch slop counts on release, and the content never moves. The
            // library drags the content and triggers only once the pull passes the header or
            // footer height.
            pull = dy > touchSlop ? 1 : dy < -touchSlop ? -1 : 0;
        }
        if (action == MotionEvent.ACTION_UP) {
            if (pull == 1) {
                refresh();
            } else if (pull == -1) {
                loadMore();
            }
            pull = 0;
        }
        return true;
    }
}
