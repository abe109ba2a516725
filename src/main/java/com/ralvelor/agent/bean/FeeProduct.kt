/*
 * Holds one fee product's fee template, minimum and maximum fees as strings, transaction codes and
 * upstream channel, and is Serializable so it can be stored or sent as one object.
 */
package com.ralvelor.agent.bean

import java.io.Serializable

/**
 * Data class equality and copy cover all eighteen properties, and the properties typed Any still
 * reject null.
 */
data class FeeProduct(
    var code: Any,
    var feeTemplate: String,
    var feeTemplateId: Long,
    var id: Long,
    var maxFee: String,
    var memberNo: String,
    var minFee: String,
    var name: String,
    var opType: Any,
    var `open`: Boolean,
    var productCode: String,
    var productName: String,
    var protocolBankDTOList: Any,
    var status: Any,
    var transCode: String,
    var transLimitCode: String,
    var transName: String,
    var upChannel: String
):Serializable{
}
