/*
 * Holds one merchant entry as strings plus a transaction-open flag; AgentJgBean collects these in
 * its list.
 */
package com.ralvelor.agent.modules.bean

import java.io.Serializable

/**
 * Serializable works here because every field is a String or Boolean.
 */
data class AgentQRecord(
    /**
     * 进件用户
     */
    var agentCode: String,
    /**
     * 注册日期
     */
    var ctime: String,
    /**
     * 商户名称
     */
    var merchantName: String,
    /**
     * 注册手机号
     */
    var mobileNo: String,
    /**
     * 交易开通
     */
    var transOpen: Boolean,
    /**
     * 商户编号
     */
    var memberNo: String,
    /**
     * 系统类型
     */
    var cooperationType: String,
    /**
     * 商户类型
     */
    var merchantType: String

) : Serializable
