/*
 * Holds a fee template's per-product settings as one FeeTemplateProduct for each JSON key, mapped
 * through Gson's @SerializedName. Dotted keys such as "alipay.qrcode" name single literal JSON
 * fields, not nested objects, so the JSON stays a flat map of product codes to products.
 */
package com.ralvelor.agent.modules.bean

import com.google.gson.annotations.SerializedName

/**
 * For face_c and face_d, Gson reads any of the three listed keys, while serialization always
 * writes only the primary "unionpay.qrcode.face.*" name.
 */
data class FeeTemplateProducts (

    @SerializedName("alipay.qrcode")
    var alipayqrcode : FeeTemplateProduct,
    @SerializedName("d0")
    var d0 : FeeTemplateProduct,
    @SerializedName(value = "unionpay.qrcode.face.c", alternate = ["face_c", "face.c"])
    var face_c : FeeTemplateProduct,
    @SerializedName(value = "unionpay.qrcode.face.d", alternate = ["face_d", "face.d"])
    var face_d : FeeTemplateProduct,
    @SerializedName("pos_c")
    var pos_c : FeeTemplateProduct,
    @SerializedName("pos_d")
    var pos_d : FeeTemplateProduct,
    @SerializedName("unionpay.qrcode.big.c")
    var unionpayqrcodebigc : FeeTemplateProduct,
    @SerializedName("unionpay.qrcode.big.d")
    var unionpayqrcodebigd : FeeTemplateProduct,
    @SerializedName("unionpay.qrcode.small.c")
    var unionpayqrcodesmallc : FeeTemplateProduct,
    @SerializedName("unionpay.qrcode.small.d")
    var unionpayqrcodesmalld : FeeTemplateProduct,
    @SerializedName("wechat.qrcode")
    var wechatqrcode : FeeTemplateProduct,
    @SerializedName("marketing.fee")
    var marketingfee : FeeTemplateProduct,
    @SerializedName("trans.profit.fee")
    var transprofitfee : FeeTemplateProduct,
    @SerializedName("withdraw.fee")
    var withdrawfee : FeeTemplateProduct
)
