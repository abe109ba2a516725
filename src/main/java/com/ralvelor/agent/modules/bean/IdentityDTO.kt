/*
 * Holds one identity record as mutable fields: identity and member numbers, image strings, mobile
 * number and enable flag.
 */
package com.ralvelor.agent.modules.bean

/**
 * All seventeen properties are non-null with no defaults, so each must be supplied.
 */
data class IdentityDTO(
    var ctime: String,
    var enable: Boolean,
    var expiryDate: String,
    var idNo: String,
    var identityName: String,
    var identityNo: String,
    var imgEmblem: String,
    var imgExt1: String,
    var imgExt2: String,
    var imgExt3: String,
    var imgHand: String,
    var imgHead: String,
    var memberNo: String,
    var mobileNo: String,
    var type: String,
    var username: String,
    var utime: String
)
