/*
 * Shows the account ledger for a chosen date range, page by page. Each query goes through setData,
 * which binds the range label and asks AccountViewModel for one page. The tradeLiveData observer
 * then fills the income and outcome totals and hands the rows to setAdapter. Refreshes and date
 * picks reset page to 1 and set isRefreshStatus, so setAdapter replaces the list, while load-more
 * appends rows not already shown.
 */
package com.ralvelor.agent.modules.home.account

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.TimeUtils
import com.ralvelor.agent.BR
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseFragment
import com.ralvelor.agent.databinding.FragmentAccountQueryBinding
import com.ralvelor.agent.modules.bean.AccountQRecord
import com.ralvelor.agent.modules.bean.TradeQueryRequest
import com.ralvelor.agent.network.parseState
import com.ralvelor.agent.utils.DealDateDialog
import com.ralvelor.agent.utils.StringUtils

import java.util.ArrayList
import java.util.Date

class AccountQueryFragment : BaseFragment<FragmentAccountQueryBinding, AccountViewModel>() {
    /**
     * True when the next response should replace the list (first load, refresh, new dates), and
     * false for load-more, where rows are appended.
     */
    var isRefreshStatus: Boolean = true
    /**
     * Page to request next. It rises after every successful response, so after a refresh loads
     * page 1, a load-more asks for page 2.
     */
    var page: Int = 1
    var mQueryAdapter: AccountQueryAdapter? = null
    var total: Int = 0
    lateinit var emptyView: View
    private lateinit var tradeQueryRequest: TradeQueryRequest
    lateinit var startDate: Date
    lateinit var endDate: Date

    override fun initData() {
        initRecyclerView()
        val layoutInflater = layoutInflater
        emptyView = layoutInflater.inflate(R.layout.item_empty_small, null, false)
        // Both ends of the range start as the current date, so the first query covers today only.
        startDate = Date()
        endDate = Date()
        setRota(true)
        setData(startDate, endDate)
    }

    override fun initToolbar() {
        binding.title.tvTitle.text = "账务查询"
        binding.title.ivRight.visibility = View.GONE
        binding.title.ivBack.setOnClickListener { activity?.finish() }
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(activity)
        binding.layoutManager = layoutManager
        binding.dateLinear.setOnClickListener { v ->
            DealDateDialog.initTimeDialog(activity, object : DealDateDialog.TimePickerImpl{
                override fun onTimeSelect(startDate1: Date?, endDate1: Date?, v: View?) {
                    startDate = startDate1!!
                    endDate = endDate1!!
                    // A new range restarts paging so its result replaces the list instead of being
                    // appended.
                    isRefreshStatus = true
                    page = 1
                    setData(startDate, endDate)
                }

                override fun onClickRota(boolean: Boolean) {
                    setRota(boolean)
                }
            })
        }
    }

    fun setRota(isShow: Boolean) {
        // Showing turns the arrow from 0 to 180 degrees and hiding from 180 to 360, so a show
        // followed by a hide ends on a full turn.
        val btnAnim: ObjectAnimator = if (isShow) {
            ObjectAnimator.ofFloat(binding.imageQueryDownUp, "rotation", 0f, 180f)
        } else {
            ObjectAnimator.ofFloat(binding.imageQueryDownUp, "rotation", 180f, 360f)
        }
        btnAnim.duration = 500
        btnAnim.start()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.tradeLiveData.observe(this, Observer {
            parseState(it, {
                total = it.total
                // A null or empty income shows 0.00; otherwise the value is divided by 100, e.g.
                // "250" becomes 2.5 before formatMoney.
                binding.tvInacc.text = if (it.income == null || it.income!!.isEmpty()) {
                    "0.00"
                } else {
                    StringUtils.formatMoney((it.income.toDouble() / 100).toString(), 3, true)
                }
                binding.tvOutacc.text = if (it.outcome == null || it.outcome!!.isEmpty()) {
                    "0.00"
                } else {
                    StringUtils.formatMoney((it.outcome.toDouble() / 100).toString(), 3, true)
                }
                if (it.list == null) {
                    setAdapter(ArrayList())
                } else {
                    setAdapter(it.list!!)
                }
                // Only a successful response advances the page, so a failed load-more asks for the
                // same page next time.
                page++
            },{
                // On failure an empty list is passed on: a refresh clears the rows and shows the
                // empty view, while a load-more appends nothing and gets the no-more footer text.
                if (isRefreshStatus) {
                    total = 0
                }
                setAdapter(ArrayList())
            })

        })
        binding.refreshLayout.setOnRefreshListener {
            isRefreshStatus = true
            page = 1
            setData(startDate, endDate)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            isRefreshStatus = false
            setData(startDate, endDate)
        }
    }

    /**
     * Sends the current page. Callers set page and isRefreshStatus first, because the observer
     * reads isRefreshStatus when the reply arrives.
     */
    fun setData(startDate: Date, endDate: Date) {
        tradeQueryRequest = TradeQueryRequest()
        tradeQueryRequest.date =
                TimeUtils.date2String(startDate, "yyyy/MM/dd") + "至" + TimeUtils.date2String(endDate, "yyyy/MM/dd")
        val start = TimeUtils.date2String(startDate, "yyyyMMdd")
        val end = TimeUtils.date2String(endDate, "yyyyMMdd")
        binding.tradeQueryParams = tradeQueryRequest
        viewModel.doGetServerData(page, start, end)
    }

    fun setAdapter(list: ArrayList<AccountQRecord>) {
        setClearPull()
        // The adapter is created once, from the first list received; later calls only replace or
        // add data.
        if (mQueryAdapter == null) {
            mQueryAdapter = AccountQueryAdapter(R.layout.fragment_account_query_item, list)
            binding.adapter = mQueryAdapter
        }

        if (isRefreshStatus) {
            // REFRESH_FOOTER_FINISH is a static field of ClassicsFooter, so each change here is
            // shared by other footers until onDestroy resets it.
            ClassicsFooter.REFRESH_FOOTER_FINISH = "加载完成"
            if (list.size == 0) {
                mQueryAdapter?.replaceData(list)
                mQueryAdapter?.setEmptyView(emptyView)
            } else {
                mQueryAdapter?.replaceData(list)
            }
        } else {
            /*判断数据是否重复，去除重复数据*/
            val repeat = ArrayList<AccountQRecord>()
            if (list.size == 0) {
                ClassicsFooter.REFRESH_FOOTER_FINISH = "暂无更多交易"
            } else {
                ClassicsFooter.REFRESH_FOOTER_FINISH = "加载完成"
            }
            // Compares every incoming row with every shown row by transOrderNo and collects the
            // shown rows that match. removeAll then drops the incoming rows equal to a collected
            // one before the rest are appended.
            for (i in list.indices) {
                for (data in mQueryAdapter?.data!!){
                    if (data.transOrderNo == list[i].transOrderNo){
                        repeat.add(data)
                    }
                }
            }
            list.removeAll(repeat)
            mQueryAdapter?.addData(list)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restores the shared footer text that a load-more may have changed.
        ClassicsFooter.REFRESH_FOOTER_FINISH = "加载完成"
    }

    fun setClearPull() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()

    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_account_query
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }


}
