/*
 * Holds a list of profit records, current and total counts, and undivided and distributed profit
 * as strings.
 */
package com.ralvelor.agent.modules.bean

data class ProfitQBean(var current: Int,
                       var list: ArrayList<ProfitQRecord>,
                       var undividedProfit: String,
                       var distributedProfit: String,
                       var total: Int) {
}
