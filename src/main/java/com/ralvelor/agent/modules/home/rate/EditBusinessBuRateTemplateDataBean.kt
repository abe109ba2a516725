/*
 * Gson model for a rate template: one Floor list per payment channel.
 */
package com.ralvelor.agent.modules.home.rate

import com.google.gson.annotations.SerializedName
import com.ralvelor.agent.modules.bean.Floor

/**
 * Keys must match the server's Chinese labels exactly; Gson leaves a missing key's list null.
 */
data class EditBusinessBuRateTemplateDataBean(
    @SerializedName("pos贷记")
    val posdj: List<Floor>,
    @SerializedName("pos借记")
    val posjj: List<Floor>,
    @SerializedName("银联二维码")
    val ylqr: List<Floor>,
    @SerializedName("微信二维码")
    val wxqr: List<Floor>,
    @SerializedName("支付宝二维码")
    val zfbqr: List<Floor>,
    @SerializedName("D0")
    val d0: List<Floor>
)
