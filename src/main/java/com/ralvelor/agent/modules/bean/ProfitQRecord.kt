/*
 * Holds one profit record; being Serializable, the whole object can go through Java serialization,
 * and every field, amounts and dates included, is a String.
 */
package com.ralvelor.agent.modules.bean

import java.io.Serializable

data class ProfitQRecord(var actualProfitAmount: String,
                         var amount: String,
                         var feeAmount: String,
                         var merchantMemberNo: String,
                         var merchantName: String,
                         var profitStatus: String,
                         var profitStatusName: String,
                         var transDate: String,
                         var transName: String):Serializable
