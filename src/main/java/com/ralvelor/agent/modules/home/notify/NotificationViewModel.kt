/*
 * Loads one page of the notification list and publishes it through notificationBean, wrapped in
 * ResultState, so a screen can observe it and choose which page to ask for.
 */
package com.ralvelor.agent.modules.home.notify

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.ralvelor.agent.base.BaseViewModel
import com.ralvelor.agent.modules.bean.NotificationListBean
import com.ralvelor.agent.network.ResultState
import com.ralvelor.agent.network.request

import me.hgj.jetpackmvvm.demo.app.network.apiService

class NotificationViewModel(application: Application) : BaseViewModel(application) {
    val notificationBean = MutableLiveData<ResultState<NotificationListBean>>()

    /**
     * The body carries an empty data map as the filter, the given page and a fixed pageSize of 10
     * on every call.
     */
    fun getNotificationMessage(page: Int){
        request({
            apiService.notificationMessage(mapOf("data" to mapOf<String, Any>() , "page" to page, "pageSize" to 10))
        }, notificationBean)
    }
}
