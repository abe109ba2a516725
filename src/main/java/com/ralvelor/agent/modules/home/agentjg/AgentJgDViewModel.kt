/*
 * Loads one member's detail record and publishes the loading, success or error state through
 * LiveData for the screen to observe.
 */
package com.ralvelor.agent.modules.home.agentjg

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.ralvelor.agent.base.BaseViewModel
import com.ralvelor.agent.modules.bean.AgentJgDBean
import com.ralvelor.agent.network.ResultState
import com.ralvelor.agent.network.request

import me.hgj.jetpackmvvm.demo.app.network.apiService

class  AgentJgDViewModel(application: Application) : BaseViewModel(application) {

    //我的信息
    var infoLData = MutableLiveData<ResultState<AgentJgDBean>>()

     /**
      * request runs the API call and posts each ResultState of it into infoLData.
      */
     fun setMyInfo(memberNo: String){
        request({ apiService.agentJgDetailList(memberNo) }, infoLData)
    }
}
