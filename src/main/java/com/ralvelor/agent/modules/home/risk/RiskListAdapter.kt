/*
 * Binds each RiskBean to a list row. Text fields go through AppUtil.getS. The status cell joins an
 * order status label and a deduction type label with "_". Both money amounts are divided by 100
 * from fen before formatting, and a null or empty amount shows as "0". agent_item is registered
 * for child clicks, which RiskListActivity handles.
 */
package com.ralvelor.agent.modules.home.risk

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralvelor.agent.R
import com.ralvelor.agent.bean.RiskBean
import com.ralvelor.agent.utils.AppUtil
import com.ralvelor.agent.utils.StringUtils

class RiskListAdapter(layoutResId: Int, data: List<RiskBean>) :
    BaseQuickAdapter<RiskBean, BaseViewHolder>(layoutResId, data as MutableList<RiskBean>) {
    override fun convert(helper: BaseViewHolder, item: RiskBean) {
        helper.setText(R.id.r_ykfws, AppUtil.getS(item.agentMemberNo).toString())//服务商编号
        helper.setText(R.id.r_ssyj, AppUtil.getS(item.topAgentMemberNo).toString())//所属一级
        helper.setText(R.id.r_fxsnnum, AppUtil.getS(item.terminalSn).toString())//终端sn号
        helper.setText(R.id.r_fxshm, AppUtil.getS(item.merchantName).toString())//商户名称
        helper.setText(R.id.r_kkkstime, AppUtil.getS(item.cutStartTime).toString())//扣款开始时间
        helper.setText(R.id.r_kkwctime, AppUtil.getS(item.cutEndTime).toString())//扣款完成时间
        helper.setText(
            R.id.r_state,
            getState(item.orderStatus) + "_" + getStatex(item.cutType)
        )//订单状态
        helper.setText(
            R.id.r_ykje,
            if (item.amount.isNullOrEmpty()) "0" else StringUtils.formatMoney(
                (item.amount.toDouble() / 100).toString(), 3, true
            )
        )//应扣款金额
        helper.setText(
            R.id.r_skje,
            if (item.actualAmount.isNullOrEmpty()) "0" else StringUtils.formatMoney(
                (item.actualAmount.toDouble() / 100).toString(), 3, true
            )
        )//实际扣款金额
        // This makes taps on agent_item reach the listener set in RiskListActivity.initListener.
        helper.addOnClickListener(R.id.agent_item)
    }

    //风险扣款订单状态
    fun getState(orderStatus: String): String {
        // Maps the three known order status codes to labels. Any other code falls through to
        // return "".
        when (orderStatus) {
            "create" -> {
                return "创建订单"
            }
            "doing" -> {
                return "订单进行中"
            }
            "finish" -> {
                return "订单完成"
            }
        }
        return ""
    }

    //扣款类型
    fun getStatex(cutType: String): String {
        // Maps "self" and "share" to labels. Any other cut type falls through to return "".
        when (cutType) {
            "self" -> {
                return "自身扣款"
            }
            "share" -> {
                return "共享扣款"
            }
        }
        return ""
    }
}
