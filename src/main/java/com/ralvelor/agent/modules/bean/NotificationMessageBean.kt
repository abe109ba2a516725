package com.ralvelor.agent.modules.bean

import com.google.gson.annotations.SerializedName

/*
消息列表详情
 */
data class NotificationMessageBean(@SerializedName("total")
                                   var total: Long,
                                   @SerializedName("current")
                                   var current: Long,
                                   @SerializedName("lastId")
                                   var lastId: Long,
                                   @SerializedName("id")
                                   var id: Long,
                                   @SerializedName("head")
                                   var head: String,
                                   @SerializedName("ctime")
                                   var ctime: String,
                                   @SerializedName("content")
                                   var content: String,
                                   @SerializedName("status")
                                   var status: Long,
                                   @SerializedName("statusCount")
                                   var statusCount: Boolean) {
}
