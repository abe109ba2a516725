/*
 * Holds three mutable integer counts; nothing here requires that used plus unused equals count.
 */
package com.ralvelor.agent.modules.bean

data class SumBean(
    var count: Int,
    var unused: Int,
    var used: Int
)
