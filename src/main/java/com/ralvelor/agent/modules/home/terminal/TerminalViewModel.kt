/*
 * Loads the terminal summary once in onCreate by handing the getSum call and sumLiveData to
 * request; TerminalActivity observes sumLiveData and shows its count, used and unused values.
 */
package com.ralvelor.agent.modules.home.terminal

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralvelor.agent.base.BaseViewModel
import com.ralvelor.agent.modules.bean.SumBean
import com.ralvelor.agent.network.ResultState
import com.ralvelor.agent.network.request
import me.hgj.jetpackmvvm.demo.app.network.getApiService

class TerminalViewModel (application: Application) : BaseViewModel(application){
    var sumLiveData:MutableLiveData<ResultState<SumBean>> = MutableLiveData()
    override fun onCreate() {
        request({ getApiService().getSum() }, sumLiveData)
    }
}
