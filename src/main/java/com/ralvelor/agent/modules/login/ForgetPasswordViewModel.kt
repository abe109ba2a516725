/*
 * Holds the first-login form's fields as LiveData and checks them in forgetPassword. When a check
 * fails, that check's message is posted to action for the screen to toast. When all pass, the
 * request is sent and its ResultState is posted to liveData. Every edit sets action back to
 * STATUS_CHANGE through textWatcher.
 */
package com.ralvelor.agent.modules.login

import android.app.Application
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.MutableLiveData
import com.ralvelor.agent.base.BaseViewModel
import com.ralvelor.agent.network.ResultState
import com.ralvelor.agent.network.request
import com.ralvelor.agent.utils.Constant
import com.ralvelor.agent.utils.StringUtils
import me.hgj.jetpackmvvm.demo.app.network.apiService

/**
 * The first-login setup: the login password twice, optionally the pay password twice and a
 * security question with its answer, saved by register/reg/password/add.
 */
class ForgetPasswordViewModel(application: Application) : BaseViewModel(application) {

    var secretDialog = MutableLiveData<String>()
    var textVis = MutableLiveData<Int>()
    var defaultLoginPassword = MutableLiveData<String>()
    var loginNewPassword = MutableLiveData<String>()
    var payPassword = MutableLiveData<String>()
    var payNewPassword = MutableLiveData<String>()
    var securityProblem = MutableLiveData<String>()
    var securityResult = MutableLiveData<String>()

    /**
     * 请选择 is the placeholder until a question is chosen, and forgetPassword treats it as no
     * question at all.
     */
    init {
        securityProblem.value = "请选择"
    }

    /** STATUS_CHANGE on each edit, or the check that failed. */
    var action = MutableLiveData<String>()

    var textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            action.value = Constant.STATUS_CHANGE
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    var liveData = MutableLiveData<ResultState<String>>()

    fun setSecret() {
        secretDialog.value = Constant.DIALOG_SECRET
    }

    /**
     * The value is passed through unchanged; the screen decides what each position shows.
     */
    fun setTextVisible(position: Int) {
        textVis.value = position
    }

    /**
     * Checks the entries in order, stopping at the first failure with action set: both login
     * passwords well formed and equal; a pay password, when given, of 6 digits and equal to its
     * confirmation. The security question goes only when one was chosen.
     */
    fun forgetPassword(memberNo: String) {
        val password = defaultLoginPassword.value ?: ""
        val confirm = loginNewPassword.value ?: ""
        if (!StringUtils.isPassword(password) || !StringUtils.isPassword(confirm)) {
            action.value = Constant.PASSWORD_TYPE_ERROR
            return
        }
        if (password != confirm) {
            action.value = Constant.CONFIRM_NO_PASSWORD
            return
        }
        val pay = payPassword.value ?: ""
        val payConfirm = payNewPassword.value ?: ""
        if (pay.isNotEmpty() || payConfirm.isNotEmpty()) {
            // Both entries must be exactly six digits, so 12345 or 12345a gives PAY_TYPE_ERROR.
            // Filling only one of the pair also fails here, since empty text has no six digits.
            if (!pay.matches(Regex("\\d{6}")) || !payConfirm.matches(Regex("\\d{6}"))) {
                action.value = Constant.PAY_TYPE_ERROR
                return
            }
            // A pay mismatch posts the same message as a login-password mismatch.
            if (pay != payConfirm) {
                action.value = Constant.CONFIRM_NO_PASSWORD
                return
            }
        }
        val params = mutableMapOf<String, Any>(
            "mobileNo" to memberNo,
            "onePassword" to password,
            "twoPassword" to confirm
        )
        // The pay password is sent only when it was filled in, and by this point it equals its
        // confirmation.
        if (pay.isNotEmpty()) params["payPassword"] = pay
        val question = securityProblem.value ?: ""
        // Once a real question is chosen, the answer is sent even when it is empty.
        if (question.isNotEmpty() && question != "请选择") {
            params["securityQuestion"] = question
            params["securityAnswer"] = securityResult.value ?: ""
        }
        // isShowDialog is left false, so liveData receives no Loading, only the result or the
        // error.
        request({ apiService.saveRegisterMessage(params) }, liveData)
    }
}
