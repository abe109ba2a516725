/*
 * Carries the isFirstLogin flag read from the JSON key of that name.
 */
package com.ralvelor.agent.modules.bean

import com.google.gson.annotations.SerializedName

data class FirstLoginBean (
    @SerializedName("isFirstLogin")
    var isFirstLogin:Boolean
)
