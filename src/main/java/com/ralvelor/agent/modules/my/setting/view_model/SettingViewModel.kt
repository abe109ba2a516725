/*
 * Turns settings-screen clicks into string codes on one shared LiveData and runs the logout
 * requests. Each click handler writes a Constant into action, and an observer reads that code to
 * decide what to open or do. The two logout calls differ only in what they send, and both report
 * through outLogin.
 */
package com.ralvelor.agent.modules.my.setting.view_model

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.ralvelor.agent.app.App
import com.ralvelor.agent.base.BaseViewModel
import com.ralvelor.agent.modules.bean.CodeMessageBean
import com.ralvelor.agent.network.ResultState
import com.ralvelor.agent.network.request
import com.ralvelor.agent.utils.Constant

import me.hgj.jetpackmvvm.demo.app.network.apiService

class SettingViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Holds the last click code. LiveData.value must be set on the main thread, and clicking the
     * same item twice sets the same code again.
     */
    var action = MutableLiveData<String>()

     var outLogin=MutableLiveData<ResultState<CodeMessageBean>>()

    //点击关于我们
    fun onclickAboutWomen(){
        action.value =Constant.ABOUTWOMEN
    }

    //点击退出登录
    fun onclickOutLogin(){
        action.value =Constant.OUTLOGIN
    }

    //点击注销登录
    fun onclickLogoutLogin(){
        action.value =Constant.LOGOUT
    }


    //点击隐私政策
    fun onPrivatePolicy(){
        action.value =Constant.PRIVATE_POLICY
    }

    //用户服务条款
     fun onUserServiceGroup(){
         action.value =Constant.USER_SERVICE_GROUP
     }

    //更改登录密码
 fun updateLoginPassword(){
     action.value =Constant.UPDATELOGINPASSWORD
 }


    //修改支付密码
    fun updatePayPassword(){
        action.value =Constant.UPDATEPAYPASSWORD
    }


    //点击忘记密码
    fun forgetPayPassword(){
        action.value =Constant.FORGETPAYPASSWORD
    }

    //点击支付绑定
    fun updateSecure(){
        action.value =Constant.UPDATESECRUE
    }


    //-----------------------------------退出登录接口调用-------------------------------------------


    fun outLogin(){

        // When App.userName is false, no request is sent and outLogin is left unchanged.
        if(App.userName){
            val map= mapOf(Pair("account", App.userBean.account))
            request({ apiService.userOutLogin(map)},outLogin)
        }
    }

    /**
     * Uses the same gate as outLogin but sends App.userBean.memberNo instead of an account map;
     * because both write to the same LiveData, an observer cannot tell which call produced a
     * result.
     */
    fun outLoginX(){
        if(App.userName){
            request({ apiService.userOutLoginX(App.userBean.memberNo)},outLogin)
        }
    }



}
