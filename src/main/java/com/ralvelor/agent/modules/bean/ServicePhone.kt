/*
 * Four string fields that Gson fills by the JSON keys fixed in each SerializedName annotation.
 */
package com.ralvelor.agent.modules.bean

import com.google.gson.annotations.SerializedName

data class ServicePhone(
    @SerializedName("name")
    var name: String,
    @SerializedName("value")
    var value: String,
    @SerializedName("createTime")
    var createTime: String,
    @SerializedName("code")
    var code: String
)
