/*
 * Loads the user's info and fee data, each through request into its own ResultState LiveData. The
 * two calls share no state and may run in any order. Neither setter writes a value itself; each
 * only starts its request.
 */
package com.ralvelor.agent.modules.my.view_model

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.ralvelor.agent.base.BaseViewModel
import com.ralvelor.agent.modules.bean.MyFee
import com.ralvelor.agent.modules.bean.MyInfo
import com.ralvelor.agent.network.ResultState
import com.ralvelor.agent.network.request

import me.hgj.jetpackmvvm.demo.app.network.apiService

class MyInfoViewModel (application: Application) : BaseViewModel(application) {

    var infoLivData = MutableLiveData<ResultState<MyInfo>>()

    var infoFeeData = MutableLiveData<ResultState<MyFee>>()

    fun setMyInfo() {
        request({ apiService.myInfo() }, infoLivData)
    }

     fun setMyFee() {
        request({ apiService.myFee() }, infoFeeData)

    }

}
