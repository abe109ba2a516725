/*
 * Holds one terminal record as a data class with no logic, so the generated equals, hashCode,
 * toString and copy cover every constructor property.
 */
package com.ralvelor.agent.bean

/**
 * All properties are non-null vars without defaults, so each must be passed; Any fields take any
 * non-null value, and mutating one changes hashCode for hash-based keys.
 */
data class Terminal(
    var address: String,
    var agentCode: String,
    var agentDeepCode: Any,
    var agentMemberNo: Any,
    var agentName: Any,
    var belongAgent: Any,
    var cityName: String,
    var contactName: String,
    var contactPhone: String,
    var countyName: String,
    var ctime: String,
    var facilityImg: Any,
    var factoryCode: String,
    var factoryName: String,
    var id: Long,
    var latitude: Any,
    var longitude: Any,
    var memberAccount: Any,
    var memberName: String,
    var merchantMemberNo: String,
    var merchantNo: Any,
    var modelCode: String,
    var modelName: String,
    var openButton: Boolean,
    var openTime: String,
    var otherImg: Any,
    var provinceName: String,
    var remark: Any,
    var sncode: String,
    var status: String,
    var terminalName: Any,
    var terminalNo: String,
    var terminalType: String,
    var type: Any,
    var utime: Any
)
