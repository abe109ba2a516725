package com.ralvelor.agent.bean

/**
 * Every field is a non-null String, and all take part in equality.
 */
data class Wechat(
    var errorCode: String,//错误码
    var errorMessage: String,//错误信息
    var name: String,//通道名称
    var sendStatus: String,//配置成功或失败
    var status: String,//微信端配置状态
    var subMchId: String,//子商户号
    var type: String,//通道类型
)
