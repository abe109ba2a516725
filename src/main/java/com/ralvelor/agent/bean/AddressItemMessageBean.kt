/*
 * Holds one address record whose fields Gson fills from the JSON keys named in each SerializedName
 * annotation.
 */
package com.ralvelor.agent.bean

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class AddressItemMessageBean(


	@field:SerializedName("name")
	var name: String,

	@field:SerializedName("level")
	var level: Int,

	@field:SerializedName("provinceCode")
	var provinceCode: String,

	@field:SerializedName("cityCode")
	var cityCode: String,

	@field:SerializedName("countryCode")
	var countryCode: String,

	@field:SerializedName("code")
	var code: String,

	@field:SerializedName("children")
	var cityChildren: ArrayList<CityChildrenBean>
)
