/*
 * Fetches one agent's detail record by member number. The result state goes into infoLiData, and
 * callers observe that LiveData for success or error instead of getting a return value.
 */
package com.ralvelor.agent.modules.home.agent

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralvelor.agent.base.BaseViewModel
import com.ralvelor.agent.bean.AgentDBean
import com.ralvelor.agent.network.request
import com.ralvelor.agent.network.ResultState
import me.hgj.jetpackmvvm.demo.app.network.apiService

/**
 *  代理商相关窗口
 */
class AgentDViewModel(application: Application) : BaseViewModel(application) {

    //请求代理商详细信息的数据返回
    var infoLiData: MutableLiveData<ResultState<AgentDBean>> = MutableLiveData()


    //请求代理商详细信息
    fun setMyInfo(memberNo:String) {
        // The call and infoLiData are both handed to request, which is the only place this class
        // fills the LiveData.
        request({ apiService.agentDetailList(memberNo) }, infoLiData)
    }

}
