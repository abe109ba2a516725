/*
 * Holds the fee bounds, fee template, product codes and channel codes for one transaction. Every
 * property is mutable, and none has a default value.
 */
package com.ralvelor.agent.modules.bean

/**
 * Equality, hashing and copy use all nineteen properties. Properties typed Any must be cast before
 * use.
 */
data class Floor(
        var adjustRate: Any,
        var code: Any,
        var feeTemplate: String,
        var feeTemplateId: Long,
        var id: Long,
        var maxFee: String,
        var memberNo: String,
        var minFee: String,
        var name: String,
        var opType: Any,
        var open: Any,
        var productCode: String,
        var productName: String,
        var protocolBankDTOList: Any,
        var status: Any,
        var transCode: String,
        var transLimitCode: String,
        var transName: String,
        var upChannel: String
)
