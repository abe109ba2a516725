/*
 * Holds one bank card record as a data class, so equality, hashing, copy and toString come from
 * its constructor properties; every property is a mutable var.
 */
package com.ralvelor.agent.modules.bean

/**
 * No property has a default or nullable type, so construction needs all 26 non-null values; the
 * Any-typed fields accept any non-null object.
 */
data class BankCard(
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
    var imgCardno: Any,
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
