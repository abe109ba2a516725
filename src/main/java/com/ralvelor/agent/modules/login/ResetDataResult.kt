/*
 * Gson maps the JSON keys memberNo, username and mobileNo onto these three string fields.
 */
package com.ralvelor.agent.modules.login

import com.google.gson.annotations.SerializedName

data class ResetDataResult(
    @SerializedName("memberNo") var memberNo:String,
    @SerializedName("username") var username:String,
    @SerializedName("mobileNo") var mobileNo:String
)
