/*
 * Pairs a member number with a short name, both plain strings.
 */
package com.ralvelor.agent.modules.bean

data class ChildAgent(
        var memberNo: String,
        var shortName: String
)
