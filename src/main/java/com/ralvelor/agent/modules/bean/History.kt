/*
 * Holds one record as a Kotlin data class, with equals, hashCode, toString and copy generated from
 * all twenty-four mutable constructor properties.
 */
package com.ralvelor.agent.modules.bean

/**
 * Every property is non-null with no default, so callers must pass all values. utime accepts any
 * non-null value. Changing a property alters hashCode, so a stored instance can be lost in
 * hash-based collections.
 */
data class History(var ctime: String, var endSncode: String, var fromAgentMemberNo: String,
                   var fromAgentName: String, var nums: String, var operatorName: String,
                   var remark: String, var sncodes: String, var startSncode: String,
                   var toAgentMemberNo: String, var toAgentName: String, var transferBatchNo: String,
                   var type: String, var typeName: String,var agentCode : String,var agentDeepCode:String,
                    var agentMemberNo:Long,var agentName:String,var enable:Boolean,var feeTemplateGroupId:Long,var feeTemplateGroupName:String,
                    var feeTemplateList:String,var id:Long,var utime: Any
)
