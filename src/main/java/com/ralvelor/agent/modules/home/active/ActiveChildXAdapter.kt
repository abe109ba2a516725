/*
 * Binds one TransLevel per row of a nested list. It puts the name in tv_k, and in tv_v the text
 * that StringUtils.activecc builds from the value and units. The list comes from
 * ActiveChildAdapter and is cast to the library's mutable list type.
 */
package com.ralvelor.agent.modules.home.active

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralvelor.agent.R
import com.ralvelor.agent.bean.TransLevel
import com.ralvelor.agent.utils.StringUtils

class ActiveChildXAdapter(layoutResId: Int, data: List<TransLevel>?) :
    BaseQuickAdapter<TransLevel, BaseViewHolder>(layoutResId, data as MutableList<TransLevel>?) {
    override fun convert(
        helper: BaseViewHolder,
        item: TransLevel
    ) {
        helper.setText(R.id.tv_k, item.name)
        helper.setText(
            R.id.tv_v, "${
                StringUtils.activecc(
                    item.value,
                    item.units
                )
            }"
        )
    }
}
