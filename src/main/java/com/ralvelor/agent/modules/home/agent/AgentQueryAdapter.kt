/*
 * Binds each AgentBean to one row of its item layout; BaseQuickAdapter calls convert once for each
 * row it shows.
 */
package com.ralvelor.agent.modules.home.agent

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralvelor.agent.R
import com.ralvelor.agent.modules.bean.AgentBean

class AgentQueryAdapter(layoutResId: Int,data: List<AgentBean>?) : BaseQuickAdapter<AgentBean, BaseViewHolder>(layoutResId,data as MutableList<AgentBean>?) {
    /**
     * Every call overwrites each view it sets, so a recycled holder keeps no text or color from
     * its previous item.
     */
    override fun convert(helper: BaseViewHolder, item: AgentBean) {

        // transOpen picks both the status color and the open or closed label, so the two always
        // match; the whole row then registers as a child-click target.
        helper.setTextColor(R.id.agent_state,if ( item.transOpen )  mContext.resources.getColor(R.color.color_8d) else mContext.resources.getColor(R.color.color_be))
                .setText(R.id.agent_state,if ( item.transOpen )  "开启" else "关闭")
                .setText(R.id.agent_name,item.merchantName)
                .setText(R.id.agent_num,item.merchantMemberNo)
                .setText(R.id.agent_hzjgmc,item.agentName)
                .setText(R.id.agent_phone,item.mobileNo)
                .setText(R.id.agent_time,item.openTime)
                .addOnClickListener(R.id.agent_item)
    }
}
