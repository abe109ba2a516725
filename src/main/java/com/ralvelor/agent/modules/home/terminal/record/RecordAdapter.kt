/*
 * Binds each RecordBean's text fields to the views of the item layout through BaseQuickAdapter's
 * convert. The counterparty column shows fromAgentName when typeName equals one specific literal,
 * and toAgentName for every other type.
 */
package com.ralvelor.agent.modules.home.terminal.record

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralvelor.agent.R
import com.ralvelor.agent.modules.bean.RecordBean

class RecordAdapter(layoutResId: Int, data: MutableList<RecordBean>?) :
    BaseQuickAdapter<RecordBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: RecordBean) {
        helper.setText(R.id.tv_zxdz, item.typeName)
            .setText(R.id.tv_czf, if (item.typeName == "划拨") item.fromAgentName else item.toAgentName)
            .setText(R.id.tv_pch, item.transferBatchNo)
            .setText(R.id.tv_snstart, item.startSncode)
            .setText(R.id.tv_snend, item.endSncode)
            .setText(R.id.tv_hjsl, item.nums)
            .setText(R.id.tv_czsj, item.ctime);
    }
}
