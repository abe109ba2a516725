/*
 * Binds TradeRecord items into trade-history rows. Each row shows the trade type, status, amount,
 * fee, member name and time. Amounts are scaled down by 100 before StringUtils.formatMoney formats
 * them. The status color depends on both the status and the trade name. Clicks on the row
 * container are passed back through the adapter's child-click listener.
 */
package com.ralvelor.agent.modules.home.trade

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralvelor.agent.R
import com.ralvelor.agent.modules.trade.data.TradeRecord
import com.ralvelor.agent.utils.StringUtils

class TradeQueryAdapter(layoutResId: Int, data: List<TradeRecord>) :
    BaseQuickAdapter<TradeRecord, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: TradeRecord) {

        helper.setText(R.id.trans_type, item.transName)
        helper.setText(R.id.trans_state, item.statusName.toString())
        // The scaled value is passed on as a string, so an amount of 12345 becomes "123.45" before
        // formatting.
        var amount_n = (item.amount.toDouble() / 100).toString()
        helper.setText(
            R.id.trans_amount, StringUtils.formatMoney(
                amount_n,
                precision = 3,
                isMoney = true
            )
        )
        // The trade_filed color is used only when the status is not the success text and the name
        // is not the reversal text. Otherwise click_black is used.
        if (item.statusName != "交易成功" && item.transName != "已冲正") helper.setTextColor(
            R.id.trans_state,
            mContext.resources.getColor(R.color.trade_filed)
        )
        else helper.setTextColor(
            R.id.trans_state,
            mContext.resources.getColor(R.color.click_black)
        )
        var amount_fee = (item.feeAmount.toDouble() / 100).toString()

        helper.setText(
            R.id.trans_amount_fee, "手续费  " + StringUtils.formatMoney(
                amount_fee,
                precision = 3,
                isMoney = true
            )
        )
        helper.setText(
            R.id.trans_card_no, if (null == item.mainMemberName || item.mainMemberName.isEmpty()) "" else item.mainMemberName)

        // yyyyMMdd + HHmmss -> yyyy/MM/dd HH:mm:ss
        if (item.transDate.length == 8 && item.transTime.length == 6) {
            var y = item.transDate!!.substring(0, 4)
            var mm = item.transDate!!.substring(4, 6)
            var dd = item.transDate!!.substring(6, 8)
            var hh = item.transTime.substring(0, 2)
            var mi = item.transTime.substring(2, 4)
            var ss = item.transTime.substring(4, 6)
            // If either field has an unexpected length, trans_time is not set during this bind.
            helper.setText(R.id.trans_time, y + "/" + mm + "/" + dd + " " + hh + ":" + mi + ":" + ss)
        }
        // This registers R.id.trans_item so that taps reach the adapter's
        // OnItemChildClickListener.
        helper.addOnClickListener(R.id.trans_item)

    }
}
