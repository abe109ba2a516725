/*
 * Gson-mapped wrapper for the public key read from the JSON field pubKey.
 */
package com.ralvelor.agent.modules.bean

import com.google.gson.annotations.SerializedName

data class LoginPrivateBean(
        @SerializedName("pubKey") val pubKey: String)
