/*
 * Loads trade details and a member's trade receipt list, and deletes a trade picture, through
 * apiService. Each call is handed to request along with a MutableLiveData of ResultState, which
 * the caller observes for the outcome. getTradeDetails picks one endpoint from the channel and
 * refund parts and posts every answer into the same tradeDetailds, so observers watch one stream
 * whatever the channel.
 */
package com.ralvelor.agent.modules.home.trade

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralvelor.agent.base.BaseViewModel
import com.ralvelor.agent.modules.bean.CodeMessageBean
import com.ralvelor.agent.modules.bean.TradeListBean
import com.ralvelor.agent.modules.trade.data.TradeRecord
import com.ralvelor.agent.network.ResultState
import com.ralvelor.agent.network.request
import com.wzq.mvvmsmart.event.SingleLiveEvent
import me.hgj.jetpackmvvm.demo.app.network.apiService

class TransDViewModel(application: Application) : BaseViewModel(application) {

    var entityLiveData = SingleLiveEvent<TradeRecord>()

    /**
     * Shared target of all four detail endpoints.
     */
    var tradeDetailds : MutableLiveData<ResultState<TradeRecord>> = MutableLiveData()

    var codeMessageBean : MutableLiveData<ResultState<CodeMessageBean>> = MutableLiveData()

    var tradeList : MutableLiveData<ResultState<ArrayList<TradeListBean>>> = MutableLiveData()


    // The detail endpoint depends on the channel (first part) and on whether the trade is a refund (last part)
    fun getTradeDetails(entityData: TradeRecord, spit: List<String>){
        // Example: ["wechat","pay"] reaches only tradeQrDetails, while ["wechat","refund"] skips
        // it and goes to tradeTranDetails below. A channel other than wechat, alipay, posp or
        // unionpay that is not a refund sends no request, and an empty list makes first() throw.
        if (spit.first() == "wechat" || spit.first() == "alipay"){
            if (spit.last() != "refund"){
            request( {apiService.tradeQrDetails(entityData.transOrderNo)},tradeDetailds)
            }
        }

        // A refund wins over the channel, so at most one request is sent per call.
        if (spit.last() == "refund"){
            request( {apiService.tradeTranDetails(entityData.transOrderNo)},tradeDetailds)
        }else{
            if (spit.first() == "posp"){
                if (spit.last() != "refund"){
                    request( {apiService.tradeServerDetails(entityData.transOrderNo)},tradeDetailds)
                }
            }
        }

        if (spit.first() == "unionpay"){
            if (spit.last() != "refund"){
            request( {apiService.tradeYinLianDetails(entityData.transOrderNo)},tradeDetailds)
            }
        }
    }

    /**
     * The folder is built as memberNo/downloadFilePath/ with a trailing slash under the fixed root
     * trans.receipt; for example, "M1" and "x" give "M1/x/".
     */
    fun getTradeList(memberNo: String, downloadFilePath: String){
        val params = mapOf(
            "memberNo" to memberNo,
            "rootPath" to "trans.receipt",
            "downloadFilePath" to "${memberNo}/${downloadFilePath}/"
        )
        request( {apiService.getTradeList(params)},tradeList)
    }


    fun deleteTradePic(id: Long){
        var params = mapOf(
            "id" to id
        )
        request( {apiService.deleteTradePic(params)},codeMessageBean)
    }



}
