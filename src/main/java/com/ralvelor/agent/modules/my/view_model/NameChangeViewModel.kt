/*
 * Builds a JSON body from the member number, the new display name and the door and store image
 * values, then sends it through request. The submission's outcome is posted into result for an
 * observing screen.
 */
package com.ralvelor.agent.modules.my.view_model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.ralvelor.agent.base.BaseViewModel
import com.ralvelor.agent.modules.bean.CodeMessageBean
import com.ralvelor.agent.network.ResultState
import com.ralvelor.agent.network.request
import me.hgj.jetpackmvvm.demo.app.network.apiService

class NameChangeViewModel(application: Application) :
    BaseViewModel(application) {
    var changeName = MutableLiveData<String>()
    var result = MutableLiveData<ResultState<CodeMessageBean>>()//提交结果

    /**
     * 提交
     */
    fun postShowName(newName: String, memberNo: String, doorlmg: String, storelmg: String) {

        val jsonObject = JsonObject().apply {
            addProperty("memberNo", memberNo)
            addProperty("showName", newName)
            addProperty("doorImg", doorlmg)
            addProperty("storeImg", storelmg)
        }

        // request runs the api call and writes each resulting state into result, so the screen
        // only needs to observe that LiveData.
        request({
            apiService.postShowName(jsonObject)
        }, result)

    }

}
