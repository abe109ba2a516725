package com.ralvelor.agent.bean

import com.google.gson.annotations.SerializedName

//三级级联，省、市、县
data class CountryChildrenBean(@SerializedName(value = "name") var name: String,//名称
                               @SerializedName(value = "level") var level: Int,//等级
                               @SerializedName(value = "provinceCode") var provinceCode: String,//一级编号
                               @SerializedName(value = "cityCode") var cityCode: String,//二级编号
                               @SerializedName(value = "code") var code: String,
                               @SerializedName(value = "countryCode") var countryCode: String)
