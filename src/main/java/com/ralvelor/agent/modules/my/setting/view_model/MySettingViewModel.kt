/*
 * View model for the my-setting screen; onCreate and onClickLogin have empty bodies, so it holds
 * no state.
 */
package com.ralvelor.agent.modules.my.setting.view_model

import android.app.Application

import com.ralvelor.agent.base.BaseViewModel

class MySettingViewModel(application: Application) : BaseViewModel(application) {


    override fun onCreate() {
    }

    //点击登录
    fun onClickLogin() {
    }

}
