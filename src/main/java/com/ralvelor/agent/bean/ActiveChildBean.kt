/*
 * Holds a Config and three string fields, serializable through java.io.Serializable.
 */
package com.ralvelor.agent.bean

import java.io.Serializable

data class ActiveChildBean(
    var config: Config,
    var marketCtime: String,
    var memberNo: String,
    var merchantName: String
) : Serializable
