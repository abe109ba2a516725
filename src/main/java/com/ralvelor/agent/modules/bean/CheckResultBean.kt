/*
 * Holds one check result as six string fields that Gson maps to and from JSON.
 */
package com.ralvelor.agent.modules.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each SerializedName key equals its property name, so renaming a property leaves the JSON key
 * unchanged; Serializable allows Java serialization.
 */
data class CheckResultBean(
        @SerializedName("sceneName")
        var sceneName: String,
        @SerializedName("statusName")
        var statusName: String,
        @SerializedName("ctime")
        var ctime: String,
        @SerializedName("remark")
        var remark: String,
        @SerializedName("modifyCatName")
        var modifyCatName: String,
        @SerializedName("modifyCategory")
        var modifyCategory: String
) : Serializable
