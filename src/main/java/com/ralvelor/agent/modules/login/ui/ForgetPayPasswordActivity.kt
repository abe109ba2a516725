/*
 * Resets either the pay password of the logged-in user or the login password of an account passed
 * in the intent, depending on an intent extra. In pay-password mode the account is fetched through
 * the view model and filled in by the accountMessageBean observer; otherwise it is read straight
 * from the intent. The user requests a code, fills in two fields and submits, and a successful
 * result opens ResetLoginPasswordActivity. accountMessageBean must be set before a code is sent or
 * a reset is submitted.
 */
package com.ralvelor.agent.modules.login.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import com.ralvelor.agent.BR
import com.ralvelor.agent.R
import com.ralvelor.agent.app.App
import com.ralvelor.agent.base.BaseActivity
import com.ralvelor.agent.databinding.ActivityResetPayPasswordBinding
import com.ralvelor.agent.modules.bean.AccountMessageBean
import com.ralvelor.agent.modules.bean.CodeMessageBean
import com.ralvelor.agent.modules.login.ResetLoginPasswordResult
import com.ralvelor.agent.modules.login.UpdatePasswordViewModel
import com.ralvelor.agent.network.ResultState
import com.ralvelor.agent.network.parseState
import com.ralvelor.agent.utils.Constant
import com.ralvelor.agent.utils.PhoneDialog
import com.ralvelor.agent.utils.TextChangeListener
import com.ralvelor.agent.utils.TimerHelper
import com.wzq.mvvmsmart.utils.SharedPreferencesUtils
import com.wzq.mvvmsmart.utils.ToastUtils

/**
 * 根据入参忘记支付密码和重置登录密码
 */
class ForgetPayPasswordActivity : BaseActivity<ActivityResetPayPasswordBinding, UpdatePasswordViewModel>(),
    TextChangeListener.OnClickChangeListener {
    /**
     * Set from the intent in login-reset mode, or from the fetched account in pay-password mode,
     * where it stays unset until that fetch succeeds.
     */
    lateinit var accountMessageBean: AccountMessageBean
    lateinit var secondsTime: TimerHelper
    override fun initVariableId() = BR.viewModel
    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_reset_pay_password
    /**
     * Any value other than Constant.FORGETPAYPASSWORD takes the login-reset branch, and the value
     * is forwarded unchanged to the next screen.
     */
    var payOrReset = ""
    override fun initData() {
        super.initData()
        // The !! throws if the activity is started without extras.
        payOrReset = this.intent.extras!!.getString(Constant.PAY_OR_RESET, "")
        secondsTime = TimerHelper(binding.tvSendYzm, this)
        if (payOrReset == Constant.FORGETPAYPASSWORD) {
            binding.titleBar.tvTitle.text = resources.getString(R.string.reset_pay_secrue)
            viewModel.getUserMessage(App.userBean.account)
        } else {
            binding.titleBar.tvTitle.text = Constant.RESET_PASSWORD
            accountMessageBean = this.intent.extras!!.getSerializable("accountData") as AccountMessageBean
            // Keeps the first three and last four characters, so "13812345678" becomes
            // "138****5678"; a number shorter than four characters makes substring throw.
            binding.tvPhone.text = StringBuilder().append(accountMessageBean.mobileNo.substring(0, 3)).append("****")
                .append(
                    accountMessageBean.mobileNo.substring(
                        accountMessageBean.mobileNo.length - 4,
                        accountMessageBean.mobileNo.length
                    )
                ).toString()
            binding.tvPasswordQuestion.text = "安全密保问题    " + accountMessageBean.securityQuestion
        }
        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }
        // The phone label is filled only when a stored number exists, but the click listener below
        // is attached either way.
        if (SharedPreferencesUtils.getPhone(this) != null) {
            binding.customerServicePhone.text = "客服电话   " + SharedPreferencesUtils.getPhone(this)
        }
        binding.customerServicePhone.setOnClickListener {
            PhoneDialog(this).getDialog(layoutInflater)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        binding.tvSendYzm.setOnClickListener {
            // Clicks are ignored until the account is known, so in pay-password mode nothing is
            // sent before the fetch completes.
            if (::accountMessageBean.isInitialized) viewModel.sendResetPasswordYzm(accountMessageBean.mobileNo)
        }
        viewModel.accountMessageBean.observe(this, Observer<ResultState<AccountMessageBean>> {
            parseState(it, {
                accountMessageBean = it
                // Same masking as in the login-reset branch, applied once the fetched account
                // arrives.
                binding.tvPhone.text = accountMessageBean.mobileNo.substring(0, 3) + "****" + accountMessageBean
                    .mobileNo.substring(accountMessageBean.mobileNo.length - 4, accountMessageBean.mobileNo.length)
                binding.tvPasswordQuestion.text = "安全密保问题    " + accountMessageBean.securityQuestion
            }, {
                ToastUtils.showShort(it.errorMsg)
            })

        })
        // The success handler stores the returned message in yzm; the fourth handler passed to
        // parseState shows the same toast and starts the timer without storing anything.
        viewModel.message.observe(this, Observer<ResultState<CodeMessageBean>> {
            parseState(it, {
                yzm = it.message
                ToastUtils.showShort("验证码已发送，请注意查收")
                secondsTime.start()
            }, {
                ToastUtils.showShort(it.errorMsg)
            }, {

            }, {
                ToastUtils.showShort("验证码已发送，请注意查收")
                secondsTime.start()
            })
        })
        viewModel.resetLoginPasswordResult.observe(this, Observer<ResultState<ResetLoginPasswordResult>> {
            parseState(it, {
                val bundle = Bundle()
                // Forwards the phone, the mode and the reset result so the next screen can finish
                // the flow.
                bundle.putString("phone", accountMessageBean.mobileNo)
                bundle.putString(Constant.PAY_OR_RESET, payOrReset)
                bundle.putSerializable("resetPassword", it)
                startActivity(ResetLoginPasswordActivity::class.java, bundle)
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        })
        // One listener serves both fields, so editing either one re-runs the check in
        // onChangeListener.
        var textChangeListener = TextChangeListener()
        textChangeListener.setOnClickChange(this)
        binding.etResetYzm.addTextChangedListener(textChangeListener)
        binding.etResult.addTextChangedListener(textChangeListener)
        binding.toLoginLayout.setOnClickListener {
            viewModel.resetLoginPassword(
                accountMessageBean,
                binding.etResetYzm.text.toString(),
                binding.etResult.text.toString()
            )
        }
        // Runs the check once at setup, before any text has been typed.
        isCheckUserNamePasswordX(binding.etResetYzm, binding.toLoginLayout)
    }

    /**
     * Holds the message from the last successful code-send response.
     */
    var yzm = ""
    override fun onChangeListener() {
        isCheckUserNamePasswordX(binding.etResetYzm, binding.toLoginLayout)
    }
}
