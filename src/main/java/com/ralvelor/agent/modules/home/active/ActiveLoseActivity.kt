/*
 * Lists deduction records from viewModel.deductionQuery, with keyword search and paging. Each
 * request sends the current page and the text in etSearch. On success, the observer advances page
 * and hands the rows to setAdapter, and getPushDown fetches the next page with the same call. The
 * search icon and the keyboard search action both reset page to 1 and set refreshStatus before
 * re-querying. Tapping a row opens ActiveLoseChildActivity with only that row's orderNo.
 */
package com.ralvelor.agent.modules.home.active

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvelor.agent.BR
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseListActivity
import com.ralvelor.agent.bean.CashbackQueryBean
import com.ralvelor.agent.databinding.ActivityActiveLoseBinding
import com.ralvelor.agent.network.parseState

class ActiveLoseActivity : BaseListActivity<ActivityActiveLoseBinding, ActiveViewModel, CashbackQueryBean, ActiveLosemAdapter>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_active_lose
    }

    override fun initVariableId(): Int {

        return BR.viewModel
    }

    override fun createAdapter(list: ArrayList<CashbackQueryBean>) {
        adapter = ActiveLosemAdapter(R.layout.active_losem_item,list)
    }

    override fun bindAdapter() {
        binding.adapter=adapter
    }

    override fun setSmartRefreshLayout(): SmartRefreshLayout {
        return binding.refreshLayout

    }
    override fun getPushDown() {
        // The keyword is read from etSearch at load time. Text typed but not yet searched still
        // filters the next page.
        viewModel.deductionQuery(page,binding.etSearch.text.toString())
    }

    override fun initData() {
        super.initData()
        binding.layoutManager= LinearLayoutManager(this)
        // Initial load uses whatever page and search text are current when the screen starts.
        viewModel.deductionQuery(page,binding.etSearch.text.toString())
        binding.ivSearch.setOnClickListener {
            // Restarts from the first page for a new search.
            page=1
            refreshStatus=true
            viewModel.deductionQuery(page,binding.etSearch.text.toString())
        }
        // Only IME_ACTION_SEARCH is handled. It hides the keyboard, re-runs the search from page 1
        // and returns true to consume the action. Other actions return false so the default
        // handling applies.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                (binding.etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(this.getCurrentFocus()?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                page=1
                refreshStatus=true
                viewModel.deductionQuery(page,binding.etSearch.text.toString())
                true
            } else
                false
        }
    }
    override fun initViewObservable() {
        viewModel.deductionQuery.observe(this, Observer{
            parseState(it, {
                // Advancing only on success means a failed page is requested again next time. For
                // example, after page 1 loads, page becomes 2 for the next getPushDown.
                page++
                setAdapter(it)
            },
                {
                    // On failure setAdapter receives an empty list.
                    setAdapter(arrayListOf())
                })
        })
    }
    override fun initToolbar() {


        binding.title.tvTitle.text="活动扣款"
        binding.title.ivRight.visibility=View.GONE
        binding.title.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initListener() {
        super.initListener()
        adapter!!.setOnItemChildClickListener { adapter, view, position ->
            val bean=adapter.data[position] as CashbackQueryBean
            val bundle = Bundle()
            // Only the order number is passed, so the next screen works from that key alone.
            bundle.putString("orderNo",bean.orderNo)
            startActivity(ActiveLoseChildActivity::class.java,bundle)
        }
    }
}
