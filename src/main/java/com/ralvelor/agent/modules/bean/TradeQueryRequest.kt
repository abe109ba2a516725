/*
 * Carries the date for a trade query as a string.
 */
package com.ralvelor.agent.modules.bean

class TradeQueryRequest {
    /**
     * Reading date before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var date: String
}
