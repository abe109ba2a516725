/*
 * Holds one merchant's profile as a mutable data class, grouping bank card and identity details,
 * contact and organization fields, and a real address stored as province, city and district codes
 * paired with their display names.
 */
package com.ralvelor.agent.bean

/**
 * Every property is non-nullable, so the constructor needs a value for each, including the
 * Any-typed ones; equals, hashCode, copy and toString all cover every listed property.
 */
data class MyInfoX(
    var bankCardDTO: BankCardDTO,
    var contactEmail: Any,
    var contactName: Any,
    var contactPhone: Any,
    var ctime: String,
    var handCardImg: String,
    var identityDTO: IdentityDTO,
    var identityLegalDTO: Any,
    var image: Any,
    var industryCategoryCode: Any,
    var industryCategoryName: Any,
    var memberNo: String,
    var merchantName: String,
    var merchantType: String,
    var orgExpiryDateEnd: Any,
    var orgExpiryDateStart: Any,
    var orgRegisterNo: Any,
    var otherImg: Any,
    var otherImgs: Any,
    var publicAccount: Any,
    var realAddress: String,
    var realCity: String,
    var realCityName: String,
    var realDistrict: String,
    var realDistrictName: String,
    var realProvince: String,
    var realProvinceName: String,
    var shortName: String
)
