/*
 * Holds one identity record as a mutable value object with no behaviour of its own.
 */
package com.ralvelor.agent.bean

/**
 * Generated equals, hashCode and copy use all seventeen properties; fields typed Any take any
 * non-null value, so readers must cast them.
 */
data class CardholderIdentity(
    var ctime: String,
    var enable: Boolean,
    var expiryDate: Any,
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
