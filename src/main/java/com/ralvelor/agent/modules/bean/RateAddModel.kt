/*
 * Carries one row of a two-level rate list; both levels share this class, and code decides which
 * group of fields the row uses.
 */
package com.ralvelor.agent.modules.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class RateAddModel(
        var code: String,
        //second_title
        var key: String,
        var vmax: String,
        var vmin: String,
        var vend: String,//更新的费率的值
        var isIn: String,//是否包含在旧值类中
        //first_title
        var product_name: String,
        var trans_code: String,
        var trans_name: String) : MultiItemEntity {

    // the code doubles as the adapter item type
    override fun getItemType(): Int {
        // parseInt throws NumberFormatException on non-numeric code; "1" matches FIRST_TYPE and
        // "2" SECOND_TYPE.
        return Integer.parseInt(code)
    }
    companion object {
        const val FIRST_TYPE = 1
        const val SECOND_TYPE = 2
    }
}
