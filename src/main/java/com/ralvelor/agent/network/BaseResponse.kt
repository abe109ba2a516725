/*
 * Lets the request functions treat plain and paged answers alike, because success, need-login and
 * error handling rest only on the code and the four accessors.
 */
package com.ralvelor.agent.network

/**
 * The server's envelope {code, message, data}: code is SUCCESS, FAIL or NEED_LOGIN. The request
 * functions read an answer through these four members.
 */
abstract class BaseResponse<T> {

    abstract fun isSucces(): Boolean

    abstract fun getResponseData(): T

    abstract fun getResponseCode(): String

    abstract fun getResponseMsg(): String

    /** The session is missing or stale: the user must log in again. */
    fun isNeedLogin(): Boolean = getResponseCode() == NEED_LOGIN

    /**
     * Codes are compared exactly, case included. Any other code, and a null code read as "",
     * counts as a failure.
     */
    companion object {
        const val SUCCESS = "SUCCESS"
        const val NEED_LOGIN = "NEED_LOGIN"
    }
}
