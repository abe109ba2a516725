/*
 * Renders each AccountQRecord as one ledger row: a signed, coloured amount, the remark, the
 * balance after the entry, its time and account type, and makes the whole row clickable.
 */
package com.ralvelor.agent.modules.home.account

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralvelor.agent.R
import com.ralvelor.agent.modules.bean.AccountQRecord
import com.ralvelor.agent.utils.StringUtils

class AccountQueryAdapter(layoutResId: Int, data: List<AccountQRecord>) : BaseQuickAdapter<AccountQRecord, BaseViewHolder>(layoutResId, data as MutableList<AccountQRecord>) {
    override fun convert(helper: BaseViewHolder, item: AccountQRecord) {
        // Debit entries take color_8d and credits color_be; the same flag picks the minus or plus
        // sign below.
        helper.setTextColor(R.id.account_amount_fee,
                if (item.debit) mContext.resources.getColor(R.color.color_8d) else mContext.resources.getColor(R.color.color_be))
        // Amounts are divided by 100 before formatting, so a debit amount of 12345 becomes "-"
        // plus formatMoney("123.45", 3, true).
        helper.setText(R.id.account_amount_fee,
                (if (item.debit) "-" else "+") +
                        StringUtils.formatMoney(
                                (item.amount.toDouble() / 100.0).toString(),
                                3, true))
        helper.setText(R.id.account_type, item.remark)
        helper.setText(R.id.account_amount, StringUtils.formatMoney(
                (item.afterBalance.toDouble() / 100.0).toString(),
                3, true))
        helper.setText(R.id.account_time, item.ctime)
        helper.setText(R.id.account_x, item.accountType)
        helper.addOnClickListener(R.id.agent_item)
    }
}
