/*
 * Holds a label and a value as two mutable, non-null strings.
 */
package com.ralvelor.agent.modules.bean

data class SubordBean(
    var label: String,
    var value: String
)
