package com.ralvelor.agent.modules.bean

/**
 * Amounts are Double; mobile as Long drops leading zeros and plus signs.
 */
data class WithDrawBean(
    var serviceCharge:Double, //手续费
    var sendSms:Boolean, //发送短信  true 发送短信
    var cashWithdrawal:Double, //提现金额
    var mobile:Long //手机号
)
