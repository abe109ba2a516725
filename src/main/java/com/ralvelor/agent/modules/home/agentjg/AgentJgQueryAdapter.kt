/*
 * Binds each list record to its row, colouring and labelling the open state, filling in the text
 * fields, and making the row clickable.
 */
package com.ralvelor.agent.modules.home.agentjg

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralvelor.agent.R
import com.ralvelor.agent.modules.bean.AgentQRecord
import com.ralvelor.agent.utils.Constant

class  AgentJgQueryAdapter(layoutResId: Int, data: List<AgentQRecord>?) :
    BaseQuickAdapter<AgentQRecord, BaseViewHolder>(layoutResId, data as MutableList<AgentQRecord>?) {

    override fun convert(helper: BaseViewHolder, item: AgentQRecord) {
        // transOpen picks both the colour here and the label below ("开启" when true, "关闭" when
        // false).
        helper.setTextColor(R.id.agent_state, if (item.transOpen) mContext.resources.getColor(R.color.color_8d) else mContext.resources.getColor(R.color.color_be))
        helper.setText(R.id.agent_state, if (item.transOpen) "开启" else "关闭")
        helper.setText(R.id.agent_name, item.merchantName)
        helper.setText(R.id.agent_num, item.agentCode)
        // The cooperation type is looked up in Constant.typeHz, so a key that is not there gives
        // null text.
        helper.setText(R.id.agent_type,  Constant.typeHz[item.cooperationType])
        helper.setText(R.id.agent_phone, item.mobileNo)
        helper.setText(R.id.agent_time, item.ctime)
        // Row clicks are delivered through the adapter's item-child click listener.
        helper.addOnClickListener(R.id.agent_item)
    }
}
