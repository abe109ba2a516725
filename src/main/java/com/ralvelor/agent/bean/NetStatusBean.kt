package com.ralvelor.agent.bean

import java.io.Serializable

/**
 * The real-name wizard's state: the step reached and what was entered for the identity, the
 * settlement card and the business address.
 */
data class NetStatusBean(
    var currentSteps: String,
    var identityNo: String,
    var identityName: String,
    var expiryDate: String,
    var imgHead: String,
    var imgEmblem: String,
    var cardNo: String,
    var bankName: String,
    var cardType: String,
    var mobileNo: String,
    var imgCardno: String,
    var provinceName: String,
    var cityName: String,
    var countyName: String,
    var address: String
) : Serializable
