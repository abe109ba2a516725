/*
 * Asks the server for one page of terminal query results filtered by serial number, type and
 * status. The request helper delivers the ResultState to agentLiveData for observers.
 */
package com.ralvelor.agent.modules.home.terminal.query

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralvelor.agent.base.BaseViewModel
import com.ralvelor.agent.modules.bean.TerQBean
import com.ralvelor.agent.network.ResultState
import com.ralvelor.agent.network.request
import me.hgj.jetpackmvvm.demo.app.network.apiService

/**
 * 终端查询的view model
 * 包含网络请求
 *
 */
class TerminalQViewModel(application: Application) : BaseViewModel(application) {

    //协程请求
    var agentLiveData = MutableLiveData<ResultState<ArrayList<TerQBean>>>()

    fun doGetServerData(page: Int,sncode: String, type: String,status: String) {

        // Page size is fixed at 10, and current carries the page number the caller passes in.
        val params = mapOf("current" to page,"pageSize" to 10,"status" to status,"type" to type,"sncode" to sncode)
        request({ apiService.TerQuery(params) }, agentLiveData)
    }



}
