package com.ralvelor.agent.modules.bean

import com.ralvelor.agent.bean.Fee

/**
 * Fee comes from com.ralvelor.agent.bean; agentServiceFee is a list and may hold several entries.
 */
data class AgentJgDBean(

    /**
     * 商户基本信息
     */
    var agent: Agent,
    /**
     * 银行卡信息
     */
    var bankCard: BankCard,
    /**
     * 费率信息
     */
    var fee: Fee,
    /**
     * 法人信息
     */
    var legalIdentity: LegalIdentity,
    /**
     * 手持身份证照片
     */
    var smallIdentity: SmallIdentity,
    /**
     * 服务费信息
     */
    var agentServiceFee: List<AgentServiceFeeDTO>,

    )
