package com.ralvelor.agent.bean

import com.google.gson.annotations.SerializedName

/**
 * A city of the region tree, with its counties under "children".
 */
data class CityChildrenBean(
    @SerializedName("name")
    var name: String,
    @SerializedName("level")
    var level: Int,
    @SerializedName("provinceCode")
    var provinceCode: String,
    @SerializedName("cityCode")
    var cityCode: String,
    @SerializedName("countryCode")
    var countryCode: String,
    @SerializedName("code")
    var code: String,
    @SerializedName("children")
    var countryChildren: ArrayList<CountryChildrenBean>
)
