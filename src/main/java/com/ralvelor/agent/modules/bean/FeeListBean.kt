/*
 * Bundles a list of FeeItemBean records and ValueAdded entries with the current and total
 * integers.
 */
package com.ralvelor.agent.modules.bean

import java.util.ArrayList

data class FeeListBean(
    var current: Int ,
    var list: ArrayList<FeeItemBean> ,
    var total:Int ,
    var  value_added: ArrayList<ValueAdded>,
)
