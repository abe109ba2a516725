/*
 * Requests one page of fee list data and posts the resulting state into feeListLiveData for
 * observers.
 */
package com.ralvelor.agent.modules.home.rate

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralvelor.agent.base.BaseViewModel
import com.ralvelor.agent.modules.bean.FeeListBean
import com.ralvelor.agent.network.ResultState
import com.ralvelor.agent.network.request
import me.hgj.jetpackmvvm.demo.app.network.apiService

class RateListViewModel(application: Application) : BaseViewModel(application) {

    var feeListLiveData: MutableLiveData<ResultState<FeeListBean>> = MutableLiveData()

    fun getFeeList(page: Int) {
        // The page size is fixed at 10, so callers supply only the page index; this map becomes
        // the request parameters.
        val map = mapOf(
            "page" to page,
            "pageSize" to 10
        )
        request(
            { apiService.getFeeList(map) },
            feeListLiveData
        )
    }

}
