/*
 * Backs the account-recovery and password-change screens. Each method builds a parameter map and
 * passes an apiService call to request, together with the LiveData typed for that call's result.
 * In the recovery flow, getUserMessage fills accountMessageBean, sendResetPasswordYzm asks for a
 * code, and resetLoginPassword checks the code and security answer. The ResetLoginPasswordResult
 * from that check then feeds getResetLoginPassword or getResetPayPassword. Logged-in changes read
 * the account from App.userBean instead.
 */
package com.ralvelor.agent.modules.login

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralvelor.agent.app.App
import com.ralvelor.agent.base.BaseViewModel
import com.ralvelor.agent.modules.bean.AccountMessageBean
import com.ralvelor.agent.modules.bean.CodeMessageBean
import com.ralvelor.agent.network.ResultState
import com.ralvelor.agent.network.request
import com.ralvelor.agent.utils.RSAUtils
import com.wzq.mvvmsmart.utils.SharedPreferencesUtils
import me.hgj.jetpackmvvm.demo.app.network.apiService

class UpdatePasswordViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Shared by sendResetPasswordYzm, updateLoginPassword, updatePayPassword and updateSecretPwd,
     * so its value alone does not show which call produced it.
     */
    var message: MutableLiveData<ResultState<CodeMessageBean>> = MutableLiveData()

    //   判断验证码是否符合
    var resetLoginPasswordResult: MutableLiveData<ResultState<ResetLoginPasswordResult>> = MutableLiveData()

    //        获取修改结果
    var resetDataResult: MutableLiveData<ResultState<ResetDataResult>> = MutableLiveData()

    /**
     * Filled by getUserMessage; the AccountMessageBean it delivers supplies mobileNo and userName
     * to resetLoginPassword.
     */
    val accountMessageBean = MutableLiveData<ResultState<AccountMessageBean>>()

    fun getUserMessage(account: String) {
        // The account is sent under the lowercase "username" key, while later maps use "userName".
        val map = mapOf(
                "username" to account
        )
        request({ apiService.getAccountMessage(map) }, accountMessageBean)
    }

    //    发送修改密码的验证码
    fun sendResetPasswordYzm(mobileNo: String) {
        request({ apiService.resetPasswordYzm(mobileNo) }, message)

    }

    //    提交修改密码的验证码
    fun resetLoginPassword(accountMessageBean: AccountMessageBean, code: String, result: String) {
        // The caller's result argument is sent as the security answer, next to the code and the
        // account's phone number and user name.
        val map = mutableMapOf<String, Any>()
        map["code"] = code
        map["mobileNo"] = accountMessageBean.mobileNo
        map["userName"] = accountMessageBean.userName
        map["securityAnswer"] = result
        request({ apiService.resetPasswordResult(map) }, resetLoginPasswordResult)
    }

    //   提交修改密码的最终结果
    fun getResetLoginPassword(oldPassword: String, newPassword: String, mobileNo: String, loginPasswordResult: ResetLoginPasswordResult) {

        // Needs the ResetLoginPasswordResult from resetLoginPassword, so it can only run after
        // that step succeeds. memberResetToken goes out as "token", and userName is sent twice, as
        // "userName" and as "key".
        val map = mutableMapOf<String, Any>()
        map["onePwd"] = oldPassword
        map["twoPwd"] = newPassword
        map["mobileNo"] = mobileNo
        map["token"] = loginPasswordResult.memberResetToken
        map["memberNo"] = loginPasswordResult.memberNo
        map["userName"] = loginPasswordResult.userName
        map["key"] = loginPasswordResult.userName
        request({ apiService.getResetPasswordResult(map) },
                resetDataResult)
    }


//    修改支付密码

    //   提交修改密码的最终结果
    fun getResetPayPassword(oldPassword: String, newPassword: String, mobileNo: String, loginPasswordResult: ResetLoginPasswordResult) {
        // Sends only the two passwords and the user name under "key"; no token or member number
        // goes into this map.
        val map = mutableMapOf<String, Any>()
        map["onePwd"] = oldPassword
        map["twoPwd"] = newPassword
        map["key"] = loginPasswordResult.userName
        request({ apiService.getResetPayPasswordResult(map) },
                resetDataResult)
    }


//    修改支付密码至此结束


    fun getLoginPrivate(userPassword: String){
        // Passes the fixed first argument "login" together with the given password.
        request(
                {apiService.doPostPrivateLogin("login",userPassword) },
                loginPrivateBean
        )
    }



    // 修改登录密码
    fun updateLoginPassword(old: String, new: String, confirmNew: String) {
        // The value stored by SharedPreferencesUtils.getLoginPassword is used with
        // RSAUtils.getPublicKey on each of the three passwords, so none of them is sent as typed.
        val privateKey = SharedPreferencesUtils.getLoginPassword(getApplication<Application>())
        val map = mapOf(
            "pwd" to RSAUtils.getPublicKey(privateKey, old),
            "onePwd" to RSAUtils.getPublicKey(privateKey, new),
            "twoPwd" to RSAUtils.getPublicKey(privateKey, confirmNew),

            "key" to App.userBean.account,
            "memberNo" to App.userBean.memberNo
        )
        request(
            { apiService.updateLoginPassword(map) },
            message
        )
    }

    // 修改支付密码
    fun updatePayPassword(old: String, new: String, confirmNew: String) {

        // Same transformation as updateLoginPassword, but the old password goes out as "payPwd"
        // and no memberNo is sent.
        val privateKey = SharedPreferencesUtils.getLoginPassword(getApplication<Application>())

        val map = mapOf(
            "payPwd" to RSAUtils.getPublicKey(privateKey, old),
            "onePwd" to RSAUtils.getPublicKey(privateKey, new),
            "twoPwd" to RSAUtils.getPublicKey(privateKey, confirmNew),

            "key" to App.userBean.account
        )
        request(
            { apiService.updatePayPassword(map) },
            message
        )
    }

    /**
     * 修改密保
     *
     * @param old 旧的密保问题
     * @param oldResult 旧的密保答案
     * @param new 新的密保问题
     * @param newResult 新的密保答案
     */
    fun updateSecretPwd(
        old: String,
        oldResult: String,
        new: String,
        newResult: String
    ) {
        // Questions and answers are sent unchanged, unlike the password methods, and no account
        // key is added to the map.
        val map = mapOf(
            "securityQuestion" to old,
            "securityAnswer" to oldResult,
            "newSecurityQuestion" to new,
            "newSecurityAnswer" to newResult
        )
        request(
            { apiService.updateSecretPassword(map) },
            message
        )
    }
}
