/*
 * Shows a refreshable list of ListData items, reloading through the view model's getFeeList on
 * every resume and on pull-down. Each observed result keeps only items whose code is
 * "offline_merchant", with the default ones placed first, and passes them to the adapter. The add
 * button stays unclickable until a result arrives, whether success or failure. It then opens
 * RateTemplateActivity in ADD_TEMPLATE mode with a flag saying whether the list came back empty.
 */
package com.ralvelor.agent.modules.home.rate

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvelor.agent.BR
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseListActivity
import com.ralvelor.agent.databinding.ActivityRateMlistBinding
import com.ralvelor.agent.modules.bean.ListData
import com.ralvelor.agent.network.parseState

class RateMListActivity :
    BaseListActivity<ActivityRateMlistBinding, RateListMViewModel, ListData, RateListMAdapter>() {

    /**
     * True when the last load produced no offline_merchant items or failed; this value is sent to
     * the template screen.
     */
    var isNullList: Boolean = false

    override fun bindAdapter() {
        binding.adapter = adapter
    }

    override fun setSmartRefreshLayout(): SmartRefreshLayout {
        return binding.refreshLayout
    }

    override fun getPushDown() {
        // Marks this load as a pull-down refresh before requesting the list again.
        refreshStatus = true
        viewModel.getFeeList()
    }

    override fun onResume() {
        super.onResume()
        viewModel.getFeeList()
    }

    override fun initToolbar() {
        binding.title.tvTitle.text = "商户费率管理"
        binding.title.ivRight.visibility = View.GONE
        binding.title.ivBack.setOnClickListener {
            finish()
        }
        // Blocked until a response has set isNullList; otherwise the template screen would receive
        // the initial false.
        binding.tvAdd.isClickable = false
        binding.tvAdd.setOnClickListener {
            val intent = Intent(this, RateTemplateActivity::class.java)
            intent.putExtra("isNullList", isNullList)
            intent.putExtra("status", "ADD_TEMPLATE")
            startActivity(intent)
        }
    }

    override fun initData() {
        super.initData()
        binding.layoutManager = LinearLayoutManager(this)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.feeListLiveData.observe(this) { resultState ->
            parseState(resultState, { data ->
                val defaultList = arrayListOf<ListData>()
                val rateList = arrayListOf<ListData>()

                // Example: items A (default false), B (default true) and C (another code) become B
                // then A, and C is dropped.
                for (i in 0 until data.list.size) {
                    when (data.list[i].code) {
                        "offline_merchant" -> {
                            if (data.list[i].defaultValue) {
                                defaultList.add(data.list[i])
                            } else {
                                rateList.add(data.list[i])
                            }
                        }
                    }
                }
                defaultList.addAll(rateList)
                setAdapter(defaultList)
                // Measured after merging, so the flag is true only when neither default nor other
                // matching items exist.
                isNullList = defaultList.size == 0
                binding.tvAdd.isClickable = true
            }, {
                // On failure the list is cleared and treated as empty, so adding a template is
                // still allowed.
                setAdapter(ArrayList<ListData>())
                isNullList = true
                binding.tvAdd.isClickable = true
            })
        }
    }

    override fun createAdapter(list: ArrayList<ListData>) {
        adapter = RateListMAdapter(R.layout.rate_list_item_m, list)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_rate_mlist
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }
}
