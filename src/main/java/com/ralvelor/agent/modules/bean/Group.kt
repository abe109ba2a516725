/*
 * Holds one named fee-type group with a default flag and two Any-typed template properties that
 * must be cast before use.
 */
package com.ralvelor.agent.modules.bean

data class Group(
    var code: String,
    var defaultValue: Boolean,
    var feeTemplateDTOList: Any,
    var feeTemplateDTOMap: Any,
    var feeTypeName: String,
    var id: String,
    var memberNo: String,
    var name: String
)
