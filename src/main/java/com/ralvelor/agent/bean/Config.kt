package com.ralvelor.agent.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A marketing activity's levels, under the JSON keys the activity settings are saved with.
 */
data class Config(
    @SerializedName("time.active.level")
    var timeactivelevel: List<TransLevel>,
    @SerializedName("trans.first.level")
    var transfirstlevel: List<TransLevel>,
    @SerializedName("trans.sim.level")
    var transsimlevel: List<TransLevel>
) : Serializable
