/*
 * Models a bank card record as a mutable data class, with account, bank, location, image and
 * timestamp fields.
 */
package com.ralvelor.agent.bean

/**
 * Every property is non-null, so even the fields typed Any reject null; equality, hashing and copy
 * cover all the listed properties.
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
