/*
 * Wraps the JSON key "list" as a mutable ArrayList of ListData entries.
 */
package com.ralvelor.agent.modules.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class FeeMListBean(
    @SerializedName("list")
    var list:ArrayList<ListData>,
):Serializable
