/*
 * Holds the result of a version check: a latest-version flag, a forced-update flag and a
 * versionDtoBean.
 */
package com.ralvelor.agent.modules.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson fills each property from the JSON key named in its SerializedName annotation.
 */
data class UpdateVersionBean(
    @SerializedName("isLatestversion")
    var isLatestversion: Boolean,
    @SerializedName("versionDto")
    var versionDto: versionDtoBean,
    @SerializedName("isForceUpdateVersion")
    var isForceUpdateVersion: Boolean
)
