/*
 * Shows a paged list of records loaded through RecordViewModel, with pull-to-refresh and
 * load-more. initData asks for page 1, and initViewObservable observes recordLiveData, sending
 * both success and error through parseState into setAdapter. The refresh and load-more listeners
 * set isRefreshStatus and page before each request, and setAdapter reads isRefreshStatus to choose
 * between replacing and appending. The footer label is a static field on ClassicsFooter, so
 * onDestroy restores it.
 */
package com.ralvelor.agent.modules.home.terminal.record

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvelor.agent.BR
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseActivity
import com.ralvelor.agent.databinding.ActivityRecordBinding
import com.ralvelor.agent.modules.bean.RecordBean
import com.ralvelor.agent.network.parseState
import androidx.lifecycle.Observer

class RecordActivity : BaseActivity<ActivityRecordBinding, RecordViewModel>() {

    lateinit var emptyViewx: View
    var mRecordAdapter: RecordAdapter? = null
    var total = 0
    /**
     * Page numbers start at 1 and are sent to the server as "current".
     */
    var page = 1
    /**
     * True for the first load and for pull-to-refresh, false for load-more. Both the error branch
     * and setAdapter read it.
     */
    var isRefreshStatus: Boolean = true


    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_record

    override fun initVariableId(): Int = BR.viewModel

    override fun initToolbar() {
        binding.title.tvTitle.text = "上级记录"
        binding.title.ivRight.visibility = View.GONE
        binding.title.ivBack.setOnClickListener {
            finish()
        }
    }



    override fun initData() {
        binding.layoutManager = LinearLayoutManager(this)
        // Inflated once with no parent and reused each time a refresh returns nothing.
        emptyViewx = layoutInflater.inflate(R.layout.item_empty, null, false)
        viewModel.doGetServerData(page)
    }


    override fun initViewObservable() {
        viewModel.recordLiveData.observe(this, Observer {
            parseState(it, {
                total = it.size
                setAdapter(it)
            }, {
                // If a load-more fails, page steps back so the next load-more asks for the same
                // page again. For example, a failed page 3 sets page to 2, and the next load-more
                // requests 3.
                if (isRefreshStatus) {
                    total = 0
                } else {
                    page -= 1
                }
                // An empty list still goes to setAdapter so that the refresh and load-more
                // indicators stop.
                setAdapter(ArrayList())
            })
        })

        binding.refreshLayout.setOnRefreshListener {
            isRefreshStatus = true
            page = 1
            viewModel.doGetServerData(page)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            isRefreshStatus = false
            //上拉加载
            page += 1
            viewModel.doGetServerData(page)
        }

    }

    /**
     * Creates the adapter on the first call. A refresh replaces the shown data, and a load-more
     * appends the incoming items after filtering them against what is already shown.
     */
    fun setAdapter(list: ArrayList<RecordBean>) {
        setClearPull()
        if (mRecordAdapter == null) {
            mRecordAdapter = RecordAdapter(R.layout.fragment_record_query_item, list)
            binding.adapter = mRecordAdapter
        }

        if (isRefreshStatus) {
            // REFRESH_FOOTER_FINISH is static, so this label applies to every ClassicsFooter, not
            // only this screen's.
            ClassicsFooter.REFRESH_FOOTER_FINISH = "加载完成"
            if (list.size == 0) {
                mRecordAdapter!!.replaceData(list)
                mRecordAdapter!!.setEmptyView(emptyViewx)
            } else {
                mRecordAdapter!!.replaceData(list)
            }
        } else {
            val newData: ArrayList<RecordBean> = ArrayList()
            if (list.size == 0) {
                ClassicsFooter.REFRESH_FOOTER_FINISH = "暂无更多"
            } else {
                ClassicsFooter.REFRESH_FOOTER_FINISH = "加载完成"
            }

            // Gathers shown items whose transferBatchNo matches an incoming item, then passes them
            // to removeAll on the incoming list before it is appended.
            for (i in 0 until list.size) {
                mRecordAdapter!!.data.forEach { data ->
                    if (data.transferBatchNo == list[i].transferBatchNo) {
                        newData.add(data)
                    }
                }
            }
            list.removeAll(newData)
            mRecordAdapter!!.addData(list);
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Puts the shared static footer label back to its default so other screens do not keep
        // this screen's last label.
        ClassicsFooter.REFRESH_FOOTER_FINISH = "加载完成"
    }

    /**
     * 清除页面因刷新和加载产生的多余效果、动画
     */
    fun setClearPull() {
        // Both finish calls are made because the caller may come from either a refresh or a
        // load-more.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }


}
