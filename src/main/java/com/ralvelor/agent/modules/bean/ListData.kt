/*
 * Carries one named entry and its list of FeeMItemBean items; each SerializedName key matches its
 * property, so renaming a property keeps its JSON key.
 */
package com.ralvelor.agent.modules.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * Java serialization of this class only succeeds if every FeeMItemBean in the list is itself
 * Serializable.
 */
data class ListData(
    @SerializedName("code")
    var code: String,
    @SerializedName("defaultValue")
    var defaultValue: Boolean,
    @SerializedName("feeTemplateDTOList")
    var feeTemplateDTOList: ArrayList<FeeMItemBean>,
    @SerializedName("feeTypeName")
    var feeTypeName: String,
    @SerializedName("id")
    var id: String,
    @SerializedName("memberNo")
    var memberNo: String,
    @SerializedName("name")
    var name: String
) : Serializable
