/*
 * Gson model pairing the default offline merchant fee with the agent's upper rate limit.
 */
package com.ralvelor.agent.modules.home.rate

import com.google.gson.annotations.SerializedName

data class DefaultFeeDataBeam(
    @SerializedName("defaultOfflineMerchantFee") val  defaultOfflineMerchantFee: RateMinDataBean,
    @SerializedName("agent_upper_limit") val agent_upper_limit: RateMaxDataBean
)
