/*
 * Holds one cashback query record. Every field is a mutable String, including amounts and dates,
 * so values keep whatever text format they arrive in and need parsing before arithmetic or
 * sorting.
 */
package com.ralvelor.agent.bean

/**
 * As a data class, equals, hashCode, toString and copy cover all 22 constructor properties.
 */
data class CashbackQueryBean(
    var amount: String, //应返金额
    var firstAgentCode: String,//返现代理商账户
    var remark: String,
    var requestDate: String,
    var requestTime: String,
    var responseDate: String,
    var responseTime: String,
    var sncode: String,//返现单号
    var toMemberName: String,
    var toMemberNo: String,
    var ctime: String,//创建时间
    var actualAmount: String,
    var agentMemberName: String,
    var deductionStatus: String,
    var deductionType: String,
    var fromMemberNo: String,
    var orderNo: String,
    var accountType: String,
    var cutAgentMemberName: String,
    var cutAgentMemberNo: String,
    var cutAmount: String,
    var cutDateTime: String
)
