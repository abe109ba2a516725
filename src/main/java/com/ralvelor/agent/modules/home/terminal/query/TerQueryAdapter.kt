/*
 * Fills each TerQBean row with its status name, sncode and agent name. It also registers
 * agent_item for child clicks, so taps there reach the adapter's item-child click listener.
 */
package com.ralvelor.agent.modules.home.terminal.query

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralvelor.agent.R
import com.ralvelor.agent.modules.bean.TerQBean

class TerQueryAdapter(
    layoutResId: Int,
    data: List<TerQBean>?
) :
    BaseQuickAdapter<TerQBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: TerQBean) {
        //设置数据
        helper
            .setText(R.id.tv_state, item.statusName)
            .setText(R.id.tv_snnum, item.sncode)
            .setText(R.id.tv_sujg, item.agentName)
            .addOnClickListener(R.id.agent_item)
    }
}
