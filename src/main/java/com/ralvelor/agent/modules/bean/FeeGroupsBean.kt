/*
 * Bundles a list of Group items with two integers, current and total.
 */
package com.ralvelor.agent.modules.bean

data class FeeGroupsBean(
    var current: Int,
    var list: List<Group>,
    var total: Int
)
