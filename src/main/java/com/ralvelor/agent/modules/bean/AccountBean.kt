/*
 * Holds seven integer account amounts mapped from JSON, each property bound by @SerializedName to
 * a key spelled the same as the property.
 */
package com.ralvelor.agent.modules.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is a mutable var, so amounts can be changed after the object is built.
 */
data class AccountBean(
    @SerializedName("cashAmount") var cashAmount: Int,
    @SerializedName("cashTrueAmount") var cashTrueAmount: Int,
    @SerializedName("cashFreezeBalance") var cashFreezeBalance: Int,
    @SerializedName("onlinePayAmount") var onlinePayAmount: Int,
    @SerializedName("onlinePayTrueAmount") var onlinePayTrueAmount: Int,
    @SerializedName("marketAmount") var marketAmount: Int,
    @SerializedName("marketTrueAmount") var marketTrueAmount: Int
)
