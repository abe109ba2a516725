package com.ralvelor.agent.bean

/**
 * All fields are mutable vars, so equality and hashCode can change.
 */
data class TransOption(
    var code: String,//类型
    var id: Int,//id
    var name: String //通道名称
)
