/*
 * Binds each profit record to one list row: it divides the amounts by 100 before money formatting,
 * turns the yyyyMMdd date into yyyy/MM/dd, and registers the row's agent_item view for child
 * clicks.
 */
package com.ralvelor.agent.modules.home.profit

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralvelor.agent.R
import com.ralvelor.agent.modules.bean.ProfitQRecord
import com.ralvelor.agent.utils.AppUtil
import com.ralvelor.agent.utils.StringUtils

class ProfitQueryAdapter(layoutResId: Int, data: List<ProfitQRecord>) : BaseQuickAdapter<ProfitQRecord, BaseViewHolder>(layoutResId, data as MutableList<ProfitQRecord>?) {
    override fun convert(helper: BaseViewHolder, item: ProfitQRecord) {
        helper.setText(R.id.profit_state, item.profitStatusName)
        helper.setText(R.id.profit_type, item.transName)
        // A null or empty profit amount is not parsed and is shown as +0.00 in color_be.
        if (item.actualProfitAmount.isNullOrEmpty()){
            helper.setText(R.id.profit_amount, "+0.00")
            helper.setTextColor(R.id.profit_amount, mContext.resources.getColor(R.color.color_be))
        }else {
            // Only the status 退货扣除分润 gets a minus sign and color_32, and any other status shows a
            // plus. Example: "12345" becomes 123.45 before formatMoney.
            helper.setText(R.id.profit_amount, "${if (item.profitStatusName == "退货扣除分润") "-" else "+"}${(StringUtils.formatMoney(
                (item.actualProfitAmount.toDouble() / 100).toString(), 3, true))}")
            helper.setTextColor(R.id.profit_amount, if (item.profitStatusName == "退货扣除分润") mContext.resources.getColor(R.color.color_32) else mContext.resources.getColor(R.color.color_be))
        }
        helper.setText(R.id.profit_amount_fee, StringUtils.formatMoney(
                (item.amount.toDouble() / 100).toString(), 3, true))
        helper.setText(R.id.profit_num, item.merchantMemberNo)
        helper.setText(R.id.profit_name, item.merchantName)
        helper.setText(R.id.profit_sxf, StringUtils.formatMoney(
                (item.feeAmount.toDouble() / 100).toString(), 3, true))
        helper.setText(R.id.profit_time, AppUtil.changeFormat(item.transDate, "yyyyMMdd", "yyyy/MM/dd"))
        // Taps on agent_item go to the host's child-click listener, not the row click listener.
        helper.addOnClickListener(R.id.agent_item)
    }
}
