/*
 * Lets the user set a new password twice, either a login password or, when the PAY_OR_RESET extra
 * equals FORGETPAYPASSWORD, a six-digit pay password. initData configures the fields for that mode
 * and reads phone and a ResetLoginPasswordResult from the intent. Tapping toLoginLayout validates
 * both fields, then asks the view model for a key by userName. When loginPrivateBean succeeds, the
 * pubKey is kept in oneKey and both entries are encrypted with it and sent as a reset request. A
 * successful resetDataResult shows a toast, then after 1000 ms opens SettingActivity in pay mode
 * or LoginActivity otherwise.
 */
package com.ralvelor.agent.modules.login.ui

import android.os.Bundle
import android.os.Handler
import android.text.InputFilter
import android.text.InputType
import androidx.lifecycle.Observer
import com.ralvelor.agent.BR
import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseActivity
import com.ralvelor.agent.databinding.ActivityResetLoginPasswordBinding
import com.ralvelor.agent.modules.login.ResetLoginPasswordResult
import com.ralvelor.agent.modules.login.UpdatePasswordViewModel
import com.ralvelor.agent.modules.my.setting.SettingActivity
import com.ralvelor.agent.network.parseState
import com.ralvelor.agent.utils.Constant
import com.ralvelor.agent.utils.Constant.Companion.FORGETPAYPASSWORD
import com.ralvelor.agent.utils.Constant.Companion.RESET_PASSWORD
import com.ralvelor.agent.utils.PhoneDialog
import com.ralvelor.agent.utils.RSAUtils
import com.ralvelor.agent.utils.StringUtils
import com.ralvelor.agent.utils.TextChangeListener
import com.wzq.mvvmsmart.utils.SharedPreferencesUtils
import com.wzq.mvvmsmart.utils.ToastUtils

class ResetLoginPasswordActivity : BaseActivity<ActivityResetLoginPasswordBinding, UpdatePasswordViewModel>(),
    TextChangeListener.OnClickChangeListener {
    /**
     * Read from the "phone" extra and passed unchanged to both reset requests.
     */
    var phone = ""

    // 登录密码修改或忘记支付密码修改 标识
    var payOrReset: String = ""
    /**
     * Visibility flags for the eye toggles: index 0 for etPassword, index 1 for etConfirmPassword,
     * both hidden at start.
     */
    var mapShow = mutableListOf(false, false)
    /**
     * Assigned only in the loginPrivateBean success callback; resetPassword and resetPayPassword
     * read it, so calling them before a key arrives throws UninitializedPropertyAccessException.
     */
    lateinit var oneKey:String
    /**
     * Its userName keys the key request, and the whole object goes into either reset request.
     */
    lateinit var loginPasswordResult: ResetLoginPasswordResult
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_reset_login_password
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        /*
         * 初始化页面
         * */
        payOrReset = intent.extras!!.getString(Constant.PAY_OR_RESET, "")

        //修改登录密码还是支付密码 修改页面
        if (payOrReset == FORGETPAYPASSWORD) {
            // Pay mode uses numeric password input capped at 6 characters, matching the
            // exact-length check on submit.
            binding.titleBar.tvTitle.text = resources.getString(R.string.reset_pay_secrue)
            binding.etPassword.hint = "新支付密码"
            binding.etPassword.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            binding.etPassword.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))
            binding.etConfirmPassword.hint = "确认新支付密码"
            binding.etConfirmPassword.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            binding.etConfirmPassword.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))
        } else {
            binding.titleBar.tvTitle.text = RESET_PASSWORD
            // Login mode sets no length filter; the format is checked with StringUtils.isPassword
            // on submit.
            binding.etPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding.etConfirmPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }

        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }
        if (intent.extras != null) {
            phone = intent.extras!!.getString("phone", "")
            // The cast requires a "resetPassword" extra of this type to be present.
            loginPasswordResult = intent.extras!!.getSerializable("resetPassword") as ResetLoginPasswordResult
        }
        // One listener serves both fields, so an edit in either one calls onChangeListener.
        val listener = TextChangeListener()
        listener.setOnClickChange(this)
        binding.etPassword.addTextChangedListener(listener)
        binding.etConfirmPassword.addTextChangedListener(listener)
        // The customer service number is shown only when one is stored.
        if (SharedPreferencesUtils.getPhone(this) != null) {
            binding.customerServicePhone.text = "客服电话   " + SharedPreferencesUtils.getPhone(
                this
            )
        }
        binding.customerServicePhone.setOnClickListener {
            val dialog = PhoneDialog(this)
            dialog.getDialog(layoutInflater)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        binding.toLoginLayout.setOnClickListener {
            if (payOrReset == FORGETPAYPASSWORD) {
                // Both fields must be exactly 6 characters, so "12345" in either one shows the
                // length toast and no request is sent.
                if (binding.etPassword.text.toString().length == 6 && binding.etConfirmPassword.text.toString().length == 6) {
                    viewModel.getLoginPrivate(loginPasswordResult.userName)
                } else {
                    ToastUtils.showShort("请检查支付密码长度！")
                }
            } else {
                if (StringUtils.isPassword(binding.etPassword.text.toString()) && StringUtils.isPassword(binding.etConfirmPassword.text.toString()))
                    viewModel.getLoginPrivate(loginPasswordResult.userName)
                else
                    ToastUtils.showShort("请检查登录密码格式！")
            }
        }

        // Submitting never resets directly; the reset starts only once this key response arrives.
        viewModel.loginPrivateBean.observe(this, Observer {
            parseState(it, {
                // Stored before dispatching because both reset methods encrypt with oneKey.
                oneKey=it.pubKey
                isResetLoginPasswordOrPayPassword()
            })

        })

        // ----点击眼睛切换内容是否可见--------
        binding.ivPassword.setOnClickListener {
            if (payOrReset == FORGETPAYPASSWORD) {
                // Flips the flag first, then passes the new state to the pay-mode helper, while
                // login mode uses setTextVisibility.
                mapShow[0] = !mapShow[0]
                val etPassword = binding.etPassword
                setTextNUmberVisibility(etPassword, binding.ivPassword, mapShow[0])
            } else {
                mapShow[0] = !mapShow[0]
                val etPassword = binding.etPassword
                setTextVisibility(etPassword, binding.ivPassword, mapShow[0])
            }
        }

        binding.ivConfirmPassword.setOnClickListener {
            if (payOrReset == FORGETPAYPASSWORD) {
                // Same toggle for the confirm field, using index 1.
                mapShow[1] = !mapShow[1]
                val etConfirmPassword = binding.etConfirmPassword
                setTextNUmberVisibility(etConfirmPassword, binding.ivConfirmPassword, mapShow[1])
            } else {
                mapShow[1] = !mapShow[1]
                val etConfirmPassword = binding.etConfirmPassword
                setTextVisibility(etConfirmPassword, binding.ivConfirmPassword, mapShow[1])
            }
        }

        // On failure the server's errorMsg is toasted and the screen stays open.
        viewModel.resetDataResult.observe(this, Observer{
            parseState(
                it,
                {
                    ToastUtils.showShort("重置成功")
                    // The 1000 ms delay lets the success toast show before the next screen starts.
                    Handler().postDelayed({
                        if (payOrReset == FORGETPAYPASSWORD) {
                            startActivity(SettingActivity::class.java)
                        } else {
                            startActivity(LoginActivity::class.java)
                        }
                    }, 1000)
                },
                {
                    ToastUtils.showShort(it.errorMsg)
                }
            )
        })
        // Runs the same check as onChangeListener once, before any typing, so the button state
        // matches the initial empty fields.
        isCheckUserNamePassword(binding.etPassword, binding.etConfirmPassword, binding.toLoginLayout)
    }

    override fun onChangeListener() {
        isCheckUserNamePassword(binding.etPassword, binding.etConfirmPassword, binding.toLoginLayout)
        // In pay mode, once the first field holds 6 digits, focus jumps to the confirm field; this
        // also runs on edits made in the confirm field.
        if (payOrReset == FORGETPAYPASSWORD && binding.etPassword.text.toString().length == 6) {
            binding.etConfirmPassword.isFocusable = true //重要
            binding.etConfirmPassword.isFocusableInTouchMode = true //重要  获取焦点 ，光标出现
            binding.etConfirmPassword.requestFocus()

        }
    }

    /**
     * Chooses the reset request by mode after the key is available.
     */
    fun isResetLoginPasswordOrPayPassword(){
        if (payOrReset == FORGETPAYPASSWORD) {
            resetPayPassword()
        } else {
            resetPassword()
        }
    }

    /**
     * 重置密码
     */
    private fun resetPassword() {
        // Each entry is encrypted separately with the fetched key; the !! throws if RSAUtils
        // returns null.
        val password= RSAUtils.getPublicKey(oneKey,binding.etPassword.text.toString())!!
        val confirmPassword= RSAUtils.getPublicKey(oneKey,binding.etConfirmPassword.text.toString())!!
        viewModel.getResetLoginPassword(
            password, confirmPassword, phone, loginPasswordResult
        )
    }

    /**
     * 重置支付密码
     */
    private fun resetPayPassword() {
        // Same encryption as resetPassword, differing only in the view model request it triggers.
        val password= RSAUtils.getPublicKey(oneKey,binding.etPassword.text.toString())!!
        val confirmPassword= RSAUtils.getPublicKey(oneKey,binding.etConfirmPassword.text.toString())!!
        viewModel.getResetPayPassword(
           password,confirmPassword, phone, loginPasswordResult
        )
    }
}
