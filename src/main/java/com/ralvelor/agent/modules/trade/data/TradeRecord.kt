package com.ralvelor.agent.modules.trade.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 交易记录数据模型
 */
data class TradeRecord(
    var accessType: String,
    var agentCode: String,
    var agentName: String,
    var allowDownloadProofs: String,
    var amount: Int, // 交易金额
    var d0FeeAmount: String,
    var d0SingleAmount: String,
    var entryMode: String,
    var externalAccountNo: String,
    var externalAccountType: String,
    var externalFields: String,
    var externalOrderNo: String,
    var feeAmount: Int, // 手续费
    var finishTransDate: String,
    var mainMemberName: String,
    var mainMemberNo: String,
    var merchantName: String, // 商户名称
    var merchantNo: String, // 商户号
    var merchantOrderNo: String,
    var orgiAmount: String,
    var orgiTransNo: String,
    var productCode: String,
    var productName: String,
    var refundRemark: String,
    var refundResult: String,
    var remark: String,
    var responseCode: String,
    var responseMessage: String,
    var secondMemberName: String,
    var secondMemberNo: String,
    var serialNo: String,
    var settlePeriod: String, // 结算周期
    var settleStatus: String, // 清算状态
    var status: String, // 订单状态
    var statusName: String,
    var subTransName: String,
    var t1FeeAmount: String,
    var terminalNo: String, // 终端号
    var transCode: String,
    var transDate: String, // 交易日期
    var transName: String,
    var transOrderNo: String, // 交易流水号
    var accountSettleOrderNo: String, // 结算订单号
    var transTime: String, // 交易时间
    var transType: String,
    var type: String,
    var authCode: String,
    @SerializedName("marketingAmount")
    var marketingAmount: String
) : Serializable
