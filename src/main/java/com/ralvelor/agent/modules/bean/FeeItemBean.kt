/*
 * Holds one fee template record as mutable, non-null string fields, including its ID, name, settle
 * type, value-added template and state.
 */
package com.ralvelor.agent.modules.bean

data class FeeItemBean(
    var feeTemplate: String , //分润模版
    var feeTemplateId: String ,  // 分润模版id
    var feeTemplateName:String ,  // 分润模版名称
    var feeTemplateType: String ,
    var profitPercent: String ,
    var profitSettleType:String ,  // 结算类型
    var redirectUrl: String ,
    var valueAddedTemplate:String ,  // 增值服务模版
    var state: String   // 模版状态
)
