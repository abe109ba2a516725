/*
 * Exposes three LiveData streams for the home page: the banner list, chart data and a
 * notification. Each getter starts a call on apiService and hands its matching LiveData to request
 * or requestX, which posts the ResultState that observers read. The calls are independent and need
 * no order.
 */
package com.ralvelor.agent.modules.home.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralvelor.agent.base.BaseViewModel
import com.ralvelor.agent.bean.HomeDataBean
import com.ralvelor.agent.modules.bean.BannerBean
import com.ralvelor.agent.modules.bean.NotificationListBean
import com.ralvelor.agent.network.ResultState
import com.ralvelor.agent.network.request
import com.ralvelor.agent.network.requestX
import me.hgj.jetpackmvvm.demo.app.network.apiService

class FragmentHomePageViewModel(application: Application):BaseViewModel(application) {
    var homeBannerList: MutableLiveData<ResultState<ArrayList<BannerBean>>> = MutableLiveData()
    fun getBannerData() {
        request({ apiService.homeBannerList() }, homeBannerList)
    }
    val chartX = MutableLiveData<ResultState<HomeDataBean>>()
    /**
     * Uses requestX rather than request, and fills chartX with a single HomeDataBean rather than a
     * list.
     */
    fun getChartX_2() {
        requestX({ apiService.getChart() }, chartX)
    }
    val notificationBean = MutableLiveData<ResultState<NotificationListBean>>()
    // Loads the first page with a single notification
    fun getNotificationMessage() {
        val dmap = emptyMap<String,Any>()
        val map: Map<String, Any> = mapOf(
            "data" to dmap ,
            "page" to 1,
            "pageSize" to 1
        )
        request({ apiService.notificationMessage(map) }, notificationBean)
    }
}
