/*
 * Unwraps a paged answer so the request functions hand screens the rows alone; current and total
 * stay reachable only through data.
 */
package com.ralvelor.agent.network

/**
 * An answer whose data is one page of a list, {current, total, list}; the result is the list.
 */
data class BaseListResponse<T>(val code: String?, val message: String?, val data: ListPage<T>?) : BaseResponse<T>() {

    override fun isSucces() = code == SUCCESS

    /**
     * When there is no page, the unchecked cast yields null rather than throwing, since T is
     * erased.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getResponseData(): T = data?.list as T

    override fun getResponseCode() = code ?: ""

    override fun getResponseMsg() = message ?: ""

    /** The page: its number, the count of all rows, and its rows. */
    data class ListPage<T>(val current: Int, val total: Int, val list: T)
}
