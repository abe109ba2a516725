/*
 * Holds one identity record as seventeen mutable, non-null strings, with equality, hashing, copy
 * and toString generated from every field.
 */
package com.ralvelor.agent.bean

data class Identity(
    var ctime: String,
    var enable: String,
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
    var utime: String,
)
