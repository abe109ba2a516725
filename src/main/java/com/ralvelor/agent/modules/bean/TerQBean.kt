/*
 * Holds one terminal's details as mutable String properties; as a data class, equality, hashing
 * and copy cover every constructor property.
 */
package com.ralvelor.agent.modules.bean

/**
 * Each property is a non-null String, so callers must supply every value; agentMemberNo and
 * agnetMemberNo are separate properties.
 */
data class TerQBean(
    var agentName: String, var activityStatus: String, var activityStatusName: String,
    var agentMemberNo:String,var btime:String,var ctime:String,var factoryCode:String,
    var factoryName:String,var memberName:String,var memberNo:String,var modelCode:String,
    var modelName:String,var sncode:String,var status:String,var statusName:String,var
    subjectName:String,var terminalNo:String,var type :String,var agnetMemberNo:String
    ,var agentCode:String,var feeTemplateList:String)
