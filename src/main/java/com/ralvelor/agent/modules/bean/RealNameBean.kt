/*
 * Holds five non-null string fields filled by Gson; each SerializedName fixes the JSON key, so
 * renaming a property won't change parsing.
 */
package com.ralvelor.agent.modules.bean

import com.google.gson.annotations.SerializedName

data class RealNameBean(
    @SerializedName("isIdentity")
    var isIdentity: String,
    @SerializedName("agentCode")
    var agentCode: String,
    @SerializedName("remark")
    var remark: String,
    @SerializedName("merchantName")
    var merchantName: String,
    @SerializedName("shortName")
    var shortName: String

)
