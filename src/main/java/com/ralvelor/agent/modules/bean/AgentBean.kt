package com.ralvelor.agent.modules.bean

import java.io.Serializable

/**
 * busiAddress is typed Any, so Java serialization fails unless the value it holds is Serializable.
 */
data class AgentBean(var accessType:String ,//接入方式
var agentCode:String, //代理商编号
var agentDeepPath:String, //层级关系
var agentMemberNo:String,//代理商卡号
var busiAddress:Any, //营业地址
var identityName:String, //标识名称
var merchantMemberNo:String,//商户卡号
var merchantName:String,//商户名称
var merchantNo:String,//商户编号
var merchantType:String,//商户类型
var mobileNo:String,//手机号码
var openTime:String,//开通时间
var transOpen:Boolean,//是否交易开通
var username:String,//用户名称
var agentName: String):Serializable
