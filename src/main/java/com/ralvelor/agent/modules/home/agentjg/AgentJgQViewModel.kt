/*
 * Builds the paged, filtered list query and publishes its result state through LiveData.
 */
package com.ralvelor.agent.modules.home.agentjg

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.ralvelor.agent.base.BaseViewModel
import com.ralvelor.agent.modules.bean.AgentJgBean
import com.ralvelor.agent.network.ResultState
import com.ralvelor.agent.network.request

import me.hgj.jetpackmvvm.demo.app.network.apiService

class  AgentJgQViewModel(application: Application) : BaseViewModel(application) {

    //商户列表
    var agentLiveData = MutableLiveData<ResultState<AgentJgBean>>()

    fun doGetServerData(page:Int,merchantName:String,merchantType:String,merchantState:String,cooperationType:String){
        // The request body nests the filters under "data", and merchantState is sent under the key
        // "transOpen". The page size is fixed at 10, so each call asks for one slice of ten
        // records.
        val map = mapOf("data" to mapOf("merchantName" to merchantName, "merchantType" to merchantType,"transOpen" to merchantState,"cooperationType" to cooperationType),"page" to page, "pageSize" to 10)
        request({ apiService.agentJgQueryList(map) }, agentLiveData)
    }
}
