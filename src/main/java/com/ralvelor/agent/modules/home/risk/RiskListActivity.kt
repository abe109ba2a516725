/*
 * Shows a paged list of risk deductions filtered by the search box text. Every query sends the
 * current page and that text to riskDeductionQuery. The observer advances page after each
 * successful result and hands the rows to setAdapter, or hands it an empty list on error. The
 * search button and the keyboard search action both reset page to 1 and set refreshStatus before
 * querying. getPushDown repeats the query with whatever page has reached, and tapping a row's
 * agent_item opens a detail screen for that row's order number.
 */
package com.ralvelor.agent.modules.home.risk

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralvelor.agent.BR
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseListActivity
import com.ralvelor.agent.bean.RiskBean
import com.ralvelor.agent.databinding.ActivityRiskListBinding
import com.ralvelor.agent.modules.home.active.ActiveLoseChildActivity
import com.ralvelor.agent.network.parseState

/**
 * 风险扣款列表
 */
class RiskListActivity :
    BaseListActivity<ActivityRiskListBinding, RiskViewModel, RiskBean, RiskListAdapter>() {

    override fun createAdapter(list: ArrayList<RiskBean>) {
        // Each row is drawn from active_risk_item by RiskListAdapter.convert.
        adapter = RiskListAdapter(R.layout.active_risk_item, list)
    }

    override fun bindAdapter() {
        binding.adapter = adapter
    }

    override fun setSmartRefreshLayout(): SmartRefreshLayout {
        return binding.refreshLayout
    }

    override fun getPushDown() {
        // page was already advanced by the last successful result, so this asks for the following
        // page with the same search text.
        viewModel.riskDeductionQuery(this.page, binding.etSearch.text.toString())
    }

    override fun initData() {
        super.initData()
        // The layout manager is passed to the layout through data binding, like the adapter in
        // bindAdapter.
        binding.layoutManager = LinearLayoutManager(this)
        //首次进入 刷新
        viewModel.riskDeductionQuery(this.page, binding.etSearch.text.toString())
        //搜索按钮
        binding.ivSearch.setOnClickListener {
            // A new search restarts paging at 1 and sets refreshStatus, as the keyboard search
            // path below also does.
            this.page = 1
            this.refreshStatus = true
            viewModel.riskDeductionQuery(this.page, binding.etSearch.text.toString())
        }
        //输入框键盘相应事件
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                (binding.etSearch.context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as
                        InputMethodManager)
                    .hideSoftInputFromWindow(
                        this.currentFocus?.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                // This performs the same reset and query as the search button, after hiding the
                // keyboard.
                this.page = 1
                this.refreshStatus = true
                viewModel.riskDeductionQuery(this.page, binding.etSearch.text.toString())
                // Returning true marks the search action as handled. Any other action returns
                // false, so default handling still runs.
                true
            } else {
                false
            }
        }

    }

    override fun initViewObservable() {
        //查询风险扣款接口
        viewModel.riskDeductionQuery.observe(this, Observer {
            // page++ happens only on success, so a failed request leaves page unchanged. For
            // example, after a search resets page to 1 and succeeds, page becomes 2 and the next
            // getPushDown asks for page 2.
            parseState(this, it, onSuccess = {
                page++
                setAdapter(it)
            }, onError = {
                setAdapter(ArrayList())
            })
        })
    }

    override fun initToolbar() {
        binding.title.tvTitle.text = "风险扣款"
        binding.title.ivRight.visibility = View.GONE
        binding.title.ivBack.setOnClickListener { finish() }
    }

    override fun initListener() {
        super.initListener()
        // The !! requires createAdapter to have set adapter before this listener is attached.
        adapter!!.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int
            ) {
                // Child clicks reach here only for views registered with addOnClickListener in
                // RiskListAdapter.convert, which here is agent_item.
                val riskBean: RiskBean = adapter!!.data[position] as RiskBean
                val bundle = Bundle()
                // The order number is stored as a Serializable under the "orderNo" key, so
                // ActiveLoseChildActivity has to read it back under that same key.
                bundle.putSerializable("orderNo", riskBean.orderNo)
                startActivity(ActiveLoseChildActivity::class.java, bundle)
            }

        })
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_risk_list
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }
}
