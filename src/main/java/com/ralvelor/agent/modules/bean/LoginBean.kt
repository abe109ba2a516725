/*
 * Holds an account's login profile built from nullable constructor values, storing every string
 * field as non-null text. The init block copies each argument into the mutable properties declared
 * in the body, with empty text standing in for null, so readers never need null checks.
 */
package com.ralvelor.agent.modules.bean

class LoginBean(
        account: String,
        email: String?,
        mobile: String?,
        name: String?,
        nameX: String?,
        nameShortX: String?,
        memberNo: String?,
        identityLevel: Int,
        expiryDate: String?,
        merchantNo: String?,
        identityNo: String?,
        identityName: String?,
        orgType: String?,
        isVersion:Int
){
    /**
     * These defaults are overwritten in init and mainly fix each property to a non-null type.
     */
    var account = ""
    var email = ""
    var mobile = ""
    var name = ""
    var nameX = ""
    var nameShortX = ""
    var memberNo = ""
    var identityLevel = 0
    var expiryDate = ""
    var merchantNo = ""
    var identityNo = ""
    var identityName = ""
    var orgType = ""
    var isVersion = 1

    init {
        this.account = account
        // isNullOrEmpty turns both null and "" into "", so email = null stores "" while "x" is
        // kept unchanged.
        this.email = if (email.isNullOrEmpty()) "" else email
        this.mobile = if (mobile.isNullOrEmpty()) "" else mobile
        this.name = if (name.isNullOrEmpty()) "" else name
        this.nameX = if (nameX.isNullOrEmpty()) "" else nameX
        this.nameShortX = if (nameShortX.isNullOrEmpty()) "" else nameShortX
        this.memberNo = if (memberNo.isNullOrEmpty()) "" else memberNo
        // Non-null Int arguments are copied directly, with no fallback.
        this.identityLevel = identityLevel
        this.expiryDate = if (expiryDate.isNullOrEmpty()) "" else expiryDate
        this.merchantNo = if (merchantNo.isNullOrEmpty()) "" else merchantNo
        this.identityNo = if (identityNo.isNullOrEmpty()) "" else identityNo
        this.identityName = if (identityName.isNullOrEmpty()) "" else identityName
        this.orgType = if (orgType.isNullOrEmpty()) "" else orgType
        this.orgType = if (orgType.isNullOrEmpty()) "" else orgType
        this.isVersion = isVersion
    }

    /**
     * Prints the fields in declaration order but leaves out isVersion.
     */
    override fun toString(): String {
        return "LoginBean(account='$account', email='$email', mobile='$mobile', name='$name', nameX='$nameX', nameShortX='$nameShortX', memberNo='$memberNo', identityLevel=$identityLevel, expiryDate='$expiryDate', merchantNo='$merchantNo', identityNo='$identityNo', identityName='$identityName', orgType='$orgType')"
    }


}
