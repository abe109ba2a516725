/*
 * Holds a trade list record's id, download token and file path.
 */
package com.ralvelor.agent.modules.bean

data class TradeListBean  (
    var id: Long,
    var downloadToken: String,
    var downloadFilePath: String
)
{
}
