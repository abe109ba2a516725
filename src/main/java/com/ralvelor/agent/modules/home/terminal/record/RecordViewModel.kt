/*
 * Requests one page of parent history, with the page size fixed at 10, through request, which
 * posts a ResultState into recordLiveData for RecordActivity to observe.
 */
package com.ralvelor.agent.modules.home.terminal.record

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralvelor.agent.base.BaseViewModel
import com.ralvelor.agent.modules.bean.RecordBean
import com.ralvelor.agent.network.ResultState
import com.ralvelor.agent.network.request
import me.hgj.jetpackmvvm.demo.app.network.getApiService

class RecordViewModel(application: Application) : BaseViewModel(application) {

    var recordLiveData = MutableLiveData<ResultState<ArrayList<RecordBean>>>()
    fun doGetServerData(page: Int) {
        // "current" carries the page number, which starts at 1.
        var map = mapOf("current" to page, "pageSize" to 10)
        request({ getApiService().getParentHistory(map) }, recordLiveData)
    }

}
