/*
 * Fetches the terminal detail for one sncode and agent member number. The outcome is published to
 * infoLData as a ResultState for observers. Each call sends a new request and writes into the same
 * LiveData.
 */
package com.ralvelor.agent.modules.home.terminal.query

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralvelor.agent.base.BaseViewModel
import com.ralvelor.agent.modules.bean.TerQBean
import com.ralvelor.agent.network.ResultState
import com.ralvelor.agent.network.request
import me.hgj.jetpackmvvm.demo.app.network.getApiService

class TerminalDViewModel(application: Application) : BaseViewModel(application) {

    var infoLData: MutableLiveData<ResultState<TerQBean>> = MutableLiveData()

    fun terDetailList(sncode: String, agentMemberNo: String) {
        // Both arguments are sent under exactly these keys.
        val params = mapOf(
            "sncode" to sncode,
            "agentMemberNo" to agentMemberNo
        )
        request({ getApiService().terDetailList(params) }, infoLData)
    }

}
