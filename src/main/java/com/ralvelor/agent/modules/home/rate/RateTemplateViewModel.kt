/*
 * Wraps fee-template and rate API calls, handing each call and a target LiveData to request so
 * results arrive as ResultState values. The reads use their own LiveData, while update,
 * merchant-list, add and delete share one.
 */
package com.ralvelor.agent.modules.home.rate

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.ralvelor.agent.base.BaseViewModel
import com.ralvelor.agent.modules.bean.CodeMessageBean
import com.ralvelor.agent.modules.bean.ListData
import com.ralvelor.agent.network.ResultState
import com.ralvelor.agent.network.request
import me.hgj.jetpackmvvm.demo.app.network.apiService

class RateTemplateViewModel(application: Application) : BaseViewModel(application) {

    var feeLiveData = MutableLiveData<ResultState<ListData>>()
    var addRateData = MutableLiveData<ResultState<DefaultFeeDataBeam>>()
    /**
     * Shared by updateFeeTemplateGroup, getUpdateFeeMerchantList, addFeeTemplateGroup and
     * deleteById, so an observer gets all their results here and can only match one to the call it
     * made last.
     */
    var feeSaveLiveData = MutableLiveData<ResultState<CodeMessageBean>>()
    var addRateBusinessData = MutableLiveData<ResultState<RateDataBean>>()

    fun getListById(id: String) {
        request({ apiService.getMerchantFeeListById(id) }, feeLiveData)
    }

    fun getDefaultOfflineMerchantFee() {
        request({ apiService.getDefaultOfflineMerchantFee() }, addRateData)
    }
    fun getFeeConfig(memberNo: String) {
        request({ apiService.getFeeConfig(memberNo) }, addRateBusinessData)
    }
    /**
     * The JsonObject is passed to the API unchanged, so the caller builds the whole request body.
     */
    fun updateFeeTemplateGroup(jsonObject: JsonObject){
        request({ apiService.updateFeeTemplateGroup(jsonObject) }, feeSaveLiveData)
    }
    fun getUpdateFeeMerchantList(jsonObject: JsonObject){
        request({ apiService.getUpdateFeeMerchantList(jsonObject) }, feeSaveLiveData)
    }
    fun addFeeTemplateGroup(jsonObject: JsonObject){
        request({ apiService.addFeeTemplateGroup(jsonObject) }, feeSaveLiveData)
    }
    fun deleteById(id: String) {
        request({ apiService.deleteById(id) }, feeSaveLiveData)
    }




}
