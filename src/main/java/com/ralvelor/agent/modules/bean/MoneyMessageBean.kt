/*
 * Gson-mapped summary with a service charge, a mobile, a count kept as text and a list of item
 * entries.
 */
package com.ralvelor.agent.modules.bean

import com.google.gson.annotations.SerializedName

data class MoneyMessageBean(
        @SerializedName("serviceCharge") var serviceCharge: Double,
        @SerializedName("mobile") var mobile: String,
        @SerializedName("count") var count: String,
        @SerializedName("list") var list: java.util.ArrayList<ItemMoneyMessageBean>
)
