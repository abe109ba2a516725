/*
 * Carries a terminal's serial code, type, factory name and model code, each bound by Gson to a
 * JSON key.
 */
package com.ralvelor.agent.modules.bean

import com.google.gson.annotations.SerializedName

data class TerminalSnCodeBean(
    @SerializedName("sncode") var sncode:String,
    @SerializedName("type") var type:String,
    @SerializedName("factoryName") var factoryName:String,
    @SerializedName("modelCode") var modelCode:String
    )
