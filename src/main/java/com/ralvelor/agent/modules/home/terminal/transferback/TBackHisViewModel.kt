/*
 * Fetches paged history for two screens: transfer or recall records, and fee-template setting
 * records. Each fetch builds a query map with a page size of 10. It hands the API call and the
 * matching LiveData to request. The screen observes that LiveData.
 */
package com.ralvelor.agent.modules.home.terminal.transferback

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralvelor.agent.base.BaseViewModel
import com.ralvelor.agent.modules.bean.History
import com.ralvelor.agent.modules.bean.TBackBean
import com.ralvelor.agent.network.ResultState
import com.ralvelor.agent.network.request
import me.hgj.jetpackmvvm.demo.app.network.getApiService

class TBackHisViewModel(application: Application) : BaseViewModel(application) {

    //   划拨/回调记录
    var recordLiveData = MutableLiveData<ResultState<TBackBean>>()
    fun doGetServerData(transferType:String,page:Int) {
        // The page number goes under the key current here, while the fee-log query names it page.
        val map = mapOf<String, Any>("transferType" to transferType,"current" to page,"pageSize" to 10)
        request({ getApiService().getAddData(map) }, recordLiveData)
    }

    //   费率设置记录
    var fetchLiveData = MutableLiveData<ResultState<ArrayList<History>>>()
    /**
     * The result arrives as a plain list of History rather than the TBackBean wrapper used above.
     */
    fun fetchSncodeFeeLogs(page:Int) {
        val map = mapOf<String, Any>("page" to page,"pageSize" to 10)
        request({ getApiService().fetchSncodeFeeLogs(map) }, fetchLiveData)
    }

}
