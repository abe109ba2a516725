/*
 * Holds seven string fields for Gson mapping; each @SerializedName repeats its property name, so
 * JSON keys stay fixed even if a property is renamed.
 */
package com.ralvelor.agent.bean

import com.google.gson.annotations.SerializedName

data class IdentityBean(
    @SerializedName("name")
    var name:String,
    @SerializedName("birthday")
    var birthday:String,
    @SerializedName("address")
    var address:String,
    @SerializedName("idCard")
    var idCard:String,
    @SerializedName("type")
    var type:String,
    @SerializedName("validPeriod")
    var validPeriod:String,
    @SerializedName("nation")
    var nation:String)
