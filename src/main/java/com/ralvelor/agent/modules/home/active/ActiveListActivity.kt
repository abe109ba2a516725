/*
 * Shows the marketing activities from viewModel.marketingAct, keeps only those with a market id,
 * and opens ActiveChildActivity for a tapped item. Pull-to-refresh and load-more are both switched
 * off, so the whole list comes from the single request made in initData. The observer in
 * initViewObservable passes each result through parseState. On success the filtered rows go to
 * setAdapter, and on failure an empty list does. The click listener in initListener needs adapter
 * to be assigned by createAdapter before it runs.
 */
package com.ralvelor.agent.modules.home.active

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvelor.agent.BR
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseListActivity
import com.ralvelor.agent.bean.ActiveListBean
import com.ralvelor.agent.databinding.ActivityActiveListBinding
import com.ralvelor.agent.network.parseState

/**
 *活动设置
 * */
class ActiveListActivity : BaseListActivity<ActivityActiveListBinding, ActiveViewModel, ActiveListBean, ActiveListAdapter>() {
    /**
     * Reused for every result and cleared before each fill, so a second response replaces the rows
     * rather than adding to them.
     */
    var removeNull= ArrayList<ActiveListBean>()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_active_list
    }

    override fun initVariableId(): Int {

        return BR.viewModel
    }

    override fun createAdapter(list: ArrayList<ActiveListBean>) {
        adapter = ActiveListAdapter(R.layout.active_item,list)
    }

    override fun bindAdapter() {
        binding.adapter=adapter
    }

    override fun setSmartRefreshLayout(): SmartRefreshLayout {
        return binding.refreshLayout

    }
    /**
     * Left empty because load-more is disabled in initData, so no page request is made here.
     */
    override fun getPushDown() {

    }

    override fun initData() {
        super.initData()
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.layoutManager= LinearLayoutManager(this)
        // The only request for the list, since neither refresh nor load-more can trigger another
        // one.
        viewModel.marketingAct()
    }
    override fun initViewObservable() {
        viewModel.marketingAct.observe(this, Observer{
            parseState(it, {
                // page is advanced here as in other lists, but nothing in this screen reads it.
                page++
                removeNull.clear()
                // keep only activities that have a market id
                for (v in it)
                {
                    // isNullOrEmpty drops both null and blank ids. For example, results with
                    // marketId "a", null and "" leave one row.
                    if(!v.marketId.isNullOrEmpty())
                        removeNull.add(v)
                }
                setAdapter(removeNull)

            },
                {
                    // On failure the list is cleared to empty rather than keeping stale rows.
                    setAdapter(arrayListOf())
                })
        })
    }
    override fun initToolbar() {


        binding.title.tvTitle.text="活动设置"
        binding.title.ivRight.visibility=View.GONE
        binding.title.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initListener() {
        super.initListener()
        adapter!!.setOnItemChildClickListener { adapter, view, position ->
            val bean=adapter.data[position] as ActiveListBean
            val bundle = Bundle()
            // The whole bean is sent as a Serializable extra under the key "datel", so
            // ActiveListBean must implement Serializable.
            bundle.putSerializable("datel",bean)
            startActivity(ActiveChildActivity::class.java,bundle)
        }
    }
}
