/*
 * Holds one transaction-limit configuration: single, daily, monthly and yearly amount caps, a card
 * limit, an open flag and effective/expiry times.
 */
package com.ralvelor.agent.bean

data class TransLimit(
    var cardTransLimit: Int,
    var code: String,
    var configType: String,//类型
    var dayAmountLimit: Long,
    var enable: Any,
    var endTime: Any,//失效时间
    var id: Int,
    var memberNo: Any,
    var monthAmountLimit: Int,
    var name: String,
    var open: Boolean,
    var singleAmountLimit: Long,
    var startTime: Any,//生效时间
    var yearAmountLimit: Int,
)
