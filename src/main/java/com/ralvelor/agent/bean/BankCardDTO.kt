/*
 * Holds one bank card record as a mutable data class, so equals, hashCode, copy and toString cover
 * all twenty-six properties.
 */
package com.ralvelor.agent.bean

/**
 * Every property is non-null with no default, so callers must supply each value; the Any fields
 * accept any non-null type.
 */
data class BankCardDTO(
    var accountName: String,
    var accountNo: String,
    var bankBranchName: String,
    var bankCode: Any,
    var bankName: String,
    var bankNo: String,
    var cardNo: String,
    var cardType: String,
    var city: String,
    var ctime: String,
    var enable: Boolean,
    var externalNo: Any,
    var imgCardno: String,
    var imgDownloadToken: Any,
    var imgExt1: Any,
    var imgExt2: Any,
    var imgTrack: Any,
    var institutionalId: Any,
    var isPrivate: Boolean,
    var lastestTime: Any,
    var memberNo: String,
    var mobileNo: String,
    var province: String,
    var sms: Any,
    var type: String,
    var utime: Any
)
