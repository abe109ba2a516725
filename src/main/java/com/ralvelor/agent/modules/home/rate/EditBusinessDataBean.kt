/*
 * Gson model for editing a business: profit share and settle type as strings, plus the per-channel
 * fee template and agent upper limit.
 */
package com.ralvelor.agent.modules.home.rate

import com.google.gson.annotations.SerializedName

data class EditBusinessDataBean(
    @SerializedName("profitPercent") val profitPercent: String,
    @SerializedName("profitSettleType") val profitSettleType: String,
    @SerializedName("fee") val fee: EditBusinessBuRateTemplateDataBean,
    @SerializedName("agent_upper_limit") val agent_upper_limit: RateMaxDataBean,
)
