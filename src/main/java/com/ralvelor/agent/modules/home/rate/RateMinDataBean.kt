/*
 * Gson model that reads six FeeMItemBean lists, each from the JSON key named in its SerializedName
 * annotation: five Chinese keys plus "D0".
 */
package com.ralvelor.agent.modules.home.rate

import com.google.gson.annotations.SerializedName
import com.ralvelor.agent.modules.bean.FeeMItemBean

data class RateMinDataBean(
    @SerializedName("pos贷记")
    val posdj: MutableList<FeeMItemBean>,
    @SerializedName("pos借记")
    val posjj: MutableList<FeeMItemBean>,
    @SerializedName("银联二维码")
    val ylqr: MutableList<FeeMItemBean>,
    @SerializedName("微信二维码")
    val wxqr: MutableList<FeeMItemBean>,
    @SerializedName("支付宝二维码")
    val zfbqr: MutableList<FeeMItemBean>,
    @SerializedName("D0")
    val d0: MutableList<FeeMItemBean>
)
