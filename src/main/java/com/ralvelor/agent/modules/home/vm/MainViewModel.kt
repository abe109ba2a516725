/*
 * Backs the main screen with two server calls, a version check and a service phone lookup, each
 * posting its ResultState into its own LiveData for observers.
 */
package com.ralvelor.agent.modules.home.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralvelor.agent.base.BaseViewModel
import com.ralvelor.agent.modules.bean.ServicePhone
import com.ralvelor.agent.modules.bean.UpdateVersionBean
import com.ralvelor.agent.network.ResultState
import com.ralvelor.agent.network.request
import me.hgj.jetpackmvvm.demo.app.network.apiService

class MainViewModel(application: Application) : BaseViewModel(application) {
    var updateVersionBean: MutableLiveData<ResultState<UpdateVersionBean>> = MutableLiveData()
    fun isVersion(version: Int) {
        // The request body pairs the caller's version number with a fixed app name and the system
        // type Android.
        val map: Map<String, Any> = mapOf(
            "appName" to "合作机构App",
            "appVersion" to version.toInt(),
            "systemType" to "Android"
        )
        request({ apiService.updateVersion(map) }, updateVersionBean)
    }


    val servicePhone = MutableLiveData<ResultState<ArrayList<ServicePhone>>>()

    fun getPhone() {
        request({apiService.getPhone() },servicePhone)
    }
}
