/*
 * Gson fills these fields from the JSON keys productName, feeTemplate and open, with productName
 * going into name.
 */
package com.ralvelor.agent.modules.bean

import com.google.gson.annotations.SerializedName

data class RateChildBean(
        @SerializedName("productName")
        var name: String,
        @SerializedName("feeTemplate")
        var feeTemplate: String,
        @SerializedName("open")
        var open: Boolean)
