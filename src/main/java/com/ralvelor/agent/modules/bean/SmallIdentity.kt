/*
 * Holds seventeen mutable, non-null properties. The ones typed Any accept any non-null value, and
 * the generated equals and hashCode use every property.
 */
package com.ralvelor.agent.modules.bean

data class SmallIdentity(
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
