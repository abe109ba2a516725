/*
 * Picker item whose displayed text is categoryName; value is carried along but never displayed.
 */
package com.ralvelor.agent.modules.bean

import com.contrarywind.interfaces.IPickerViewData

class SciBean(var categoryName:String,var value:String): IPickerViewData {
    override fun getPickerViewText(): String {
        return this.categoryName
    }


}
