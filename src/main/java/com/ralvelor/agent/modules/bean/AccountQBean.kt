/*
 * Groups an ArrayList of AccountQRecord entries with integer current and total values and string
 * income and outcome.
 */
package com.ralvelor.agent.modules.bean

import java.util.ArrayList

data class AccountQBean(
    var current: Int,
    var income: String,
    var list: ArrayList<AccountQRecord>,
    var outcome: String,
    var total: Int
)
