/*
 * Gson reads the JSON "list" array into quotaQueryBean as RateChildBean items.
 */
package com.ralvelor.agent.modules.bean

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class RateQueryBean(
        @SerializedName("list")
        var quotaQueryBean:ArrayList<RateChildBean>)
