/*
 * Groups two mutable java.util.ArrayList collections, one of ChildAgent and one of History.
 */
package com.ralvelor.agent.modules.bean

import java.util.ArrayList

data class TBackBean(
    var childAgentList: ArrayList<ChildAgent>,
    var historyList: ArrayList<History>
)
