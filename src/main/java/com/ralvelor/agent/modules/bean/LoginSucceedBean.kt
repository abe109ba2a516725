/*
 * Holds one mutable record of account, contact, status and related values, with no behavior beyond
 * what a Kotlin data class generates.
 */
package com.ralvelor.agent.modules.bean

/**
 * Every property is a non-null var, so each must be supplied at construction. Those typed Any
 * accept any non-null value and must be cast before use. Generated equals, hashCode, toString and
 * copy cover all properties.
 */
data class LoginSucceedBean(
    var account: String,
    var auditingStatusName: String,
    var avatar: Any,
    var canUpdate: Boolean,
    var checkAmountStatus: Boolean,
    var createtime: Any,
    var email: String,
    var emailValid: Boolean,
    var enable: Boolean,
    var fileHostAddr: String,
    var functionList: Any,
    var gender: Any,
    var groupId: Any,
    var groupSuper: Any,
    var id: Any,
    var isSuper: Boolean,
    var lastloginip: Any,
    var lastlogintime: Any,
    var logincount: Any,
    var memberNo: String,
    var memberType: String,
    var merchantAuditingStatusName: Any,
    var mobile: String,
    var name: String,
    var merchantName: String,
    var shortName: String,
    var orgType: String,
    var password: Any,
    var passwordChangeTime: Any,
    var remark: Any,
    var sendCheckAmountStatus: Boolean,
    var status: String,
    var subAccount: Any,
    var updatetime: Any,
    var withdrawApiPosp: Any
)
