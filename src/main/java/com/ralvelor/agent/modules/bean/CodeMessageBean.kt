/*
 * Carries a code and message pair, mapped by Gson to the keys code and message.
 */
package com.ralvelor.agent.modules.bean

import com.google.gson.annotations.SerializedName

data class CodeMessageBean(
        @SerializedName("code")
        var code: String,
        @SerializedName("message")
        var message: String)
