/*
 * Exposes three LiveData streams that the shared request helper fills with ResultState values: the
 * fee scope, fee config results and save results. getFeeSave and getUpdateFeeAgentList both post
 * into feeSaveLiveData, so one observer receives the outcome of either call. The setters swap in a
 * new LiveData object, and observers registered on the old instance receive no later results.
 */
package com.ralvelor.agent.modules.home.rate

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.ralvelor.agent.base.BaseViewModel
import com.ralvelor.agent.modules.bean.CodeMessageBean
import com.ralvelor.agent.modules.bean.FeeScopeBean
import com.ralvelor.agent.network.ResultState
import com.ralvelor.agent.network.request
import me.hgj.jetpackmvvm.demo.app.network.apiService

class RateAddViewModel( application: Application) :
    BaseViewModel(application) {

    /**
     * Receives the getFeeScope result loaded by doGetServerData.
     */
    private var feeLiveData =
        MutableLiveData<ResultState<FeeScopeBean>>()
    private var feeSaveLiveData =
        MutableLiveData<ResultState<CodeMessageBean>>()
    /**
     * Receives the fee config that getFetchFeeConfig loads for a member.
     */
    private var addRateData =
        MutableLiveData<ResultState<EditBusinessDataBean>>()


    fun getFeeLiveData(): MutableLiveData<ResultState<FeeScopeBean>> {
        return feeLiveData
    }

    /**
     * The replacement must be set before observers attach, or they stay bound to the old instance.
     */
    fun setFeeLiveData(feeLiveData: MutableLiveData<ResultState<FeeScopeBean>>) {
        this.feeLiveData = feeLiveData
    }

    fun getFeeSaveLiveData(): MutableLiveData<ResultState<CodeMessageBean>> {
        return feeSaveLiveData
    }

    fun setFeeSaveLiveData(feeSaveLiveData: MutableLiveData<ResultState<CodeMessageBean>>) {
        this.feeSaveLiveData = feeSaveLiveData
    }

    fun getAddRateData(): MutableLiveData<ResultState<EditBusinessDataBean>> {
        return addRateData
    }

    fun setAddRateData(addRateData: MutableLiveData<ResultState<EditBusinessDataBean>>) {
        this.addRateData = addRateData
    }

    fun doGetServerData() {
        request({ apiService.getFeeScope() }, feeLiveData)
    }

    /**
     * Sends the template as a string map, with feeTemplateType fixed to "agent.template". All
     * other values are passed through unchanged.
     */
    fun getFeeSave(
        feeTemplateName: String,
        feeTemplate: String,
        profitSettleType: String,
        profitPercent: String,
        valueAddedTemplate: String
    ) {
        val map = mapOf<String, String>(
            "feeTemplateType" to "agent.template",
            "feeTemplateName" to feeTemplateName,
            "feeTemplate" to feeTemplate,
            "profitSettleType" to profitSettleType,
            "profitPercent" to profitPercent,
            "valueAddedTemplate" to valueAddedTemplate
        )

        request({ apiService.getFeeSave(map) }, feeSaveLiveData)
    }

    fun getFetchFeeConfig(memberNo: String) {
        request({ apiService.getFetchFeeConfig(memberNo) }, addRateData)
    }


    /**
     * Posts into the same feeSaveLiveData as getFeeSave, so the observer cannot tell the two
     * results apart by source.
     */
    fun getUpdateFeeAgentList(jsonObject:JsonObject) {
        request({ apiService.getUpdateFeeAgentList(jsonObject) }, feeSaveLiveData)
    }


}
