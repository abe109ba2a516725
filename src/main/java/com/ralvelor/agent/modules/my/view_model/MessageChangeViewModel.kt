/*
 * Fetches tenant message data for the my section: getMessageChanger passes the tenantMessageQuery
 * call to request, and its result arrives as a ResultState<MyInfoX> in infoLiveData.
 */
package com.ralvelor.agent.modules.my.view_model

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.ralvelor.agent.base.BaseViewModel
import com.ralvelor.agent.bean.MyInfoX
import com.ralvelor.agent.network.ResultState
import com.ralvelor.agent.network.request

import me.hgj.jetpackmvvm.demo.app.network.apiService

class MessageChangeViewModel(application: Application) : BaseViewModel(application) {

    var infoLiveData = MutableLiveData<ResultState<MyInfoX>>()



    fun getMessageChanger(){
        request({ apiService.tenantMessageQuery()},infoLiveData)
    }



}
