/*
 * Sends a paged account transaction query and hands its result state to tradeLiveData, which an
 * observing screen reads.
 */
package com.ralvelor.agent.modules.home.account

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralvelor.agent.base.BaseViewModel
import com.ralvelor.agent.modules.bean.AccountQBean
import com.ralvelor.agent.network.ResultState
import com.ralvelor.agent.network.request
import me.hgj.jetpackmvvm.demo.app.network.getApiService

class AccountViewModel(application: Application) : BaseViewModel(application) {
    //交易查询状态数据
    var tradeLiveData = MutableLiveData<ResultState<AccountQBean>>()

    fun doGetServerData(page: Int, startTime: String, endTime: String) {
        // The date filters and transCode "all" sit nested under "data", while page and a fixed
        // pageSize of 10 sit at the top level.
        var map = mapOf(
            "data" to mapOf("startDate" to startTime, "endDate" to endTime, "transCode" to "all"),
            "page" to page,
            "pageSize" to 10
        )
        request({ getApiService().AccountQueryList(map) }, tradeLiveData)
    }
}
