/*
 * Holds two LiveData results for a risk screen: a paged deduction list and an amount looked up by
 * type. Each public method builds its API call and passes it, with the matching LiveData, to
 * request, so observers read the outcome as a ResultState.
 */
package com.ralvelor.agent.modules.home.risk

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralvelor.agent.base.BaseViewModel
import com.ralvelor.agent.bean.RiskBean
import com.ralvelor.agent.modules.bean.AmountQBean
import com.ralvelor.agent.network.ResultState
import com.ralvelor.agent.network.request
import me.hgj.jetpackmvvm.demo.app.network.getApiService

class RiskViewModel (application: Application) : BaseViewModel(application){
    var riskDeductionQuery:MutableLiveData<ResultState<ArrayList<RiskBean>>> = MutableLiveData()
    var  amountQueryX:MutableLiveData<ResultState<AmountQBean>> = MutableLiveData()
    fun riskDeductionQuery(page:Int,data:String){
        // Page size is fixed at 10, so callers step the page number to load further results,
        // filtered by data.
        var requestParam = mapOf("page" to page, "pageSize" to 10,"data" to data)
        request({ getApiService().riskDeductionQuery(requestParam) }, riskDeductionQuery)
    }
    fun amountQuery(type:String){
        request({ getApiService().amountQuery(type) }, amountQueryX)
    }
}
