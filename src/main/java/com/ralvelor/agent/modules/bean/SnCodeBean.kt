/*
 * Pairs an integer count with a mutable string list; nothing here keeps them equal.
 */
package com.ralvelor.agent.modules.bean

data class SnCodeBean(
    var nums: Int,
    var sncodes: MutableList<String>
)
