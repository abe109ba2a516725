/*
 * Shows a paged, searchable list of ActiveChildBean rows for one ActiveListBean taken from the
 * launching intent under "datel". Every load calls viewModel.marketingList with the current page,
 * that bean's marketId, templateId and batchNo, and the search box text. onResume, the search icon
 * and the keyboard search action first reset page to 1 and set refreshStatus, while getPushDown
 * asks for the next page. The observer moves page forward on success and passes the rows to
 * setAdapter, or passes an empty list on failure. Tapping a registered child view of a row opens
 * ActiveSetActivity with that row and the parent bean.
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
import com.ralvelor.agent.bean.ActiveChildBean
import com.ralvelor.agent.bean.ActiveListBean
import com.ralvelor.agent.databinding.ActivityActiveChildBinding
import com.ralvelor.agent.network.parseState

class ActiveChildActivity :
    BaseListActivity<ActivityActiveChildBinding, ActiveViewModel, ActiveChildBean, ActiveChildAdapter>() {

    /**
     * Stays null until initData reads it from the intent; every later use dereferences it with !!.
     */
    var datel: ActiveListBean? = null
    override fun createAdapter(list: ArrayList<ActiveChildBean>) {
        adapter = ActiveChildAdapter(
            R.layout.active_child_item, list
        )
    }

    override fun bindAdapter() {
        binding.adapter = adapter
    }

    override fun setSmartRefreshLayout(): SmartRefreshLayout {
        return binding.refreshLayout
    }

    /**
     * Does not reset page, so it requests whatever page the last successful response advanced it
     * to.
     */
    override fun getPushDown() {
        viewModel.marketingList(page, datel!!.marketId,  datel!!.templateId, binding.etSearch.text.toString(), datel!!.batchNo)
    }

    override fun onResume() {
        super.onResume()
        page = 1
        refreshStatus = true
        // Resetting page before the call makes each return to this screen, for example back from
        // ActiveSetActivity, reload from the first page with the current search text.
        viewModel.marketingList(page, datel!!.marketId,  datel!!.templateId, binding.etSearch.text.toString(), datel!!.batchNo)
    }

    override fun initData() {
        super.initData()
        // Throws if the intent has no extras, or if the "datel" value is missing or not an
        // ActiveListBean.
        datel = intent.extras!!.getSerializable("datel") as ActiveListBean
        binding.layoutManager = LinearLayoutManager(this)
        binding.ivSearch.setOnClickListener {
            page = 1
            refreshStatus = true
            viewModel.marketingList(page, datel!!.marketId,  datel!!.templateId, binding.etSearch.text.toString(), datel!!.batchNo)
        }
        binding.etSearch.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val imm =
                    binding.etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    currentFocus?.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
                page = 1
                refreshStatus = true
                viewModel.marketingList(page, datel!!.marketId,  datel!!.templateId, binding.etSearch.text.toString(), datel!!.batchNo)
                // Returning true consumes the search action; any other action returns false and
                // keeps its default handling.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    override fun initViewObservable() {
        viewModel.marketingList.observe(this, Observer {
            parseState(it, { result ->
                page += 1
                setAdapter(result)
            }, { errorMsg ->
                setAdapter(arrayListOf())
            })
        })
    }

    override fun initToolbar() {
        binding.title.tvTitle.text = "配置下级"
        binding.title.ivRight.visibility = View.GONE
        binding.title.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_active_child
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initListener() {
        // adapter!! needs createAdapter to have run first. This fires only for views that
        // ActiveChildAdapter registers with addOnClickListener. It sends the tapped row as "date"
        // and the parent bean as "datel".
        adapter!!.setOnItemChildClickListener { adapter, view, position ->
            val activeChildBean = adapter!!.data[position] as ActiveChildBean
            val bundle = Bundle()
            bundle.putSerializable("date", activeChildBean)
            bundle.putSerializable("datel", datel)
            startActivity(ActiveSetActivity::class.java, bundle)
        }
    }
}
