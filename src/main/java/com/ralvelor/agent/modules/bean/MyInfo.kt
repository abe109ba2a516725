package com.ralvelor.agent.modules.bean

/*
代理商本人信息以及上级信息
 */
data class MyInfo(var agentInfoDTO: AgentInfoDTO,
                  var agentInfoParentDTO: AgentInfoParentDTO) {
}
