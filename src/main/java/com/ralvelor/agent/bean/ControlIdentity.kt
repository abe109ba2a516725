/*
 * Holds one identity record as a data class whose fields are all mutable and must all be given at
 * construction.
 */
package com.ralvelor.agent.bean

/**
 * The image fields, mobileNo and utime are typed Any, so they accept any non-null value.
 */
data class ControlIdentity(var ctime: String, var enable: Boolean, var expiryDate: String, var idNo: String,
                           var identityName: String, var identityNo: String, var imgEmblem: Any, var imgExt1: Any,
                           var imgExt2: Any, var imgExt3: Any, var imgHand: Any, var imgHead: Any, var memberNo: String,
                           var mobileNo: Any, var type: String, var username: String, var utime: Any)
