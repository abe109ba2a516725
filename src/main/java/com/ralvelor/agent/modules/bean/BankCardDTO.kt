/*
 * Holds one bank card's account, bank, location, image, timestamp and status details, all as
 * mutable properties.
 */
package com.ralvelor.agent.modules.bean

/**
 * Only bankBranchName, city and province have default values, so every other property must be
 * passed at construction; equals, hashCode and copy cover all of them.
 */
data class BankCardDTO(
        var accountName: String,
        var accountNo: String,
        var bankBranchName: String = "",
        var bankCode: String,
        var bankName: String,
        var bankNo: String,
        var cardNo: String,
        var cardType: String,
        var city: String = "",
        var ctime: String,
        var enable: Boolean,
        var externalNo: String,
        var imgCardno: String,
        var imgExt1: String,
        var imgExt2: String,
        var imgTrack: String,
        var institutionalId: String,
        var isPrivate: Boolean,
        var lastestTime: String,
        var memberNo: String,
        var mobileNo: String,
        var province: String = "",
        var sms: String,
        var type: String,
        var utime: String
)
