/*
 * Binds History records into list rows for one of three record kinds chosen by type. Time, start
 * and end serial and count are filled for every row. After that, the time label and the name
 * column change with type. The type is read on each bind, so changing it affects only rows bound
 * afterwards.
 */
package com.ralvelor.agent.modules.home.terminal.transferback

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralvelor.agent.R
import com.ralvelor.agent.modules.bean.History

class TBackAdapter(layoutResId: Int, data: List<History>?, var type: Int): BaseQuickAdapter<History, BaseViewHolder>(layoutResId, data as MutableList<History>?) {
    override fun convert(helper: BaseViewHolder, item: History) {
        helper.setText(R.id.tv_time,item.ctime)
        helper.setText(R.id.tv_startsn,item.startSncode)
        helper.setText(R.id.tv_endsn,item.endSncode)
        helper.setText(R.id.tv_num,item.nums)
        when(type){
            1 ->{
                helper.setText(R.id.tv_x,"划拨时间")
                // Transfer rows show the receiving agent.
                helper.setText(R.id.tv_xjname,item.toAgentName)
            }
            2 ->{
                helper.setText(R.id.tv_x,"回调时间")
                // Recall rows show the sending agent instead.
                helper.setText(R.id.tv_xjname,item.fromAgentName)
            }
            3 ->{
                helper.setText(R.id.tv_x,"设置时间")
                // Only type 3 relabels tv_xx; for types 1 and 2 it keeps whatever the layout sets.
                helper.setText(R.id.tv_xx,"商户费率模板")
                helper.setText(R.id.tv_xjname,item.feeTemplateGroupName)
            }
        }
    }
}
