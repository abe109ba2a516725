/*
 * Holds one member's account record as a mutable data class, so the generated equality, hashing,
 * copy and toString use every property listed below.
 */
package com.ralvelor.agent.bean

/**
 * Only email, memberNo, mobileNo and username are typed String; every other property is non-null
 * Any, so callers must cast those before use and cannot pass null.
 */
data class Member(
        var alertMessage: Any,
        var ctime: Any,
        var email: String,
        var emailValid: Any,
        var enable: Any,
        var grade: Any,
        var gradeName: Any,
        var identityLevel: Any,
        var lockCtime: Any,
        var lockRemark: Any,
        var lockType: Any,
        var loginFailNums: Any,
        var loginTime: Any,
        var memberNo: String,
        var memberType: Any,
        var mobileNo: String,
        var password: Any,
        var payPassword: Any,
        var securityAnswer: Any,
        var securityQuestion: Any,
        var setInfo: Any,
        var showName: Any,
        var site: Any,
        var source: Any,
        var status: Any,
        var transCloseType: Any,
        var transOpen: Any,
        var username: String,
        var utime: Any)
