/*
 * Fetches the logged-in member's review results: getReal passes the API call for
 * App.userBean.memberNo to request, which publishes the outcome as a ResultState into checkResult
 * for observers.
 */
package com.ralvelor.agent.modules.home.checkresult

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralvelor.agent.app.App
import com.ralvelor.agent.base.BaseViewModel
import com.ralvelor.agent.modules.bean.CheckResultBean
import com.ralvelor.agent.network.ResultState
import com.ralvelor.agent.network.request
import me.hgj.jetpackmvvm.demo.app.network.apiService

class CheckResultShowViewModel(application: Application) : BaseViewModel(application) {

    var checkResult = MutableLiveData<ResultState<ArrayList<CheckResultBean>>>()

    fun getReal() {
        request({ apiService.getCheckResult(App.userBean.memberNo) }, checkResult)
    }

}
