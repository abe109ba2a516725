/*
 * Success is an exact match of code with SUCCESS, and a null code or message reads as empty text.
 */
package com.ralvelor.agent.network

/**
 * An answer whose data is the result itself (null when the server sends none).
 */
data class ApiResponse<T>(val code: String?, val message: String?, val data: T) : BaseResponse<T>() {

    override fun isSucces() = code == SUCCESS

    override fun getResponseData() = data

    override fun getResponseCode() = code ?: ""

    override fun getResponseMsg() = message ?: ""
}
