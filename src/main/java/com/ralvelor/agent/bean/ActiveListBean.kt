/*
 * Serializable data holder pairing a Config with four string fields.
 */
package com.ralvelor.agent.bean

import java.io.Serializable

data class ActiveListBean(
    var batchNo: String,
    var config: Config,
    var marketId: String,
    var name: String,
    var templateId: String
) : Serializable
