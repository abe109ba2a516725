/*
 * Holds seven string fields; with no SerializedName annotations, any JSON keys must match these
 * property names exactly, snake_case included.
 */
package com.ralvelor.agent.modules.bean

data class FeeTemplateProduct(
    var name: String,
    var product_name: String,
    var template: String,
    var transcode: String,
    var transname: String,
    var fee_template: String,
    var cost_fee_template: String
)
