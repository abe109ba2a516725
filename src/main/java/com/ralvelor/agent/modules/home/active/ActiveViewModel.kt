/*
 * Loads marketing activities, their child lists, cashback and deduction records and amount data
 * through apiService, and saves marketing configs. Each method builds its parameters, some adding
 * the current user's memberNo from App.userBean. It then passes the api call and one LiveData
 * field to request. Screens read results by observing those fields, not from method return values.
 */
package com.ralvelor.agent.modules.home.active

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralvelor.agent.app.App
import com.ralvelor.agent.base.BaseViewModel
import com.ralvelor.agent.bean.ActiveChildBean
import com.ralvelor.agent.bean.ActiveListBean
import com.ralvelor.agent.bean.CashbackQueryBean
import com.ralvelor.agent.modules.bean.AmountQBean
import com.ralvelor.agent.modules.bean.CodeMessageBean
import com.ralvelor.agent.network.ResultState
import com.ralvelor.agent.network.request
import me.hgj.jetpackmvvm.demo.app.network.apiService

class ActiveViewModel(application: Application) : BaseViewModel(application) {

    var marketingAct: MutableLiveData<ResultState<ArrayList<ActiveListBean>>> = MutableLiveData()

    var marketingList: MutableLiveData<ResultState<ArrayList<ActiveChildBean>>> = MutableLiveData()

    var cashbackQuery: MutableLiveData<ResultState<ArrayList<CashbackQueryBean>>> = MutableLiveData()

    var marketingSave: MutableLiveData<ResultState<CodeMessageBean>> = MutableLiveData()

    /**
     * Written by amountQuery, while the other fields are written by the method of the same name.
     */
    var amountQueryX: MutableLiveData<ResultState<AmountQBean>> = MutableLiveData()

    var deductionQuery: MutableLiveData<ResultState<ArrayList<CashbackQueryBean>>> = MutableLiveData()

    var deductionDetails: MutableLiveData<ResultState<ArrayList<CashbackQueryBean>>> = MutableLiveData()


    fun marketingAct() {
        request({
            // memberNo is read inside the block handed to request, while marketingList and
            // marketingSave read it when building their map.
            val memberNo = App.userBean.memberNo
            apiService.marketingAct(memberNo)
        }, marketingAct)
    }

    fun marketingList(
        page: Int,
        marketId: String,
        templateId: String,
        merchantName: String,
        batchNo: String
    ) {
        // Page size is fixed at 10, so page 3 asks for items 21 to 30. An empty merchantName is
        // sent as a null value rather than "".
        val map = mapOf(
            "page" to page,
            "pageSize" to 10,
            "marketId" to marketId,
            "templateId" to templateId,
            "merchantName" to merchantName.ifEmpty { null },
            "memberNo" to App.userBean.memberNo,
            "batchNo" to batchNo
        )
        request({
            apiService.marketingList(map)
        }, marketingList)
    }

    fun marketingSave(
        marketId: String,
        marketName: String,
        toMemberNo: String,
        config: String,
    ) {
        // memberNo identifies the current user, separate from toMemberNo, the member the config is
        // sent to.
        val map = mapOf(
            "marketId" to marketId,
            "marketName" to marketName,
            "toMemberNo" to toMemberNo,
            "config" to config,
            "memberNo" to App.userBean.memberNo,
        )
        request({
            apiService.marketingSave(map)
        }, marketingSave)
    }

    fun amountQuery(type: String) {
        request({
            apiService.amountQuery(type)
        }, amountQueryX)
    }

    fun cashbackQuery(page: Int, data: String) {
        // Unlike the marketing calls, no memberNo is added; only page, the fixed pageSize of 10
        // and data are sent.
        val map = mapOf(
            "page" to page,
            "pageSize" to 10,
            "data" to data
        )
        request({
            apiService.cashbackQuery(map)
        }, cashbackQuery)
    }

    fun deductionQuery(page: Int, data: String) {
        val map = mapOf(
            "page" to page,
            "pageSize" to 10,
            "data" to data
        )
        request({
            apiService.deductionQuery(map)
        }, deductionQuery)
    }

    /**
     * The result is a list of CashbackQueryBean, the same type the two query methods post.
     */
    fun deductionDetails(orderNo: String) {
        request({
            apiService.deductionDetails(orderNo)
        }, deductionDetails)
    }

}
