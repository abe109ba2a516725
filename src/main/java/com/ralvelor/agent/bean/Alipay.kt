/*
 * Holds one Alipay status record as seven mutable, non-null String fields.
 */
package com.ralvelor.agent.bean

data class Alipay(
    var errorCode: String,
    var errorMessage: String,
    var name: String,
    var sendStatus: String,
    var status: String,
    var subMchId: String,
    var type: String
)
