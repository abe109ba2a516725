/*
 * Holds the login screen's state as LiveData and turns user actions into API requests. Button
 * handlers write mode constants into isStatus, loginStatus or action for the view to observe. The
 * request calls publish their ResultState into loginForm, message or loginPhonePrivateBean. The
 * private isLogin flag chooses between the two login flows: isPhonePasswordLogin and setLogin
 * change it, and getLoginPrivate reads it. setInit prefills userName from stored login info and
 * starts loginStatus in phone mode.
 */
package com.ralvelor.agent.modules.login

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralvelor.agent.app.App
import com.ralvelor.agent.base.BaseViewModel
import com.ralvelor.agent.modules.bean.CodeMessageBean
import com.ralvelor.agent.modules.bean.LoginPrivateBean
import com.ralvelor.agent.modules.bean.LoginSucceedBean
import com.ralvelor.agent.network.ResultState
import com.ralvelor.agent.network.request
import com.ralvelor.agent.utils.Constant
import com.ralvelor.agent.utils.StringUtils
import com.wzq.mvvmsmart.utils.SharedPreferencesUtils
import com.wzq.mvvmsmart.utils.ToastUtils
import me.hgj.jetpackmvvm.demo.app.network.getApiService

/**
 *
 * 登陆业务逻辑
 */
class LoginViewModel(application: Application) : BaseViewModel(application) {


    /**
     * Receives the ResultState of phone-code, password and auto login requests alike, so one
     * observer handles every login result.
     */
    val loginForm = MutableLiveData<ResultState<LoginSucceedBean>>()

    var message = MutableLiveData<ResultState<CodeMessageBean>>()

    var userName = MutableLiveData<String>()

    var password = MutableLiveData<String>()

    var yzm = MutableLiveData<String>()

    var loginStatus = MutableLiveData<String>()

    val loginPhonePrivateBean = MutableLiveData<ResultState<LoginPrivateBean>>()


    val action = MutableLiveData<Int>()

    var isStatus = MutableLiveData<String>()

    fun setInit() {
        // userName is only overwritten when stored login info exists; otherwise it keeps its
        // current value.
        if (SharedPreferencesUtils.getLoginInfo(App.context) != null) {
            userName.value = SharedPreferencesUtils.getLoginInfo(App.context)
        }
        loginStatus.value = Constant.PHONE_LOGIN

    }


    fun emptyUsername() {
        userName.value = ""
    }

    fun showPassword() {
        isStatus.value = Constant.SHOW_PASSWORD
    }

    fun forgetPassword() {
        isStatus.value = Constant.FORGET_PASSWORD
    }

    /**
     * Defaults to true.
     */
    private var isLogin = true

    fun isLogin() = isLogin

    fun setLogin(isLogin: Boolean) {
        this.isLogin = isLogin
    }

    fun isPhonePasswordLogin() {
        // Each call toggles the flag. From true it publishes PASSWORD_LOGIN to both LiveData and
        // sets the flag to false; from false it publishes PHONE_LOGIN and sets it to true.
        if (isLogin) {
            isStatus.value = Constant.PASSWORD_LOGIN
            loginStatus.value = Constant.PASSWORD_LOGIN
            isLogin = false
        } else {
            isStatus.value = Constant.PHONE_LOGIN
            loginStatus.value = Constant.PHONE_LOGIN
            isLogin = true
        }
    }


    fun sendYZM() {
        // Writes to status, not isStatus, so observers of isStatus don't see this event.
        status.value = Constant.SENDYZM
    }

    fun sendRegisterYzm(mobileNo: String) {
        // The phone number is read from userName.value, not from the argument.
        var data = mapOf("mobileNo" to userName.value)
        request({ getApiService().registerLoginYzm(data) }, message)

    }

    fun userRegister() {
        isStatus.value = Constant.USER_REGISTER
    }


    fun getLoginPrivate() {
        if (isLogin) {
            // With isLogin true, the password must first pass the check with 4. On failure, action
            // gets PASSWORD_LENGTH and no request is sent.
            val isCheck = StringUtils.isCheckUserNameMessage(4, password.value)
            if (!isCheck) {
                action.value = Constant.PASSWORD_LENGTH
                return
            }
            // userName.value!! throws if userName was never set.
            request({ getApiService().doPostPrivateLogin("login", userName.value!!) }
                , loginPrivateBean
            )
        } else {
            // With isLogin false, mobile, code and source go straight to phone login without any
            // password check.
            var data = mapOf("mobile" to userName.value, "code" to yzm.value, "loginSource" to "APP")
            request({ getApiService().doPostPhoneLogin(data) }, loginForm)
        }
    }

    fun getPhonePrivate() {
        request({ getApiService().doPostPrivateLogin("login", userName.value!!) }
            , loginPhonePrivateBean
        )
    }

    fun login(password: String) {
        var data = mapOf(
            "username" to userName.value, "password" to password
            , "key" to userName.value, "loginSource" to "APP-AGENT"
        )
        request({ getApiService().doPostServerLogin(data) }, loginForm)
    }

    fun phoneLogin(password: String) {
        var data = mapOf(
            "mobile" to userName.value, "lastLoginTime" to password
            , "key" to userName.value, "loginSource" to "APP"
        )
        request({ getApiService().doPostAutoLogin(data) }, loginForm)
    }


    fun isFirstLogin(account: String) {
        // Uses the request form with success and error callbacks instead of a LiveData. On error,
        // the stored session ID is cleared and errorMsg is shown as a toast.
        request({
            getApiService().isFirstLogin(account)
        }, {

            // The response decides the next step: a first login posts LOGIN_SETTING, otherwise
            // LOGIN_SUCCEED.
            if (it.isFirstLogin) {
                action.value = Constant.LOGIN_SETTING
            } else {
                action.value = Constant.LOGIN_SUCCEED
            }
        },
            { message ->
                SharedPreferencesUtils.cleanSessionID(getApplication<Application>())
                ToastUtils.showShort(message.errorMsg)
            }
        )
    }


}
