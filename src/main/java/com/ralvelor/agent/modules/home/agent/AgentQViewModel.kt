/*
 * Queries a page of agents filtered by name, type and trading state, and publishes the list's
 * result state through agentLiveData for callers to observe.
 */
package com.ralvelor.agent.modules.home.agent

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralvelor.agent.base.BaseViewModel
import com.ralvelor.agent.modules.bean.AgentBean
import com.ralvelor.agent.network.request
import com.ralvelor.agent.network.ResultState
import me.hgj.jetpackmvvm.demo.app.network.apiService

/**
 *  代理商相关窗口
 */
class AgentQViewModel(application: Application) : BaseViewModel(application) {

    //请求代理商信息的数据返回
    var agentLiveData: MutableLiveData<ResultState<ArrayList<AgentBean>>> = MutableLiveData()

    //请求代理商列表信息
    fun doGetServerData(
        page: Int,
        merchantName: String,
        merchantType: String,
        merchantState: String
    ) {
        //{"data": {"merchantType": "alone","transOpen": true,"merchantName":"天翼支付"},"page":1,"pageSize": 10}
        val params = mapOf(
            "data" to mapOf(
                "merchantType" to merchantType,
                "transOpen" to if(merchantState=="true") true else if(merchantState=="false") false  else null,
                "merchantName" to merchantName
            ),
            "page" to page,
            "pageSize" to 10
        )
        // merchantState becomes transOpen: true for "true", false for "false" and null for
        // anything else. pageSize is fixed at 10, so page 2 asks for rows 11 to 20.
        request({ apiService.agentQueryList(params) }, agentLiveData)
    }
}
