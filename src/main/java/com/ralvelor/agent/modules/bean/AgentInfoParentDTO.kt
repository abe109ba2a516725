/*
 * Carries a parent agent's merchant name, code and mobile number as non-null strings.
 */
package com.ralvelor.agent.modules.bean

data class AgentInfoParentDTO(
    /**
     * 上级商户名称
     */
    var merchantName: String,
    /**
     * 上级代码
     */
    var agentCode: String,
    /**
     * 上级手机号
     */
    var mobileNo: String,

    )
