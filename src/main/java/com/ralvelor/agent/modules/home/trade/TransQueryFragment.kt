/*
 * Shows a paged list of trade records for a chosen date range. The first request in initData
 * covers the current date for both ends, and later requests come from the date dialog,
 * pull-to-refresh and load-more. Each request goes through setData to viewModel.doGetServerData.
 * Results arrive on tradeLiveData, pass through parseState and reach setAdapter, which either
 * replaces or appends rows. The fields page, isRefreshStatus, startDate and endDate are shared
 * state that every request path reads or resets.
 */
package com.ralvelor.agent.modules.home.trade

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.ralvelor.agent.BR
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseFragment
import com.ralvelor.agent.databinding.FragmentTransQueryBinding
import com.ralvelor.agent.modules.bean.TradeQueryRequest
import com.ralvelor.agent.modules.trade.data.TradeRecord
import com.ralvelor.agent.network.parseState
import com.ralvelor.agent.utils.DealDateDialog
import java.io.Serializable
import java.util.Date

/**
 * @Description: 交易查询
 */
class TransQueryFragment :
    BaseFragment<FragmentTransQueryBinding, TransQViewModel>(){
    /**
     * Server-reported record count; it is shown in sumText only on refresh results and zeroed when
     * a refresh fails.
     */
    var total = 0
    var mQueryAdapter: TradeQueryAdapter? = null
    private lateinit var tradeQueryRequest: TradeQueryRequest
    lateinit var emptyView: View
    /**
     * True means the next result replaces the list, while false means it is appended to the list.
     */
    var isRefreshStatus = true
    /**
     * Next page to request: refresh resets it to 1 and each successful response increments it, so
     * after the first load a load-more asks for page 2.
     */
    var page= 1
    lateinit var startDate :Date
    lateinit var endDate :Date
    /**
     * toolbar
     */
    override fun initToolbar() {
        binding.title.tvTitle.text="交易查询"
        binding.title.ivRight.visibility=View.GONE
        binding.title.ivBack.setOnClickListener { activity?.finish() }
    }

    override fun initData() {
        initRecyclerView()
        // Inflated without a parent; it is attached as the adapter's empty view when a refresh
        // returns no rows.
        emptyView = layoutInflater.inflate(R.layout.item_empty, null, false)


        // Both ends default to the current moment, so the initial query spans a single day.
        startDate=Date()
        endDate=Date()
        setRota(true)
        setData(startDate,endDate)
        binding.imgClose.setOnClickListener { binding.transSumLinear.visibility= View.GONE }
    }

    private fun initRecyclerView() {
        binding.setLayoutManager(LinearLayoutManager(activity))
        binding.dateLinear.setOnClickListener {
            DealDateDialog.initTimeDialog(activity,object :DealDateDialog.TimePickerImpl{
                override fun onTimeSelect(startDate: Date?, endDate: Date?, v: View?) {
                    // The non-null assertions throw if the dialog ever reports a null date.
                    this@TransQueryFragment.startDate=startDate!!
                    this@TransQueryFragment.endDate=endDate!!
                    isRefreshStatus=true
                    page=1
                    setData(this@TransQueryFragment.startDate,this@TransQueryFragment.endDate)
                }

                override fun onClickRota(isRota: Boolean) {
                    setRota(isRota)

                }
            })

        }
    }

    /**
     * True turns the arrow from 0 to 180 degrees, and false turns it from 180 to 360 degrees,
     * which looks identical to 0; each animation lasts 500 ms.
     */
    fun setRota(isRota: Boolean){
        if (isRota){
            ObjectAnimator.ofFloat(binding.imageQueryDownUp,"rotation",0f,180f).apply {
                duration=500
                start()
            }
        }else{
            ObjectAnimator.ofFloat(binding.imageQueryDownUp,"rotation",180f,360f).apply {
                duration=500
                start()
            }
        }

    }


    /**
     * 刷新加载监听
     */
    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.tradeLiveData.observe(this, Observer {
            parseState(
                it,
                {
                    total = it.total
                    // A null list is treated as empty, so setAdapter still runs and stops the
                    // refresh and load-more indicators.
                    if (it.list == null) {
                        setAdapter(ArrayList())
                    } else {
                        setAdapter(it.list)
                    }
                    // Page advances only on success, so a failed load-more retries the same page.
                    page++

                }, {
                    // On failure an empty list is still passed so the indicators stop; during
                    // load-more nothing is appended.
                    if (isRefreshStatus) total=0
                    setAdapter(ArrayList())
                }
            )
        })

        binding.refreshLayout.setOnRefreshListener {
            isRefreshStatus=true
            page=1
            setData(startDate,endDate)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            isRefreshStatus=false
            setData(startDate,endDate)
        }
    }

    /**
     * 刷新数据
     */
    fun setData(startDate: Date,endDate: Date) {

        tradeQueryRequest = TradeQueryRequest().apply {
            // The display string has the form yyyy/MM/dd至yyyy/MM/dd, while the server request
            // below uses compact yyyyMMdd strings.
            date = "${
                TimeUtils.date2String(startDate, "yyyy/MM/dd")
            }至${
                TimeUtils.date2String(endDate, "yyyy/MM/dd")
            }"
        }

        val starttime=TimeUtils.date2String(startDate, "yyyyMMdd")
        val endtime=TimeUtils.date2String(endDate, "yyyyMMdd")
        binding.tradeQueryParams = tradeQueryRequest
        viewModel.doGetServerData(page,starttime,endtime)
    }



    /**
     * 设置adapter
     */
    fun setAdapter(list: ArrayList<TradeRecord>){
        // Both indicators are stopped first, whatever the result.
        setClearPull()
        // The adapter is created once and reused, and later calls only replace or add data.
        if (mQueryAdapter == null) {
            mQueryAdapter = TradeQueryAdapter(R.layout.fragment_trade_query_item, list)
            binding.setAdapter(mQueryAdapter)
        }
        if (isRefreshStatus) {
            // REFRESH_FOOTER_FINISH is a static footer text shared by every ClassicsFooter, which
            // is why onDestroy restores it.
            ClassicsFooter.REFRESH_FOOTER_FINISH = "加载完成"
            binding.sumText.text=total.toString()
            if (list.size == 0) {
                mQueryAdapter!!.replaceData(list)
                mQueryAdapter!!.setEmptyView(emptyView)
            } else {
                mQueryAdapter!!.replaceData(list)
            }

        } else {

            // Collects the existing adapter entries whose transOrderNo also appears in the
            // incoming page, then removes them from the page before appending. This nested scan
            // costs rows times existing rows.
            val list1= ArrayList<TradeRecord>()
            //删除已添加重复数据
            if (list.size==0)ClassicsFooter.REFRESH_FOOTER_FINISH = "暂无更多交易"
            else ClassicsFooter.REFRESH_FOOTER_FINISH = "加载完成"
            for (i in 0 until list.size){
                for (j in mQueryAdapter!!.data){
                    if (j.transOrderNo==list[i].transOrderNo) list1.add(j)
                }
            }
            list.removeAll(list1)
            mQueryAdapter!!.addData(list)
        }

        // Reassigned on every result; position indexes the adapter's current data, and the record
        // is sent to the detail screen under "entity".
        mQueryAdapter!!.setOnItemChildClickListener { adapter, view, position ->

            val bundle =  Bundle()
            bundle.putSerializable("entity",mQueryAdapter!!.data[position] as Serializable)
            NavHostFragment.findNavController(this).navigate(R.id.action_tradeFragment_to_tradeDetailFragment, bundle)

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restores the shared footer text, which load-more may have changed to the no-more-trades
        // message.
        ClassicsFooter.REFRESH_FOOTER_FINISH = "加载完成"
    }

    /**
     * 清空刷新加载
     */
    fun setClearPull() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_trans_query
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

}
