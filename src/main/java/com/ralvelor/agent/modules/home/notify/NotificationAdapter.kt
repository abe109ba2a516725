/*
 * Binds each notification to a row with its time, title and a read or unread icon.
 */
package com.ralvelor.agent.modules.home.notify

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralvelor.agent.R
import com.ralvelor.agent.modules.bean.NotificationMessageBean

class NotificationAdapter(layoutResId: Int, data: MutableList<NotificationMessageBean>) :
    BaseQuickAdapter<NotificationMessageBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: NotificationMessageBean) {
        helper.setText(R.id.tv_time, item.ctime.toString())
        helper.setText(R.id.tv_title, item.head.toString())
        // Only status 1 counts as read; any other value shows the unread icon.
        if (item.status.toInt() == 1) {
            helper.setImageResource(R.id.iv_is_status, R.drawable.read)
        } else {
            helper.setImageResource(R.id.iv_is_status, R.drawable.unread)
        }
        // Registers the row container for child clicks, which NotificationActivity handles by view
        // id.
        helper.addOnClickListener(R.id.ll_system_details);
    }
}
