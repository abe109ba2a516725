/*
 * Update record: id is fixed; template, open flag and product code are mutable.
 */
package com.ralvelor.agent.modules.home.rate

data class FeeTemplateUpdateData(
    val id: String,
    var feeTemplate: String,
    var open: Boolean,
    var productCode: String
)
