/*
 * Holds one member's bank and card account details as mutable strings, plus a private-account
 * flag.
 */
package com.ralvelor.agent.modules.bean

data class ItemMoneyMessageBean (
    var accountNo: String,
    var isPrivate: Boolean,
    var memberNo: String,
    var cardType: String,
    var accountName: String,
    var bankName: String,
    var cardNo: String,
    var mobileNo: String
)
