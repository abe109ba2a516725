/*
 * Fetches one page of server trade records between two dates and posts the ResultState into
 * tradeLiveData for observers.
 */
package com.ralvelor.agent.modules.home.trade

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralvelor.agent.base.BaseViewModel
import com.ralvelor.agent.modules.trade.data.TradeQueryBean
import com.ralvelor.agent.network.ResultState
import com.ralvelor.agent.network.request
import me.hgj.jetpackmvvm.demo.app.network.apiService

class TransQViewModel(application: Application) : BaseViewModel(application) {


    var tradeLiveData : MutableLiveData<ResultState<TradeQueryBean>> = MutableLiveData()

    fun doGetServerData(page: Int, startTime: String, endTime: String) {

        // Only the dates and page vary. Status, transaction code and settlement status are all
        // sent as "all", and each page holds 10 records.
        var params = mapOf(
            "data" to mapOf("startDate" to startTime, "endDate" to endTime, "status" to "all", "transCode" to "all", "settleStatus" to "all"),
            "page" to page,
            "pageSize" to 10
        )

        request( {apiService.tradeServerMessage(params)},tradeLiveData)
    }


}
