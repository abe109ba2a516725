/*
 * Gson model for a paged trade query: total count plus record list.
 */
package com.ralvelor.agent.modules.trade.data

import com.google.gson.annotations.SerializedName

data class TradeQueryBean(

    @SerializedName("total")
    var total:Int,

    @SerializedName("list")
    var list:ArrayList<TradeRecord>

)
