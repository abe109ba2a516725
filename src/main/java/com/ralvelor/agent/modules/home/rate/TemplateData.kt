/*
 * Mutable holder for four rate-template values, each stored as text.
 */
package com.ralvelor.agent.modules.home.rate

data class TemplateData(
    var rate: String,
    var top: String,
    var amount: String,
    var settle_percent : String
)
