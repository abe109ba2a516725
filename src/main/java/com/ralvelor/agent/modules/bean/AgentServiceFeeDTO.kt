/*
 * Holds an agent's fee and cost templates for one product, plus an open flag.
 */
package com.ralvelor.agent.modules.bean

data class AgentServiceFeeDTO(
    var agentMemberNo: String,
    var costFeeTemplate: String,
    var feeTemplate: String,
    var id: Long,
    var open: Boolean,
    var productCode: String,
    var productName: String
)
