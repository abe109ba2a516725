package com.ralvelor.agent.modules.bean

import com.google.gson.annotations.SerializedName

/*
消息列表
 */
data class NotificationListBean(@SerializedName("statusCount")
                                var statusCount: Boolean,
                                @SerializedName("list")
                                var list: ArrayList<NotificationMessageBean>) {
}
