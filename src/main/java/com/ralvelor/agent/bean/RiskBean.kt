/*
 * Holds one record as eighteen mutable, non-null String fields; because it is a data class,
 * equality, hashing, copy and toString are generated from all of them.
 */
package com.ralvelor.agent.bean

/**
 * No field has a default, so every value must be passed at construction, and fields such as amount
 * stay plain text.
 */
data class RiskBean(
                    var activeNo:String,
                    var actualAmount:String,
                    var agentMemberName:String,
                    var agentMemberNo:String,
                    var amount:String,
                    var changeDay:String,
                    var cutEndTime:String,
                    var cutStartTime:String,
                    var cutType:String,
                    var merchantName:String,
                    var operateUser:String,
                    var orderNo:String,
                    var orderStatus:String,
                    var orderType:String,
                    var remark:String,
                    var restAmount:String,
                    var terminalSn:String,
                    var topAgentMemberNo:String,
)
