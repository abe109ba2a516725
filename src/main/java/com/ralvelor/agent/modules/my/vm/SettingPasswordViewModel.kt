/*
 * Holds a settings screen's password and security-question inputs as LiveData and signals the
 * screen through action, secretDialog and textVis. Every text change sets action to STATUS_CHANGE
 * so the screen can recheck its inputs. forgetPassword checks both entered passwords, reports the
 * first failed check through action and stops there. If all checks pass, it sends the mobile
 * number and both passwords through request, whose state lands in liveData.
 */
package com.ralvelor.agent.modules.my.vm

import android.app.Application
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.MutableLiveData
import com.ralvelor.agent.base.BaseViewModel
import com.ralvelor.agent.modules.login.UpdatePasswordModel
import com.ralvelor.agent.network.ResultState
import com.ralvelor.agent.network.request
import com.ralvelor.agent.utils.Constant
import com.ralvelor.agent.utils.StringUtils
import me.hgj.jetpackmvvm.demo.app.network.apiService

class SettingPasswordViewModel(application: Application) : BaseViewModel(application){

    //修改登录密码 默认登录密码
    var secretDialog = MutableLiveData<String>()
    var textVis = MutableLiveData<Int>()
    var defaultLoginPassword = MutableLiveData<String>()
    var loginNewPassword = MutableLiveData<String>()
    var payPassword = MutableLiveData<String>()
    var payNewPassword = MutableLiveData<String>()
    var securityProblem = MutableLiveData<String>()
    var securityResult = MutableLiveData<String>()

    /**
     * securityProblem shows the placeholder "请选择" until a question is chosen.
     */
    init {
        securityProblem.value = "请选择"
    }

    /**
     * 验证条件
     */
    lateinit var action: MutableLiveData<String>

    /**
     * Property initializers and init blocks run top to bottom, so action is assigned during
     * construction, before any watcher callback can write to it.
     */
    init {
        action = MutableLiveData()
    }


    /**
     * 监听输入框数据变化 向MutableLiveData添加数据
     */
    lateinit var textWatcher: TextWatcher

    init {
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // This fires on every keystroke whatever the content, so the screen decides what
                // to revalidate.
                action.value = Constant.STATUS_CHANGE
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }
    }

    //设置密保
    fun setSecret() {
        // The observer of secretDialog reacts to DIALOG_SECRET by opening the security dialog.
        secretDialog.value = Constant.DIALOG_SECRET
    }

    fun setTextVisible(position: Int) {
        textVis.value = position
    }

    /**
     * 获取服务器返回的 修改密码结果 ，使用LiveData来保存数据更新状态 以便通知 Activity/Fragment 更新UI
     */
    lateinit var liveData: MutableLiveData<ResultState<String>>

    init {
        liveData = MutableLiveData()
    }

    fun forgetPassword(memberNo:String) {
        val map = UpdatePasswordModel()
        map.memberNo = memberNo

        //判断原密码格式
        map.loginPassword = defaultLoginPassword.value!!
        // Both password LiveData must already hold a value before this call, because the !! reads
        // throw on null.
        if (!StringUtils.isPassword(defaultLoginPassword.value!!)){
            action.value = Constant.PASSWORD_TYPE_ERROR
            return
        }

        //判断新密码
        if (!StringUtils.isPassword(loginNewPassword.value!!)){
            action.value = Constant.PASSWORD_TYPE_ERROR
            return
        }

        //判断密码是否相同
        if (loginNewPassword.value!! != defaultLoginPassword.value!!) {
            action.value = Constant.CONFIRM_NO_PASSWORD
            return
        }

        map.newLoginPassword = loginNewPassword.value!!

        // memberNo is sent under the key mobileNo, together with the two entered passwords.
        val saveRegisterMessage = mapOf(
            "mobileNo" to memberNo,
            "onePassword" to defaultLoginPassword.value!!,
            "twoPassword" to loginNewPassword.value!!
        )
       request({ apiService.saveRegisterMessage(saveRegisterMessage) }, liveData)
    }

}
