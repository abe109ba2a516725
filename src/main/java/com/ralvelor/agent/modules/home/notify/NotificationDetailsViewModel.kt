/*
 * Fetches a single notification message by its id and exposes the outcome through detailsData as a
 * ResultState, which a screen observes after calling notificationDetails.
 */
package com.ralvelor.agent.modules.home.notify

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.ralvelor.agent.base.BaseViewModel
import com.ralvelor.agent.modules.bean.NotificationMessageBean
import com.ralvelor.agent.network.ResultState
import com.ralvelor.agent.network.request

import me.hgj.jetpackmvvm.demo.app.network.apiService

class NotificationDetailsViewModel(application: Application) : BaseViewModel(application) {
    var detailsData: MutableLiveData<ResultState<NotificationMessageBean>> = MutableLiveData()
    var action: MutableLiveData<String> = MutableLiveData()

    /**
     * The id is sent as the only entry of the request map, under the key "id", and each call feeds
     * the same detailsData.
     */
    fun notificationDetails(id: Int) {
        request({
            apiService.notificationDetails(mapOf("id" to id))
        }, detailsData)
    }

}
