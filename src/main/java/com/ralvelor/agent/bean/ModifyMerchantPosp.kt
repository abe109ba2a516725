/*
 * Holds one record as four mutable properties; remark is typed Any, so any non-null value fits.
 */
package com.ralvelor.agent.bean

data class ModifyMerchantPosp(
    var ctime: String,
    var modifyContent: String,
    var remark: Any,
    var statusName: String
)
