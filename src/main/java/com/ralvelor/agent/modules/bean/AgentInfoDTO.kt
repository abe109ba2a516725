package com.ralvelor.agent.modules.bean

/**
 * Every field is non-null, so all values must be supplied when building one. otherImgs is typed
 * Any and needs a type check before use. Each region code sits beside its name, so update both
 * together.
 */
data class AgentInfoDTO(
        var bankCardDTO: BankCardDTO,//结算账户信息
        var contactEmail: String,
        var contactName: String,
        var contactPhone: String,//联系电话
        var ctime: String,
        var handCardImg: String,//手持身份证
        var identityDTO: IdentityDTO,//身份证信息
        var identityLegalDTO: IdentityLegalDTO,//法人身份证信息
        var image: String,//营业执照照片
        var industryCategoryCode: String,//经营范围code
        var industryCategoryName: String,//经营范围名称
        var memberNo: String,
        var merchantName: String,//营业执照名称
        var merchantType: String,//商户类型
        var orgExpiryDateEnd: String,//营业执照过期结束时间
        var orgExpiryDateStart: String,//营业执照过期开始时间
        var orgRegisterNo: String,//营业执照注册号
        var otherImg: String,//其他照片
        var otherImgs: Any,
        var publicAccount: String,
        var realAddress: String,//地址
        var realCity: String,//市编码
        var realCityName: String,//市名称
        var realDistrict: String,//县编码
        var realDistrictName: String,//县名称
        var realProvince: String,//省编码
        var realProvinceName: String,//省名称
        var shortName: String//代理商名称
)
