/*
 * Pairs a string key with a non-null value of any type.
 */
package com.ralvelor.agent.modules.bean

data class KeyValuesModel(
    var key: String,
    var values: Any
)
