/*
 * Holds a city entry that a picker view can list by its name.
 */
package com.ralvelor.agent.bean

import com.contrarywind.interfaces.IPickerViewData

class CityBean(
    var id: Int,
    var name: String,
    var provinceCode: String,
    var countyCode: String,
    var cityCode: String,
    var code: String
) : IPickerViewData {
    /**
     * Only name is shown, so two cities with the same name look identical.
     */
    override fun getPickerViewText(): String {
        return name
    }
}
