package com.ralvelor.agent.modules.bean

/**
 * Agent's product setting; cost and sales fee templates are strings, open marks activation.
 */
data class ValueAdded(
    var agentMemberNo: String,//代理商编号
    var costFeeTemplate: String,//成本
    var feeTemplate: String,//销售
    var id: Long,
    var open: Boolean,//是否开通
    var productCode: String,//产品编号
    var productName: String//产品名称
)
