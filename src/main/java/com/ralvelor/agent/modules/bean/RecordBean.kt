/*
 * Holds fourteen plain string fields with no SerializedName annotations, so a Gson mapping would
 * depend on property names matching the JSON keys exactly.
 */
package com.ralvelor.agent.modules.bean

data class RecordBean(
    var ctime: String,
    var endSncode: String,
    var fromAgentMemberNo: String,
    var fromAgentName: String,
    var nums: String,
    var operatorName: String,
    var remark: String,
    var sncodes: String,
    var startSncode: String,
    var toAgentMemberNo: String,
    var toAgentName: String,
    var transferBatchNo: String,
    var type: String,
    var typeName: String
)
