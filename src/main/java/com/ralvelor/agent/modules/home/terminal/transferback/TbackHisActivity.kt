/*
 * Shows one of three history lists, picked by the integer "type" extra: 1 and 2 load server data
 * with "transfer" or "back", and 3 loads fee logs. Each result goes through the view model's
 * LiveData into parseState, and both success and failure end in setAdapter. The page,
 * isRefreshStatus and type fields are shared between the refresh and load-more listeners and the
 * observers. A refresh sets page back to 1 and replaces the list, and a load-more moves page up by
 * one and appends.
 */
package com.ralvelor.agent.modules.home.terminal.transferback

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvelor.agent.BR
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseActivity
import com.ralvelor.agent.databinding.ActivityTbackHisBinding
import com.ralvelor.agent.modules.bean.History
import com.ralvelor.agent.network.parseState

class TbackHisActivity : BaseActivity<ActivityTbackHisBinding, TBackHisViewModel>() {
    var total = 0
    /**
     * Takes 1, 2 or 3, and picks the title, the request and the adapter item layout.
     */
    var type = 1
    var mTBackAdapter: TBackAdapter? = null
    /**
     * Pages start at 1; load-more raises the page before it sends the request.
     */
    var page = 1
    /**
     * Tells setAdapter whether to replace the list (refresh) or append to it (load-more).
     */
    var isRefreshStatus = true

    override fun initToolbar() {
        // This throws if the activity starts with no extras; a missing key gives 0, which shows
        // the third title.
        type = intent.extras!!.getInt("type")
        binding.title.tvTitle.text = if (type == 1) {
            "划拨记录"
        }else if (type == 2){
            "回调记录"
        }else{
             "设置记录"
        }
        binding.title.ivRight.visibility = View.GONE
        binding.title.ivBack.setOnClickListener { finish() }
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_tback_his
    }

    override fun initData() {
        binding.layoutManager = LinearLayoutManager(this)
        // setAdapter reads this lateinit view when a refresh comes back empty.
        emptyViewx =  layoutInflater.inflate(R.layout.item_empty, null, false)
        if(type== 3){
            viewModel.fetchSncodeFeeLogs(page)
        }else{
            // Any type other than 1 or 3 requests "back".
            viewModel.doGetServerData(
                if (type == 1) "transfer" else "back",
                page
            )
        }
    }

    override fun initViewObservable() {
        viewModel.recordLiveData.observe(this) {
            parseState(it, {
                // A null or empty list is handled as empty, so a refresh shows the empty view.
                if (it.historyList == null || it.historyList.isEmpty()) {
                    setAdapter(ArrayList())
                } else {
                    setAdapter(it.historyList)
                }
            }, {
                if (isRefreshStatus) {
                    total = 0
                } else {
                    // This undoes the failed page step, so if page 3 fails, page goes back to 2
                    // and the next load-more asks for 3 again.
                    page = page - 1
                }
                // An empty list still goes through setAdapter, so the refresh and load-more
                // spinners stop.
                setAdapter(ArrayList())
            })
        }
        viewModel.fetchLiveData.observe(this) {
            parseState(it, {
               setAdapter(it)
            }, {
                if (isRefreshStatus) {
                    total = 0
                } else {
                    page = page - 1
                }
                setAdapter(ArrayList())
            })
        }

        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            isRefreshStatus = true
            page = 1
            if(type== 3){
                viewModel.fetchSncodeFeeLogs(page)
            }else{
                viewModel.doGetServerData(
                    if (type == 1) "transfer" else "back",
                    page
                )
            }
        }
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            isRefreshStatus = false
            page = page + 1
            if(type== 3){
                viewModel.fetchSncodeFeeLogs(page)
            }else{
                viewModel.doGetServerData(
                    if (type == 1) "transfer" else "back",
                    page
                )
            }
        }

    }

    lateinit var emptyViewx: View
    fun setAdapter(list: ArrayList<History>) {
        setClearPull()
        if (mTBackAdapter == null) {
            // The adapter is made once, from the first result; later results reuse it.
            mTBackAdapter = TBackAdapter(R.layout.fragment_tback_item, list, type)
            binding.adapter = mTBackAdapter
        }
        mTBackAdapter?.let {
            if (isRefreshStatus) {
                // The footer text is a static field on ClassicsFooter, so it changes every
                // footer's text.
                ClassicsFooter.REFRESH_FOOTER_FINISH = "加载完成"
                if (list.size == 0) {
                    mTBackAdapter!!.replaceData(list)
                    mTBackAdapter!!.setEmptyView(emptyViewx)
                } else {
                    mTBackAdapter!!.replaceData(list)
                }
            } else {
                // This gathers the items already shown whose transferBatchNo matches an incoming
                // item. The removeAll then drops incoming items equal to them, so what gets
                // dropped depends on History's equality.
                val mData = ArrayList<History>()
                if (list.size == 0) {
                    ClassicsFooter.REFRESH_FOOTER_FINISH = "暂无更多"
                } else {
                    ClassicsFooter.REFRESH_FOOTER_FINISH = "加载完成"
                }
                for (i in list.indices) {
                    for (mbean in mTBackAdapter!!.data) {
                        if (mbean.transferBatchNo == list[i].transferBatchNo) {
                            mData.add(mbean)
                        }
                    }
                }
                list.removeAll(mData)
                mTBackAdapter!!.addData(list)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sets the static footer text back so other screens don't keep this screen's last value.
        ClassicsFooter.REFRESH_FOOTER_FINISH = "加载完成"
    }

    /**
     * 清除刷新的状态
     */
    fun setClearPull() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()

    }
}
