/*
 * Gson model holding a single FeeMItemBean list read from the JSON key "list".
 */
package com.ralvelor.agent.modules.home.rate

import com.google.gson.annotations.SerializedName
import com.ralvelor.agent.modules.bean.FeeMItemBean

data class RateMaxDataBean(

    @SerializedName("list")
    val list: MutableList<FeeMItemBean>
)
