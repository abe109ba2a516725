/*
 * Carries an account's member number, user name, security question, email and mobile number, each
 * read from the JSON key of the same name.
 */
package com.ralvelor.agent.modules.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implementing Serializable lets instances go through Java serialization.
 */
data class AccountMessageBean(
    @SerializedName("memberNo") var memberNo: String,
    @SerializedName("userName") var userName: String,
    @SerializedName("securityQuestion") var securityQuestion: String,
    @SerializedName("email") var email: String,
    @SerializedName("mobileNo") var mobileNo: String
) : Serializable
