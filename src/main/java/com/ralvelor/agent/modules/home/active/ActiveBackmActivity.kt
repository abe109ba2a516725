/*
 * Lists cashback records with a search box and paged loading. Every load calls
 * viewModel.cashbackQuery with the current page and search text. The observer increments page
 * after each successful result, so the next pull-up load asks for the following page. A new
 * search, from the icon or the keyboard, resets page to 1 and sets refreshStatus before querying.
 */
package com.ralvelor.agent.modules.home.active

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvelor.agent.BR
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseListActivity
import com.ralvelor.agent.bean.CashbackQueryBean
import com.ralvelor.agent.databinding.ActivityActiveBackmBinding
import com.ralvelor.agent.network.parseState
import java.util.ArrayList

class ActiveBackmActivity :
    BaseListActivity<ActivityActiveBackmBinding, ActiveViewModel, CashbackQueryBean, ActiveBackmAdapter>() {

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_active_backm
    override fun initVariableId() = BR.viewModel

    override fun initToolbar() {
        binding.title.tvTitle.text = "活动返现"
        binding.title.ivRight.visibility = View.GONE
        binding.title.ivBack.setOnClickListener { finish() }
    }

    override fun initData() {
        super.initData()
        binding.layoutManager = LinearLayoutManager(this)
        viewModel.cashbackQuery(page, binding.etSearch.text.toString())
        binding.ivSearch.setOnClickListener {
            page = 1
            // The page goes back to 1 so results restart from the first page for the new search
            // text.
            refreshStatus = true
            viewModel.cashbackQuery(page, binding.etSearch.text.toString())
        }
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val mImm = v
                    .context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                mImm.hideSoftInputFromWindow(
                    currentFocus?.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
                page = 1
                refreshStatus = true
                viewModel.cashbackQuery(page, binding.etSearch.text.toString())
                return@setOnEditorActionListener true
            }
            false
        }
    }

    override fun initViewObservable() {
        viewModel.cashbackQuery.observe(this) {
            parseState(it, { data ->
                page++
                setAdapter(data)
            }, {
                // On failure an empty list is passed, so setAdapter still runs.
                setAdapter(arrayListOf())
            })
        }
    }

    override fun setSmartRefreshLayout(): SmartRefreshLayout {
        return binding.refreshLayout
    }

    override fun bindAdapter() {
        binding.setAdapter(adapter)
    }

    /**
     * Loads the next page using the page advanced by the last success. If the box was edited
     * without searching, the edited text is sent with the existing page count.
     */
    override fun getPushDown() {
        viewModel.cashbackQuery(page, binding.etSearch.text.toString())
    }

    override fun createAdapter(list: ArrayList<CashbackQueryBean>) {
        adapter = ActiveBackmAdapter(R.layout.active_backm_item, list)
    }
}
