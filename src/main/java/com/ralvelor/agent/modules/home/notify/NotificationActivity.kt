/*
 * Lists system notifications page by page in a refreshable RecyclerView and opens the detail
 * screen for a tapped row. Both the first load in initData and getPushDown request the current
 * page from the view model. The observer advances page only after a successful response and hands
 * the rows to setAdapter, while a failure hands it an empty list. Tapping a row marks it read
 * locally before navigating.
 */
package com.ralvelor.agent.modules.home.notify

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvelor.agent.BR
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseListActivity
import com.ralvelor.agent.databinding.ActivityNotificationBinding
import com.ralvelor.agent.modules.bean.NotificationMessageBean
import com.ralvelor.agent.network.parseState
import com.ralvelor.agent.utils.SpaceItemDecoration

class NotificationActivity :
    BaseListActivity<ActivityNotificationBinding, NotificationViewModel, NotificationMessageBean, NotificationAdapter>() {

    override fun createAdapter(list: ArrayList<NotificationMessageBean>) {
        adapter = NotificationAdapter(R.layout.item_notification, list)
    }

    override fun bindAdapter() {
        binding.setAdapter(adapter)
    }

    override fun setSmartRefreshLayout(): SmartRefreshLayout = binding.refreshLayout

    /**
     * Called for a further load; it reuses the page counter that the observer advanced after the
     * last success.
     */
    override fun getPushDown() {
        viewModel.getNotificationMessage(page)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_notification
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initToolbar() {
        binding.title.tvTitle.text = getString(R.string.system_message)
        binding.title.ivRight.visibility = View.GONE
        binding.title.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        super.initData()
        binding.setLayoutManager(LinearLayoutManager(this))
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(resources.getDimension(R.dimen.dp_20).toInt()))
        viewModel.getNotificationMessage(page)
    }

    override fun initViewObservable() {
        viewModel.notificationBean.observe(this, Observer {
            parseState(it, {
                // Advancing only here means a failed load asks for the same page again next time.
                page = page + 1
                setAdapter(it.list)
            }, {
                setAdapter(ArrayList())
            })
        })
    }

    override fun initListener() {
        adapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ll_system_details -> {
                    val bean = adapter.data[position] as NotificationMessageBean
                    // Status 1 is what NotificationAdapter draws as read, so an unread row is
                    // flipped and redrawn at once without waiting for the server.
                    if (bean.status.toInt() != 1) {
                        bean.status = 1
                        this.adapter!!.setData(position, bean)
                    }
                    val bundle = Bundle()
                    // The id goes under the key id, which NotificationDetailsActivity reads back
                    // with getInt.
                    bundle.putInt("id", bean.id.toInt())
                    startActivity(NotificationDetailsActivity::class.java, bundle)
                }
            }
        }
    }

}
