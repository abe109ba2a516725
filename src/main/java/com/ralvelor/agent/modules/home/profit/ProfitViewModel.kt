/*
 * Sends a paged profit query for a date range and publishes the result state through
 * profitLiveData, which the fragment observes.
 */
package com.ralvelor.agent.modules.home.profit

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralvelor.agent.base.BaseViewModel
import com.ralvelor.agent.modules.bean.ProfitQBean
import com.ralvelor.agent.network.ResultState
import com.ralvelor.agent.network.request
import me.hgj.jetpackmvvm.demo.app.network.apiService

class ProfitViewModel (application: Application) : BaseViewModel(application) {

    var profitLiveData: MutableLiveData<ResultState<ProfitQBean>> = MutableLiveData()

    fun doGetServerData(page: Int, startTime: String, endTime: String) {
        // The dates go nested under "data" and the page size is fixed at 10, so page 2 covers
        // records 11 to 20.
        val params = mapOf("data" to mapOf("startDate" to startTime, "endDate" to endTime), "page" to page, "pageSize" to 10)
        request({ apiService.profitQueryList(params)}, profitLiveData)
    }
}
