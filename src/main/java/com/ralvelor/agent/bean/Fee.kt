/*
 * Holds fee settings as one FeeProduct list per category, and is filled from JSON where each
 * @SerializedName string, not the Kotlin property name, is the key Gson reads and writes.
 */
package com.ralvelor.agent.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * D0 has no annotation, so its JSON key is the name D0 itself; other properties can be renamed
 * freely, but changing an annotation string changes which key gets mapped. Serializable allows the
 * whole object to be passed as one value.
 */
data class Fee(
        var D0: List<FeeProduct>,
        @SerializedName("pos借记")
        var posjj: List<FeeProduct>,
        @SerializedName("pos贷记")
        var posdj: List<FeeProduct>,
        @SerializedName("微信二维码")
        var wxqr: List<FeeProduct>,
        @SerializedName("提现(对公)")
        var txdg: List<FeeProduct>,
        @SerializedName("提现(对私)")
        var txds: List<FeeProduct>,
        @SerializedName("代付(对公)")
        var dfdg: List<FeeProduct>,
        @SerializedName("代付(对私)")
        var dfds: List<FeeProduct>,
        @SerializedName("支付宝二维码")
        var zfbqr: List<FeeProduct>,
        @SerializedName("银联二维码")
        var ylqr: List<FeeProduct>,
        @SerializedName("刷脸支付")
        var slf: List<FeeProduct>,
        @SerializedName("刷脸付")
        var slfx: List<FeeProduct>
) :Serializable{}
