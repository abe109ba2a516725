/*
 * Gson fills the three fields by key; the key here is userName, not username, and Serializable
 * lets an instance ride in a Bundle.
 */
package com.ralvelor.agent.modules.login

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ResetLoginPasswordResult(
    @SerializedName("memberNo") var memberNo:String,
    @SerializedName("userName") var userName:String,
    @SerializedName("memberResetToken") var memberResetToken:String): Serializable
