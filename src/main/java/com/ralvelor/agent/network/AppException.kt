/*
 * Turns every failed request into one exception type with a code string and a message to show, so
 * screens handle server and network failures alike.
 */
package com.ralvelor.agent.network

/**
 * A failed request: the server's code and message, or a network error with its cause.
 */
class AppException(val errCode: String, var errorMsg: String, val error: Throwable? = null) : Exception(errorMsg) {

    /**
     * An AppException passes through unchanged, and an HTTP 404 becomes code "404" with its number
     * in the message.
     */
    companion object {
        /** The error a request that threw is shown as. */
        fun of(e: Throwable): AppException = when (e) {
            is AppException -> e
            is retrofit2.HttpException -> AppException(e.code().toString(), "网络请求失败(${e.code()})", e)
            is java.io.IOException -> AppException("NETWORK", "网络连接失败，请稍后再试", e)
            is com.google.gson.JsonParseException -> AppException("PARSE", "数据解析错误", e)
            else -> AppException("UNKNOWN", e.message ?: "未知错误", e)
        }
    }
}
