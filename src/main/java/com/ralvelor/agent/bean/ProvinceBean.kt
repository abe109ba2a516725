/*
 * Adapts a province record to the picker library, which asks getPickerViewText for each row's
 * label and gets the name unchanged.
 */
package com.ralvelor.agent.bean

import com.contrarywind.interfaces.IPickerViewData

/**
 * A province in the address picker; the picker shows its name.
 */
class ProvinceBean(
    var id: Int,
    var name: String,
    var provinceCode: String,
    var cityCode: String,
    var countyCode: String,
    var code: String
) : IPickerViewData {
    override fun getPickerViewText(): String {
        return name
    }
}
