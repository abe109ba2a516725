/*
 * Runs a login screen with two modes: organisation account with password, and account with SMS
 * code. The flag isLogin records which mode is active. Each mode first asks the view model for a
 * key response. That key is combined with the password or with a stored login time, and then login
 * or phoneLogin is called. A successful login response builds loginBean and calls isFirstLogin.
 * LOGIN_SUCCEED then saves the credentials and calls isRealName_2, and the identity result is
 * stored before the activity broadcasts LOGIN_MESSAGE and finishes. Shared fields (pubKey,
 * loginBean, memberNo) are written by earlier responses and read by later ones, so the order of
 * responses matters.
 */
package com.ralvelor.agent.modules.login.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.ralvelor.agent.BR
import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseActivity
import com.ralvelor.agent.databinding.ActivityLoginBinding
import com.ralvelor.agent.databinding.DialogIsLoginBinding
import com.ralvelor.agent.modules.bean.LoginBean
import com.ralvelor.agent.modules.login.LoginViewModel
import com.ralvelor.agent.network.parseState
import com.ralvelor.agent.utils.AppUtil
import com.ralvelor.agent.utils.Constant
import com.ralvelor.agent.utils.PhoneDialog
import com.ralvelor.agent.utils.RSAUtils
import com.ralvelor.agent.utils.StringUtils
import com.ralvelor.agent.utils.TimerHelper
import com.wzq.mvvmsmart.utils.SharedPreferencesUtils
import com.wzq.mvvmsmart.utils.ToastUtils
import java.text.SimpleDateFormat
import java.util.Date

class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>() {
    private var loginViewModel: LoginViewModel? = null
    /**
     * Countdown bound to the send-code view. It is created in initData, started from the message
     * observer and stopped in onDestroy, so onDestroy needs initData to have run first.
     */
    lateinit var secondsTime: TimerHelper
    var isAgreement = false
    /**
     * Set from whichever key response arrived last. In password mode it is saved with the
     * credentials on LOGIN_SUCCEED.
     */
    var pubKey = ""
    /**
     * Current password visibility, inverted each time a SHOW_PASSWORD event arrives.
     */
    var isShow = false
    /**
     * Created on the first setIsLoginDialog call and reused afterwards.
     */
    var dialog: AlertDialog? = null
    /**
     * True in password mode. It chooses the second field checked by isCheckUserNamePassword and
     * which values LOGIN_SUCCEED saves.
     */
    var isLogin = true
    var isFirst = true
    /**
     * Each mode keeps its own account text across switches. If "A1" is typed in password mode and
     * the user switches, "A1" goes into passwordValue and the field shows phoneValue instead.
     */
    var passwordValue = ""
    var phoneValue = ""
    /**
     * Assigned only by a successful loginForm response. Reading it on LOGIN_SUCCEED before that
     * would throw UninitializedPropertyAccessException.
     */
    lateinit var loginBean: LoginBean
    /**
     * Taken from the login response and passed on by isOk.
     */
    var memberNo=""
    /**
     * Recomputes the clear icon and the login button state from the current text. For example,
     * account "abc" with an empty second field gives the grey background and a button that cannot
     * be clicked.
     */
    fun isCheckUserNamePassword() {
        if (isLogin) {
            if ((binding.loginAccount.text.toString() != null || binding.loginPassword.text.toString() != null)) {
                if (binding.loginAccount.text.toString().length > 0) {
                    binding.loginAccountDelete.visibility = View.VISIBLE
                } else {
                    binding.loginAccountDelete.visibility = View.GONE
                }
                // Password mode: both the account and the password must be non-empty before the
                // red background is shown and clicks are allowed.
                if (binding.loginAccount.text.toString().length > 0 && binding.loginPassword.text.toString().length > 0) {
                    binding.toLoginLayout.background =
                        resources.getDrawable(R.drawable.selector_login_nav_red)
                    binding.toLoginLayout.isClickable = true
                } else {
                    binding.toLoginLayout.background =
                        resources.getDrawable(R.drawable.shape_corner_2_d4d4d4)
                    binding.toLoginLayout.isClickable = false
                }
            }
        } else {
            if ((binding.loginAccount.text.toString() != null || binding.etRegisterPhone.text.toString() != null)) {
                if (binding.loginAccount.text.toString().length > 0) {
                    binding.loginAccountDelete.visibility = View.VISIBLE
                } else {
                    binding.loginAccountDelete.visibility = View.GONE
                }
                // Code mode: etRegisterPhone takes the place of the password field in the same
                // rule.
                if (binding.loginAccount.text.toString().length > 0 && binding.etRegisterPhone.text.toString().length > 0) {
                    binding.toLoginLayout.background =
                        resources.getDrawable(R.drawable.selector_login_nav_red)
                    binding.toLoginLayout.isClickable = true
                } else {
                    binding.toLoginLayout.background =
                        resources.getDrawable(R.drawable.shape_corner_2_d4d4d4)
                    binding.toLoginLayout.isClickable = false
                }
            }
        }
    }


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_login
    }

    override fun initVariableId(): Int {
        // data-binding variable id
        return BR.viewModel
    }

    /**
     * setInit is called every time the screen returns to the foreground, not only on first
     * creation.
     */
    override fun onResume() {
        super.onResume()
        viewModel.setInit()
    }

    /**
     * Wires the field watchers and clicks, then optionally starts an automatic login from stored
     * values.
     */
    override fun initData() {
        secondsTime = TimerHelper(binding.tvSendYzm, this)
        binding.ivCancel.setOnClickListener { finish() }
        binding.loginAccount.afterTextChanged {
            isCheckUserNamePassword()
        }

        // The stored phone is shown only when present, and tapping the line opens PhoneDialog
        // either way.
        if (SharedPreferencesUtils.getPhone(this) != null) {
            binding.customerServicePhone.text =
                "客服电话   " + SharedPreferencesUtils.getPhone(this).toString()
        }
        binding.customerServicePhone.setOnClickListener {
            var phoneDialog = PhoneDialog(this)
            phoneDialog.getDialog(layoutInflater)
        }
        binding.loginPassword.afterTextChanged {
            isCheckUserNamePassword()
        }
        binding.etRegisterPhone.afterTextChanged {
            isCheckUserNamePassword()
        }
        // Runs only when the intent carries extras, and a missing "login" key counts as true.
        if (intent.extras != null) {
            if (intent.extras!!.getBoolean("login", true)) {
                viewModel.userName.value = SharedPreferencesUtils.getLoginInfo(this)
                // With no stored confirm password, the getPhonePrivate path is started and the
                // button is enabled directly. Otherwise the stored password is loaded and
                // getLoginPrivate starts the password flow.
                if (SharedPreferencesUtils.getLoginConfirmPassword(this) == null ||
                    SharedPreferencesUtils.getLoginConfirmPassword(this).isEmpty()!!
                ) {
                    isLogin = true
                    viewModel.getPhonePrivate()
                    binding.toLoginLayout.background =
                        resources.getDrawable(R.drawable.selector_login_nav_red)
                    binding.toLoginLayout.isClickable = true

                } else {
                    // Must be set before getLoginPrivate, because the loginPrivateBean observer
                    // reads password.value with !!.
                    viewModel.password.value = SharedPreferencesUtils.getLoginConfirmPassword(this)
                    viewModel.getLoginPrivate()
                    isFirst = true
                }
            }
        }

    }
    /**
     * Wraps TextWatcher so callers supply only the after-change action. As a member extension it
     * is visible only inside this activity.
     */
    fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
        this.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                afterTextChanged.invoke(editable.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

    }

    /**
     * Records the new state, then swaps the eye icon and the input type of the password field.
     */
    private fun initListener(isChecked: Boolean) {
        isShow = isChecked

        if (isChecked) {//通过EditText的setInputType来控制EditText的展示方式，InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD为可视化,InputType.TYPE_TEXT_VARIATION_PASSWORD为隐藏
            binding.passwordStatus.setImageResource(R.mipmap.icon_eye_land_open)
            binding.loginPassword.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } else {
            binding.passwordStatus.setImageResource(R.mipmap.icon_eye_land_close)
            // The hidden case combines the text class with the password variation.
            binding.loginPassword.inputType =
                (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        }

    }


    /**
     * Registers every observer that connects view-model events and server responses to this
     * screen.
     */
    override fun initViewObservable() {
        // Any change to the bound account re-evaluates the button.
        viewModel.userName.observe(this, Observer { isCheckUserNamePassword() })
        viewModel.isStatus.observe(this, Observer {
            if (it == Constant.SHOW_PASSWORD) {
                // Passing !isShow turns each event into a toggle.
                initListener(!isShow)
            } else if (it == Constant.FORGET_PASSWORD) {
                startActivity(ForgetLoginPasswordActivity::class.java)
            } else if (it == Constant.PHONE_LOGIN) {
                // The PHONE_LOGIN event moves the screen into password mode. The account typed so
                // far is kept as phoneValue, and the password-mode text is put back. tvIsLogin
                // then shows the label of the mode the user can switch to.
                phoneValue = viewModel.userName.value.toString()
                binding.llIsPhone.visibility = View.GONE
                binding.llIsPassword.visibility = View.VISIBLE
                isLogin = true
                binding.tvIsLogin.text = Constant.PASSWORD_LOGIN
                binding.loginAccount.hint = "请输入合作机构号"
                binding.loginAccount.setText(passwordValue)
                binding.loginAccount.setSelection(passwordValue.length)
                isCheckUserNamePassword()
            } else if (it == Constant.PASSWORD_LOGIN) {
                // Mirror of the branch above: the screen enters code mode and restores phoneValue.
                passwordValue = viewModel.userName.value.toString()
                binding.llIsPassword.visibility = View.GONE
                binding.llIsPhone.visibility = View.VISIBLE
                isLogin = false
                binding.tvIsLogin.text = Constant.PHONE_LOGIN
                binding.loginAccount.hint = "请输入合作机构号"
                binding.loginAccount.setText(phoneValue)
                binding.loginAccount.setSelection(phoneValue.length)
                isCheckUserNamePassword()
            }
        })
        viewModel.loginPrivateBean.observe(this, Observer {
            // Password flow, second step: the received pubKey is combined with the entered
            // password. When getPublicKey returns null, the flow stops without a message.
            parseState(it, { it ->
                pubKey = it.pubKey
                val publicKey = RSAUtils.getPublicKey(pubKey, viewModel.password.value!!)
                if (publicKey != null) {
                    viewModel.login(publicKey)
                }
            })
        })
        viewModel.loginPhonePrivateBean.observe(this, Observer {
            // Code flow, second step: the stored login time is formatted as "yyyy-MM-dd HH:mm:ss"
            // and combined with the received pubKey before phoneLogin is called.
            parseState(it, { it ->
                pubKey = it.pubKey
                val time = SharedPreferencesUtils.getLoginTime(this)
                var format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val publicKey = RSAUtils.getPublicKey(pubKey, format.format(time))
                if (publicKey != null) {
                    viewModel.phoneLogin(publicKey)
                }
            })
        })
        viewModel.loginForm.observe(this, Observer {
            // On success the fixed values in LoginBean are filled from the response, memberNo is
            // kept for isOk, and isFirstLogin is checked with the typed account. On failure the
            // session id is cleared and the error text is shown.
            parseState(it, { it ->
                memberNo=it.memberNo
                 loginBean = LoginBean(
                    it.account,
                    it.email,
                    it.mobile,
                    it.name,
                    it.merchantName,
                    it.shortName,
                    it.memberNo,
                    1,
                    "",
                    "false",
                    null,
                    null,
                    it.orgType,
                    AppUtil.getVersionCode(this)
                )
                viewModel.isFirstLogin(viewModel.userName.value.toString())

            }, {
                SharedPreferencesUtils.cleanSessionID(this)
                ToastUtils.showShort(it.errorMsg)
            })
        })
        viewModel.status.observe(this, Observer {
            if (it == Constant.SENDYZM) {
                // The code is requested only when the account field passes the mobile-number
                // check.
                if (StringUtils.isMobile(binding.loginAccount.text.toString())) {
                    viewModel.sendRegisterYzm(binding.loginAccount.text.toString())
                } else {
                    ToastUtils.showShort("手机号格式不正确!")
                }
            }
        })
        viewModel.message.observe(this, Observer {
            // The first and fourth callbacks both start the countdown, and the fourth also shows a
            // notice. The second callback shows the error, and the third does nothing.
            parseState(it, { it ->
                secondsTime.start()
            }, {
                ToastUtils.showShort(it.errorMsg)
            }, {

            }, {
                ToastUtils.showShort("验证码已发送，请注意查收")
                secondsTime.start()
            })
        })
        viewModel.action.observe(this, Observer {
            // The password is cleared and the session id removed before the dialog is shown.
            if (it == Constant.LOGIN_SETTING) {
                viewModel.password.value = ""
                SharedPreferencesUtils.cleanSessionID(this)
                setIsLoginDialog()
            } else if (it == Constant.PASSWORD_LENGTH) {
                ToastUtils.showShort("密码长度为8-22位")

            } else if (it == Constant.LOGIN_SUCCEED) {
                ToastUtils.showShort("登录成功")
                // loginBean is stored as JSON. Password mode then saves the account, pubKey,
                // password and current time. Code mode saves the account and time, with empty
                // strings in place of the key and password.
                val strJson = Gson().toJson(loginBean)

                SharedPreferencesUtils.saveLoginUsername(this, strJson)
                if (isLogin) {
                    SharedPreferencesUtils.saveLoginInfo(
                        this,
                        viewModel.userName.value!!, pubKey, viewModel.password.value, Date().time
                    )
                } else {
                    SharedPreferencesUtils.saveLoginInfo(
                        this,
                        viewModel.userName.value!!, "", "", Date().time
                    )
                }
                viewModel.isRealName_2()
            }
        })
        viewModel.isRealName.observe(this, Observer {
            // isIdentity maps to three outcomes: "true" keeps both names, "false" stores blanks,
            // and any other value stores "falsex". The broadcast and finish happen in all three
            // cases, while the empty error callback leaves the screen open.
            parseState(it, { it ->
                if (it.isIdentity.equals("true")) {
                    setUserBean(it.isIdentity, it.merchantName, it.shortName)
                } else if (it.isIdentity.equals("false")) {
                    setUserBean("false", "", "")

                } else {
                    setUserBean("falsex", "", "")

                }
                sendBroadcast(Intent().setAction(Constant.LOGIN_MESSAGE))
                finish()
            }, {
            })
        })

    }

    /**
     * The first call inflates the dialog layout, binds this activity so the layout can call isOk,
     * and makes the dialog non-cancellable at dp_270 wide. Later calls only show the existing
     * dialog again.
     */
    private fun setIsLoginDialog() {
        if (dialog == null) {
            var dialogBinding =
                DataBindingUtil.inflate<DialogIsLoginBinding>(
                    layoutInflater,
                    R.layout.dialog_is_login,
                    null,
                    false
                )
            dialogBinding.activity = this
            dialog = AlertDialog.Builder(this).create()
            dialog!!.show()
            dialog!!.setCancelable(false)
            // The window is configured after show(), once the dialog has built its window, so this
            // size, background and content are applied to that window.
            val window = dialog!!.window!!
            window.setLayout(
                resources.getDimension(R.dimen.dp_270).toInt(),
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            window.setBackgroundDrawableResource(R.drawable.bg_dialog_white)
            window.setContentView(dialogBinding.root) //设置弹出框加载的布局
        } else {
            dialog!!.show()
        }

    }

    /**
     * Reached from the dialog. It dismisses the dialog and opens ForgetPasswordActivity with the
     * memberNo from the last successful login response.
     */
    fun isOk() {
        dialog!!.dismiss()
        var bundle = Bundle()
        bundle.putString("memberNo", memberNo)
        startActivity(ForgetPasswordActivity::class.java, bundle)

    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it does not keep running after the screen is destroyed.
        secondsTime.finish()
    }
}
