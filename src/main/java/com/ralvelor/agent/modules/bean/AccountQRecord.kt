package com.ralvelor.agent.modules.bean

import java.io.Serializable

/**
 * One ledger entry. Amounts and balances are kept as Strings, so parse them before doing any
 * arithmetic or comparison.
 */
data class AccountQRecord(var accountCommand: String //命令
,var accountNo:String	// String	账户编号
,var accountType:String	//String	账户类型
,var afterBalance:String// String	流水发生后账户余额
,var amount: String	//String	流水发生金额
,var ctime:String //String	流水创建时间
 ,var debit:Boolean //Boolean	贷记
 ,var memberNo: String //String	会员编号
 ,var remark:String //String	备注
,var transCode:String //String	交易码
,var transDate:String //String	入账时间
,var transName:String //String	交易码描述字段
,var transOrderNo: String //String	原交易流水号
): Serializable
