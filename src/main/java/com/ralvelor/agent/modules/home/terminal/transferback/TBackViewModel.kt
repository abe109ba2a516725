/*
 * Sends terminal-related API requests (subordinate list, fee template groups, serial-code lookup,
 * transfer, return and fee binding) and publishes each outcome as a ResultState on a LiveData that
 * the screen observes. Each method builds a parameter map and passes a request lambda plus its
 * target LiveData to request. The transfer, return and fee-binding calls all post to message, so
 * an observer of it receives the results of all three.
 */
package com.ralvelor.agent.modules.home.terminal.transferback

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralvelor.agent.base.BaseViewModel
import com.ralvelor.agent.modules.bean.CodeMessageBean
import com.ralvelor.agent.modules.bean.FeeGroupsBean
import com.ralvelor.agent.modules.bean.SnCodeBean
import com.ralvelor.agent.modules.bean.SubordBean
import com.ralvelor.agent.network.ResultState
import com.ralvelor.agent.network.request
import me.hgj.jetpackmvvm.demo.app.network.getApiService

class TBackViewModel(application: Application):BaseViewModel(application)
{
    /**
     * Shared by terTransfer, terBack and createSncodeFeeMap; whichever call finishes posts its
     * state here.
     */
    var message:MutableLiveData<ResultState<CodeMessageBean>> = MutableLiveData()
    var suBordLiveData:MutableLiveData<ResultState<ArrayList<SubordBean>>> = MutableLiveData()
    var snLiveData:MutableLiveData<ResultState<SnCodeBean>> = MutableLiveData()
    var feeLiveData:MutableLiveData<ResultState<FeeGroupsBean>> = MutableLiveData()

    fun getSubord(){      //  获取下级信息
        request({getApiService().getSubord()},suBordLiveData)
    }

    fun getAgentFeeTemplateGroups(){      //  获取费率组信息
        request({getApiService().getAgentFeeTemplateGroups()},feeLiveData)
    }
    fun getSncodes(agentMemberNo:String,startSncode:String,endSncode:String){ //  获取机具list
        // The map keys are the field names the API receives, and the values are passed unchanged.
        val params = mapOf("agentMemberNo" to agentMemberNo,"startSncode" to startSncode,"endSncode" to endSncode)
        request({getApiService().getSncodes(params)},snLiveData)
    }

    fun terTransfer(toAgentName:String,toAgentMemberNo:String,startSncode:String,endSncode:String,sncodes:Array<Any>){ //  划拨
        // Sends both the start..end serial range and the explicit sncodes array, tagged with type
        // "transfer".
        val params = mapOf("toAgentName" to toAgentName,"toAgentMemberNo" to toAgentMemberNo,"startSncode" to startSncode,
            "endSncode" to endSncode,"sncodes" to sncodes,"type" to "transfer","typeName" to "\u5212\u62e8")
        request({getApiService().terTransfer(params)},message)
    }

    fun terBack(fromAgentName:String,fromAgentMemberNo:String,startSncode:String,endSncode:String,sncodes:Array<Any>){
        // Same shape as terTransfer, but with from-agent keys and type "back".
        val params = mapOf("fromAgentName" to fromAgentName,"fromAgentMemberNo" to fromAgentMemberNo,"startSncode" to startSncode,
            "endSncode" to endSncode,"sncodes" to sncodes,"type" to "back","typeName" to "\u56de\u8c03")
        request({getApiService().terBack(params)},message)
    }
    fun createSncodeFeeMap(feeTemplateGroupId:String,feeTemplateGroupName:String,startSncode:String,endSncode:String,){
        // Binds the chosen fee template group, by id and name, to the serial range
        // startSncode..endSncode.
        val params = mapOf("startSncode" to startSncode,"endSncode" to endSncode,
            "feeTemplateGroupId" to feeTemplateGroupId,"feeTemplateGroupName" to feeTemplateGroupName)
        request({getApiService().createSncodeFeeMap(params)},message)
    }
}
