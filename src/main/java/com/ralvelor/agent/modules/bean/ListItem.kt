/*
 * Mutable holder for one product row: code, name, fee templates, an open flag and an untyped id.
 */
package com.ralvelor.agent.modules.bean

data class ListItem(
        var agentMemberNo: String,
        var costFeeTemplate: String,
        var feeTemplate: String,
        var id: Any,
        var open: Boolean,
        var productCode: String,
        var productName: String
)
