/*
 * Binds each deduction record to a row, showing member, agent and device fields, the start and
 * finish times, the status and type, and the expected and actual amounts.
 */
package com.ralvelor.agent.modules.home.active

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralvelor.agent.R
import com.ralvelor.agent.bean.CashbackQueryBean
import com.ralvelor.agent.utils.AppUtil
import com.ralvelor.agent.utils.StringUtils

class ActiveLosemAdapter(layoutResId: Int, data: List<CashbackQueryBean>?) : BaseQuickAdapter<CashbackQueryBean, BaseViewHolder>(layoutResId, data as MutableList<CashbackQueryBean>?) {

    override fun convert(helper: BaseViewHolder, item: CashbackQueryBean) {
        helper.setText(R.id.f_ykfws, AppUtil.getS(item.fromMemberNo).toString())
        helper.setText(R.id.f_ssyj, AppUtil.getS(item.firstAgentCode).toString())
        helper.setText(R.id.f_snnum, AppUtil.getS(item.sncode).toString())
        helper.setText(R.id.f_ssshm, AppUtil.getS(item.agentMemberName).toString())
        // Date and time are joined into one string, passed through getSX, then parsed by getDatex
        // against the 14-digit yyyyMMddHHmmss pattern, so the date part has to be yyyyMMdd and the
        // time HHmmss.
        helper.setText(R.id.f_kkks, AppUtil.getDatex(AppUtil.getSX(item.requestDate + item.requestTime), "yyyyMMddHHmmss").toString())
        helper.setText(R.id.f_kkwc, AppUtil.getDatex(AppUtil.getSX(item.responseDate + item.responseTime), "yyyyMMddHHmmss").toString())
        helper.setText(R.id.f_state, AppUtil.getS(item.deductionStatus).toString())
        helper.setText(R.id.f_type, AppUtil.getS(item.deductionType).toString())
        // Both amounts are divided by 100 before formatting, so "500" becomes 5.0; null or empty
        // shows "0".
        helper.setText(R.id.f_ykmoney, if (item.amount.isNullOrEmpty()) "0" else StringUtils.formatMoney("${item.amount.toDouble()/100}", 3, true))
        helper.setText(R.id.f_skmoney, if (item.actualAmount.isNullOrEmpty()) "0" else StringUtils.formatMoney("${item.actualAmount.toDouble() / 100}", 3, true))
        helper.addOnClickListener(R.id.lose_item)
    }
}
