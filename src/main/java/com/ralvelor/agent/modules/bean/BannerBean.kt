/*
 * Holds one banner's image and link URLs.
 */
package com.ralvelor.agent.modules.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson uses the SerializedName keys, so renaming properties keeps JSON parsing unchanged.
 */
data class BannerBean(
    // 轮播图
    @SerializedName(value = "imageUrl")
    var imageUrl: String,
    // 链接
    @SerializedName(value = "linkUrl")
    var linkUrl: String
)
