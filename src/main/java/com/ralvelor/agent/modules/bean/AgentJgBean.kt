/*
 * Groups a mutable list of AgentQRecord items with current, lastId and total integers.
 */
package com.ralvelor.agent.modules.bean

data class AgentJgBean(
    var current: Int,
    var lastId: Int,
    var list: ArrayList<AgentQRecord>,
    var total: Int,
)
