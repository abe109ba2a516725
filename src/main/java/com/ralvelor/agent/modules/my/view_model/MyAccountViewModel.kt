/*
 * Loads two account views through the shared request helper, each into its own LiveData of
 * ResultState<AccountBean>, so the plain and market accounts can be observed and refreshed
 * separately.
 */
package com.ralvelor.agent.modules.my.view_model

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.ralvelor.agent.base.BaseViewModel
import com.ralvelor.agent.modules.bean.AccountBean
import com.ralvelor.agent.network.ResultState
import com.ralvelor.agent.network.request

import me.hgj.jetpackmvvm.demo.app.network.apiService

class MyAccountViewModel(application: Application) : BaseViewModel(application) {

    val account=MutableLiveData<ResultState<AccountBean>>()

    /**
     * Kept apart from account so the two fetches never overwrite each other's state.
     */
    val accountMark=MutableLiveData<ResultState<AccountBean>>()


    fun getAccount2(){
        request({ apiService.myAccount()},account)
    }

    //行情账户
    fun getMarketAccount(){
        request({ apiService.myMarketAccount()},accountMark)
    }


}
