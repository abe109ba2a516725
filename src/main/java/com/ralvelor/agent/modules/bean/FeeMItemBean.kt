/*
 * Carries one fee configuration entry parsed by Gson, with each key bound through @SerializedName,
 * and is Serializable so it can pass through Java serialization.
 */
package com.ralvelor.agent.modules.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Fee bounds and the bank list stay as strings; a key missing from the JSON leaves that field
 * null, since Gson builds the object without calling this constructor.
 */
data class FeeMItemBean(
    @SerializedName("id")
    var id:String,
    @SerializedName("feeTemplate")
    var feeTemplate:String,
    @SerializedName("configType")
    var configType:String,
    @SerializedName("name")
    var name:String,
    @SerializedName("extendType")
    var extendType:String,
    @SerializedName("templateBankDTOList")
    var templateBankDTOList:String,
    @SerializedName("maxFee")
    var maxFee:String,
    @SerializedName("minFee")
    var minFee:String,
    @SerializedName("transCode")
    var transCode:String,
    @SerializedName("transName")
    var transName:String,
    @SerializedName("productCode")
    var productCode:String,
    @SerializedName("productName")
    var productName:String,
    @SerializedName("enterpriseType")
    var enterpriseType:String,
    @SerializedName("transLimitCode")
    var transLimitCode:String,
    @SerializedName("open")
    var open:Boolean,

):Serializable
