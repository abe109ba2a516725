/*
 * Holds one member's identity-document record: numbers, type, expiry, enable flag and the
 * emblem-side and portrait-side images.
 */
package com.ralvelor.agent.bean

/**
 * The Any-typed fields are non-nullable, so every constructor call must pass non-null values for
 * them.
 */
data class LegalIdentity(
        var ctime: String,
        var enable: Boolean,
        var expiryDate: String,
        var idNo: String,
        var identityName: String,
        var identityNo: String,
        var imgEmblem: String,//国徽面
        var imgExt1: Any,
        var imgExt2: Any,
        var imgExt3: Any,
        var imgHand: Any,
        var imgHead: String,//人像面
        var memberNo: String,
        var mobileNo: Any,
        var type: String, //类型
        var username: String,
        var utime: Any
)
