/*
 * Shows a paged list of profit records for a chosen date range, along with totals for undivided
 * and distributed profit. initData sets up the list and requests the current day. The date dialog,
 * pull-to-refresh and load-more each set page and isRefreshStatus, then call setData, which asks
 * the view model for one page. The observer in initViewObservable formats the totals, passes the
 * records to setAdapter and advances page on success. setAdapter replaces the list on a refresh
 * and appends to it on a load-more.
 */
package com.ralvelor.agent.modules.home.profit

import android.animation.ObjectAnimator
import android.content.Context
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
import com.ralvelor.agent.databinding.FragmentProfitQueryBinding
import com.ralvelor.agent.modules.bean.ProfitQRecord
import com.ralvelor.agent.modules.bean.TradeQueryRequest
import com.ralvelor.agent.network.parseState
import com.ralvelor.agent.utils.DealDateDialog
import com.ralvelor.agent.utils.StringUtils
import java.util.Date

/**
 * 分润查询
 */
class ProfitQueryFragment :
    BaseFragment<FragmentProfitQueryBinding, ProfitViewModel>()  {
    var mQueryAdapter: ProfitQueryAdapter? = null
    lateinit var emptyView: View
    var total = 0
    /**
     * True means the next result replaces the list; false means it is appended as a further page.
     */
    var isRefreshStatus = true
    /**
     * Page number sent with the next request; it is reset to 1 on a refresh or a new date range
     * and incremented only after a successful response.
     */
    var page = 1
    private lateinit var tradeQueryRequest: TradeQueryRequest

    lateinit var startDate: Date
    lateinit var endDate: Date

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_profit_query

    override fun initVariableId(): Int = BR.viewModel

    override fun initData() {
        initRecyclerView()
        emptyView = layoutInflater.inflate(R.layout.item_empty_small, null, false)
        //设置日期
        startDate = Date()
        endDate = Date()
        setRota(true)
        //初始化数据
        setData(startDate, endDate)
    }

    override fun initToolbar() {
        binding.title.tvTitle.text = "分润查询"
        binding.title.ivRight.visibility = View.GONE
        binding.title.ivBack.setOnClickListener {
            activity?.finish()
        }
    }

    private fun initRecyclerView() {
        binding.setLayoutManager(LinearLayoutManager(activity as Context?))
        //日期选择监听
        binding.dateLinear.setOnClickListener {
            DealDateDialog.initTimeDialog(activity as Context?, object : DealDateDialog.TimePickerImpl {
                override fun onTimeSelect(startTime: Date?, endTime: Date?, v: View?) { //点击确定
                    // The non-null assertions throw if the dialog passes a null date.
                    startDate = startTime!!
                    endDate = endTime!!
                    isRefreshStatus = true
                    // A new range always starts over from the first page and replaces the existing
                    // list.
                    page = 1
                    setData(startDate, endDate)
                }

                override fun onClickRota(isRota: Boolean) { //旋转箭头
                    setRota(isRota)
                }
            })
        }
    }

    fun setRota(isRota: Boolean) {
        // True turns the arrow from 0 to 180 degrees and false from 180 to 360, so alternating
        // calls flip it and then return it to its starting look.
        val animator: ObjectAnimator = if (isRota) {
            ObjectAnimator.ofFloat(binding.imageQueryDownUp, "rotation", 0f, 180f)
        } else {
            ObjectAnimator.ofFloat(binding.imageQueryDownUp, "rotation", 180f, 360f)
        }
        animator.duration = 500
        animator.start()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.profitLiveData.observe(this, Observer { resultState ->
            parseState(resultState, //请求成功
                { profitQBean ->
                     total = profitQBean.total
                    binding.tvTopro.text =
                        if (profitQBean.undividedProfit==null||profitQBean.undividedProfit.equals("")){
                            "0.00"
                        } else{
                            // The amount arrives as a string in cents and is divided by 100 before
                            // formatting, so "12345" becomes 123.45.
                            StringUtils.formatMoney((profitQBean.undividedProfit.toDouble()/100).toString(),3,true)
                    }
                    binding.tvAlpro.text =
                        if (profitQBean.distributedProfit==null||profitQBean.distributedProfit.equals("")){
                            "0.00"
                        } else{
                            StringUtils.formatMoney(
                                (profitQBean.distributedProfit.toDouble() / 100).toString(),
                                3,
                                true
                            )
                    }
                    // A null list is passed on as empty so that setAdapter still stops the
                    // indicators and, on a refresh, clears the list.
                    if (profitQBean.list==null){
                        setAdapter(arrayListOf())
                    } else{
                        setAdapter(profitQBean.list!!)
                    }
                    // Since page only advances here, a failed load-more asks for the same page
                    // again next time.
                    page++
                },
                //请求失败
                {
                    //刷新失败时总数清零
                    if (isRefreshStatus) {
                        total = 0
                    }
                    // An empty list stops the indicators; on a refresh it also clears the list and
                    // shows the empty view.
                    setAdapter(arrayListOf())
                })
        })
        binding.refreshLayout.setOnRefreshListener {
            isRefreshStatus = true
            page = 1
            //最新数据
            setData(startDate, endDate)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            //加载更多
            isRefreshStatus = false
            setData(startDate, endDate)
        }
    }


    //获取新数据
    fun setData(startDate: Date, endDate: Date) {
        tradeQueryRequest= TradeQueryRequest()
        // The binding shows the range as two yyyy/MM/dd dates joined by 至, while the request
        // itself gets compact yyyyMMdd strings.
        tradeQueryRequest.date =TimeUtils.date2String(startDate, "yyyy/MM/dd") + "至" +TimeUtils.date2String(endDate, "yyyy/MM/dd")
        val startTimeData = TimeUtils.date2String(startDate, "yyyyMMdd")
        val endTimeData = TimeUtils.date2String(endDate, "yyyyMMdd")
        binding.tradeQueryParams=tradeQueryRequest
        viewModel.doGetServerData(page, startTimeData, endTimeData)
     }

    fun setAdapter(list: ArrayList<ProfitQRecord>) {
        // Stops both the refresh and the load-more indicator, whichever of them started the
        // request.
        setClearPull()
        //数据适配器
        if (mQueryAdapter == null) {
            // The adapter is created once, with the first result; later results go through
            // replaceData or addData.
            mQueryAdapter = ProfitQueryAdapter(R.layout.fragment_profit_query_item, list)
            binding.setAdapter(mQueryAdapter)
        }
        if (isRefreshStatus) {
            // REFRESH_FOOTER_FINISH is a static field on ClassicsFooter, so this text applies
            // beyond this screen until it is changed again.
            ClassicsFooter.REFRESH_FOOTER_FINISH = "加载完成"
            if (list.size == 0) { //无数据时显示空布局
                mQueryAdapter!!.replaceData(list)
                mQueryAdapter!!.setEmptyView(emptyView)
            } else {
                mQueryAdapter!!.replaceData(list)
            }
        } else {
            val deleteList = arrayListOf<ProfitQRecord>()
            if (list.size==0){
                ClassicsFooter.REFRESH_FOOTER_FINISH = "暂无更多交易"
            } else{
                ClassicsFooter.REFRESH_FOOTER_FINISH = "加载完成"
            }
            // Collects the existing adapter records that share a merchantMemberNo with an incoming
            // record, then removes those objects from the incoming list before appending it;
            // whether anything is removed depends on how ProfitQRecord defines equality.
            for (i in 0 until list.size) {
                for (j in mQueryAdapter!!.data) {
                    if (j.merchantMemberNo == list[i].merchantMemberNo) {
                        deleteList.add(j)
                    }
                }
            }
            list.removeAll(deleteList)
            mQueryAdapter!!.addData(list)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restores the shared footer text so that a "no more" label does not carry over to other
        // screens.
        ClassicsFooter.REFRESH_FOOTER_FINISH = "加载完成"
    }

    fun setClearPull() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }


}
