/*
 * Holds one district entry with its codes for a picker view.
 */
package com.ralvelor.agent.bean

import com.contrarywind.interfaces.IPickerViewData

/**
 * 城市类
 */
class DistrictsBean(var id: Int,var name: String,var provinceCode: String,var countyCode: String,var cityCode: String,var code: String): IPickerViewData {
    /**
     * The picker shows only the name, never the codes.
     */
    override fun getPickerViewText(): String {
        return name
    }
}
