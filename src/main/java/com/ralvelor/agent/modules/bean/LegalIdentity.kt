/*
 * Holds one identity record as mutable, non-null properties, with the value-based equals, hashCode
 * and copy that a data class provides.
 */
package com.ralvelor.agent.modules.bean

/**
 * Several properties are typed Any, so any value type fits, but readers must cast them before use.
 */
data class LegalIdentity(
    var ctime: String,
    var enable: Boolean,
    var expiryDate: String,
    var idNo: String,
    var identityName: String,
    var identityNo: String,
    var imgEmblem: String,
    var imgExt1: Any,
    var imgExt2: Any,
    var imgExt3: Any,
    var imgHand: Any,
    var imgHead: String,
    var memberNo: String,
    var mobileNo: Any,
    var type: String,
    var username: String,
    var utime: Any
)
