/*
 * Loads the fee template list. getFeeList passes the getTemplateFeeList call and feeListLiveData
 * to request, and that LiveData carries the outcome as a ResultState of FeeMListBean.
 */
package com.ralvelor.agent.modules.home.rate

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.ralvelor.agent.base.BaseViewModel
import com.ralvelor.agent.modules.bean.FeeMListBean
import com.ralvelor.agent.network.ResultState
import com.ralvelor.agent.network.request
import me.hgj.jetpackmvvm.demo.app.network.getApiService

class RateListMViewModel(application: Application) : BaseViewModel(application) {

    var feeListLiveData = MutableLiveData<ResultState<FeeMListBean>>()

    fun getFeeList() {
        request(
            { getApiService().getTemplateFeeList() },
            feeListLiveData
        )
    }
}
