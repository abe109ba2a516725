/*
 * Shows one notification's details. initData reads the id from the intent and asks the view model
 * for it. Once the request succeeds, the observer fills in the title, time and web content, then
 * sends the NOTIFICATION_MESSAGE broadcast.
 */
package com.ralvelor.agent.modules.home.notify

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.ralvelor.agent.BR
import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseActivity
import com.ralvelor.agent.databinding.ActivityNotificationDetailsBinding
import com.ralvelor.agent.network.parseState
import com.ralvelor.agent.utils.AttributesUtil
import com.ralvelor.agent.utils.Constant

class NotificationDetailsActivity :
    BaseActivity<ActivityNotificationDetailsBinding, NotificationDetailsViewModel>() {

    var notifiID: Int = 0

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_notification_details
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        binding.titleBar.ivBack.setOnClickListener { finish() }
        // The extras must exist, and the id defaults to 0 if the key is absent.
        notifiID = intent.extras!!.getInt("id")
        viewModel.notificationDetails(notifiID)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.detailsData.observe(this, Observer {
            parseState(it, { it ->
                binding.titleBar.tvTitle.text = it.head
                binding.tvTime.text = it.ctime
                AttributesUtil.appendWebViewContent(
                    binding.webView,
                    binding.webView.settings,
                    it.content
                )
                // Sent only on success and after the content is rendered, so nothing is announced
                // for a failed load.
                sendBroadcast(Intent().setAction(Constant.NOTIFICATION_MESSAGE))
            })
        })
    }

}
