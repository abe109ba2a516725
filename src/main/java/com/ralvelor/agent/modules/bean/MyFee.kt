package com.ralvelor.agent.modules.bean

import com.ralvelor.agent.bean.Fee

/*
商户费率返显
 */
data class MyFee(var profitPercent:String,
                 var profitSettleType:String,
                 var protocolDTOList:Fee,
                 var agentServiceFeeDTOList:List<AgentServiceFeeDTO>,
                 var merchantName:String,
                 var mobileNo:String,
                 var parentMemberNo:String) {
}
