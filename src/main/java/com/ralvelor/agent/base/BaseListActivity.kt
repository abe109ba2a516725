/*
 * Drives a paged list screen: pull-to-refresh and load-more on the subclass's layout both call
 * getPushDown to fetch data. The subclass hands each fetched page to setAdapter, which stops both
 * indicators, builds the adapter on first use and afterwards replaces or appends rows according to
 * refreshStatus. refreshStatus and page are shared between the gesture listeners and the subclass
 * fetch.
 */
package com.ralvelor.agent.base

import android.view.View
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.ralvelor.agent.R

abstract class BaseListActivity<V : ViewDataBinding, VM : BaseViewModel, B, A : BaseQuickAdapter<B, BaseViewHolder>>
    : BaseActivity<V, VM>() {

    //下拉刷新
    lateinit var refreshLayout: SmartRefreshLayout

    /**
     * Null until the first setAdapter call, where createAdapter must assign it; the !! calls that
     * follow depend on that.
     */
    var adapter: A? = null
    //刷新类型 刷新or 加载更多
    var refreshStatus: Boolean = true

    /**
     * Reset to 1 on pull-to-refresh; load-more leaves it unchanged for getPushDown to use.
     */
    var page = 1
    override fun initData() {
        // Must run before setAdapter or setClearPull, since both touch this lateinit layout.
        refreshLayout = setSmartRefreshLayout()
        var empty: View = layoutInflater.inflate(R.layout.item_empty_history, null, false)
        emptyView = empty


        refreshLayout?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                refreshStatus = true
                page = 1
                getPushDown()
            }
        })
        refreshLayout?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(layout: RefreshLayout) {
                refreshStatus = false
                getPushDown()
            }
        })
    }


    /**
     * 需要提供一个Adapter 数据层次关系 A<T,K>
     */
    fun setAdapter(list: ArrayList<B>) {

        // Stops both spinners first, so the gesture ends whichever kind started the fetch, even
        // when the page is empty.
        setClearPull()

        if (adapter == null) {
            createAdapter(list)
            if (list.size == 0) {
                adapter!!.setEmptyView(emptyView)
            }
            bindAdapter()
            adapter!!.notifyDataSetChanged()
        } else {
            //刷新 or 加载更多
            if (refreshStatus) {
                // A refresh with an empty page clears the old rows and shows the empty view;
                // load-more only appends, so an empty page adds nothing.
                if (list.size == 0) {
                    adapter!!.replaceData(list)
                    adapter!!.setEmptyView(emptyView)
                } else {
                    adapter!!.replaceData(list)
                }
            } else {
                adapter!!.addData(list)
            }
        }
        // Runs after every call, not just the first.
        initListener()
    }

    open fun initListener() {

    }

    abstract fun createAdapter(list: ArrayList<B>)

    abstract fun setSmartRefreshLayout(): SmartRefreshLayout

    abstract fun bindAdapter()

    fun setClearPull() {
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
    }

    abstract fun getPushDown()
}
