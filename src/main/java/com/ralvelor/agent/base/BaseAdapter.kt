/*
 * Hands a row layout id to BaseQuickAdapter; convert binds nothing, so each row shows the layout
 * unchanged.
 */
package com.ralvelor.agent.base

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class BaseAdapter<B : ArrayList<B>, K : BaseViewHolder>(lay:Int) : BaseQuickAdapter<B, K>(lay) {

    override fun convert(helper: K, item: B) {
    }

}
