/*
 * Shows one key/value pair per row; both rate adapters use it as their nested list. values is
 * rendered with toString, so whatever type it holds becomes text.
 */
package com.ralvelor.agent.modules.home.rate

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralvelor.agent.R
import com.ralvelor.agent.modules.bean.KeyValuesModel

class RateListChildAdapter(layoutResId: Int, data: MutableList<KeyValuesModel>?) :
    BaseQuickAdapter<KeyValuesModel, BaseViewHolder>(
        layoutResId,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: KeyValuesModel) {
        helper.setText(R.id.tv_k, item.key)
        helper.setText(R.id.tv_v, item.values.toString())
    }
}
