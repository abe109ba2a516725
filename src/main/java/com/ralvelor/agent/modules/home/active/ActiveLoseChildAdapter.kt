/*
 * Binds each deduction-detail record to a row, writing the text fields through AppUtil.getS and
 * formatting the cut amount as money.
 */
package com.ralvelor.agent.modules.home.active

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralvelor.agent.R
import com.ralvelor.agent.bean.CashbackQueryBean
import com.ralvelor.agent.utils.AppUtil
import com.ralvelor.agent.utils.StringUtils

class ActiveLoseChildAdapter(layoutResId: Int, data: List<CashbackQueryBean>?) : BaseQuickAdapter<CashbackQueryBean, BaseViewHolder>(layoutResId, data as MutableList<CashbackQueryBean>?) {

    override fun convert(helper: BaseViewHolder, item: CashbackQueryBean) {
        helper.setText(R.id.l_skfws, AppUtil.getS(item.cutAgentMemberNo).toString())
        helper.setText(R.id.l_skfwsmc, AppUtil.getS(item.cutAgentMemberName).toString())
        helper.setText(R.id.l_sjkksj, AppUtil.getS(item.cutDateTime).toString())
        helper.setText(R.id.l_kkzh, AppUtil.getS(item.accountType).toString())
        helper.setText(R.id.l_skje, if (item.cutAmount.isNullOrEmpty()) "0" else StringUtils.formatMoney("${item.cutAmount.toDouble()/100}", 3, true))
        // Taps on lose_item go to a child click listener set on this adapter.
        helper.addOnClickListener(R.id.lose_item)
    }
}
