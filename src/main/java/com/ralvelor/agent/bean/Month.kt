/*
 * Mutable data class pairing a Double amount with an Int count, compared by value.
 */
package com.ralvelor.agent.bean

data class Month(var amount: Double,
var count: Int)
