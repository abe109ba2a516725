/*
 * Bundles five amounts, each kept as a String, with no parsing or checks.
 */
package com.ralvelor.agent.modules.bean

data class AmountQBean(
    var cashbackAmount: String,
    var cutAmount: String,
    var ownAmount: String,
    var ownCashbackAmount: String,
    var subAmount: String
)
