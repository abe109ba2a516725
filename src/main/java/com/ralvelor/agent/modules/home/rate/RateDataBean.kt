/*
 * Gson-mapped rate response: the rate list from "list" and upper limits from "agent_upper_limit".
 */
package com.ralvelor.agent.modules.home.rate

import com.google.gson.annotations.SerializedName

data class RateDataBean(
    //费率列表参数
    @SerializedName("list")
    val list:RateMinDataBean,
    //费率上限参数
    @SerializedName("agent_upper_limit")
    val agent_upper_limit:RateMaxDataBean,
) {

}
