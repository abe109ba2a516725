/*
 * Pairs a Double amount with an Int count in one data class.
 */
package com.ralvelor.agent.bean

data class Day(var amount:Double,var count:Int)
