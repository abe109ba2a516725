/*
 * Maps Gson version-check JSON: a numeric type, release notes, a Long appVersion and the APK URL.
 */
package com.ralvelor.agent.modules.bean

import com.google.gson.annotations.SerializedName

data class versionDtoBean (

		@SerializedName("type") var type : Int,
		@SerializedName("releaseNotes") var releaseNotes : String,
		@SerializedName("appVersion") var appVersion : Long,
		@SerializedName("apkUrl") var apkUrl : String
)
