package com.ralvelor.agent.modules.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson maps each dotted JSON key by its SerializedName. face_c and face_d also accept their
 * alternate keys, and the last one read wins. A missing key leaves its non-null field null.
 */
data class XX (

    @SerializedName("alipay.qrcode")
    var alipayqrcode : ChildX,
    @SerializedName("d0")
    var d0 : ChildX,
    @SerializedName(value = "unionpay.qrcode.face.c", alternate = ["face_c", "face.c"])
    var face_c : ChildX,
    @SerializedName(value = "unionpay.qrcode.face.d", alternate = ["face_d", "face.d"])
    var face_d : ChildX,
    @SerializedName("pos_c")
    var pos_c : ChildX,
    @SerializedName("pos_d")
    var pos_d : ChildX,
    @SerializedName("unionpay.qrcode.big.c")
    var unionpayqrcodebigc : ChildX,
    @SerializedName("unionpay.qrcode.big.d")
    var unionpayqrcodebigd : ChildX,
    @SerializedName("unionpay.qrcode.small.c")
    var unionpayqrcodesmallc : ChildX,
    @SerializedName("unionpay.qrcode.small.d")
    var unionpayqrcodesmalld : ChildX,
    @SerializedName("wechat.qrcode")
    var wechatqrcode : ChildX,
    @SerializedName("marketing.fee")
    var marketingfee : ChildX,
    @SerializedName("trans.profit.fee")
    var transprofitfee : ChildX,
    @SerializedName("withdraw.fee")
    var withdrawfee : ChildX
)
