/*
 * Fills one cashback row per CashbackQueryBean. Most fields are passed through AppUtil.getS and
 * shown as strings. The arrival time is built from two fields and formatted as a date, and the
 * amount is divided by 100 and formatted as money.
 */
package com.ralvelor.agent.modules.home.active

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralvelor.agent.R
import com.ralvelor.agent.bean.CashbackQueryBean
import com.ralvelor.agent.utils.AppUtil
import com.ralvelor.agent.utils.StringUtils

class ActiveBackmAdapter(layoutResId: Int,data: List<CashbackQueryBean>) : BaseQuickAdapter<CashbackQueryBean, BaseViewHolder>(layoutResId, data as MutableList<CashbackQueryBean>) {

    override fun convert(helper: BaseViewHolder, item: CashbackQueryBean) {

        helper.apply {
            setText(
                R.id.a_fxfws,
                AppUtil.getS(item.toMemberNo).toString()
            )
            setText(
                R.id.a_ssyj,
                AppUtil.getS(item.firstAgentCode).toString()
            )
            setText(
                R.id.a_snnum,
                AppUtil.getS(item.sncode).toString()
            )
            setText(
                R.id.a_ssshm,
                AppUtil.getS(item.toMemberName).toString()
            )
            setText(
                R.id.a_cffxtime,
                AppUtil.getS(item.ctime).toString()
            )
            // responseDate and responseTime are concatenated and passed through AppUtil.getSX. The
            // result is then handed to getDatex with the pattern yyyyMMddHHmmss, which expects
            // eight date digits followed by six time digits.
            setText(
                R.id.a_sjrztime,
                AppUtil.getDatex(
                    AppUtil.getSX(item.responseDate + item.responseTime),
                    "yyyyMMddHHmmss"
                ).toString()
            )
            setText(
                R.id.a_type,
                AppUtil.getS(item.remark).toString()
            )
            setText(
                R.id.a_money,
                if (item.amount.isNullOrEmpty()) {
                    "0"
                } else {
                    StringUtils.formatMoney(
                        (item.amount.toDouble() / 100).toString(),
                        3,
                        true
                    )
                }
            )
        }
    }
}
