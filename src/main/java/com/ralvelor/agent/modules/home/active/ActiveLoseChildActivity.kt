/*
 * Shows the deduction details for one order as a single list with no paging. The order number
 * comes from the launching intent's extras, and deductionDetails fetches the records. The observer
 * in initViewObservable passes the result to setAdapter, and ActiveLoseChildAdapter draws each
 * row.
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
import com.ralvelor.agent.bean.CashbackQueryBean
import com.ralvelor.agent.databinding.ActivityActiveLoseChildBinding
import com.ralvelor.agent.network.parseState

class ActiveLoseChildActivity : BaseListActivity<ActivityActiveLoseChildBinding, ActiveViewModel, CashbackQueryBean, ActiveLoseChildAdapter>() {

    /**
     * Empty until initToolbar reads it, so the request in initData relies on initToolbar having
     * run first.
     */
    var orderNo = ""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_active_lose_child
    }

    override fun bindAdapter() {
        binding.adapter = adapter

    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initToolbar() {
        binding.title.tvTitle.text = "查看详细"
        binding.title.ivRight.visibility = View.GONE
        binding.title.ivBack.setOnClickListener { finish() }
        // The !! throws if the activity is started without extras; a missing key gives an empty
        // string instead.
        orderNo = intent.extras!!.getString("orderNo", "")

    }

    override fun setSmartRefreshLayout(): SmartRefreshLayout = binding.refreshLayout
    override fun createAdapter(list: java.util.ArrayList<CashbackQueryBean>) {
        adapter = ActiveLoseChildAdapter(R.layout.active_losechild_item, list)
    }

    override fun getPushDown() {}

    override fun initViewObservable() {
        viewModel.deductionDetails.observe(this, Observer {
            parseState(it, { data ->
                page++
                setAdapter(data)
            }, {
                // On the second callback, an empty list is passed to setAdapter in place of the
                // data.
                setAdapter(arrayListOf())
            })
        })

    }

    override fun initData() {
        super.initData()
        binding.layoutManager = LinearLayoutManager(this)
        // Pull-to-refresh and load-more are both turned off, so the single request below is the
        // only load.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)
        viewModel.deductionDetails(orderNo)

    }

}
