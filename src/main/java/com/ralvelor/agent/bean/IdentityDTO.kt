/*
 * Holds one identity record as a plain mutable value, with every field supplied through the
 * constructor.
 */
package com.ralvelor.agent.bean

/**
 * The fields typed Any accept values of any type but still reject null. Because all properties are
 * var, changing one after the object is placed in a hash-based set or map changes its data-class
 * hashCode.
 */
data class IdentityDTO(
    var ctime: String,
    var enable: Boolean,
    var expiryDate: String,
    var idNo: String,
    var idType: Any,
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
    var powerOfAttorney: Any,
    var type: String,
    var username: String,
    var utime: Any
)
