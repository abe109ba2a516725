/*
 * Confirms a withdrawal by putting the withdrawal type and amount from the launching intent into
 * WithDrawViewModel, then reacting to the view model's LiveData results. One observer fills in
 * masked bank card and phone details, and another encrypts the password typed in the view model's
 * dialog with a public key from the server. A third observer handles the commit outcome, and a
 * fourth starts the resend countdown once a verification code is sent. secondsTime is built in
 * initData, and the observers and onDestroy depend on that.
 */
package com.ralvelor.agent.modules.my.widthdraw

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.ralvelor.agent.BR
import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseActivity
import com.ralvelor.agent.databinding.ActivityAffirmWithDrawBinding
import com.ralvelor.agent.modules.my.view_model.WithDrawViewModel
import com.ralvelor.agent.network.parseState
import com.ralvelor.agent.utils.PwdKeyboardView
import com.ralvelor.agent.utils.RSAUtils
import com.ralvelor.agent.utils.TimerHelper
import com.wzq.mvvmsmart.utils.ToastUtils

class AffirmWithDrawActivity :
    BaseActivity<ActivityAffirmWithDrawBinding, WithDrawViewModel>(),
    PwdKeyboardView.OnKeyListener {
    /**
     * Countdown bound to tvSendYzm; it is created in initData and finished in onDestroy, so both
     * rely on initData having run first.
     */
    lateinit var secondsTime: TimerHelper


    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_affirm_with_draw


    override fun initVariableId() = BR.viewModel
    override fun initData() {
        super.initData()
        secondsTime = TimerHelper(binding.tvSendYzm, this)

        binding.titleBar.tvTitle.text = "确认提现信息"
        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }
        viewModel.run {
            // Uses extras!!, so the intent must carry extras or this throws; missing keys fall
            // back to an empty string.
            isType = intent.extras!!.getString("isType", "")
            withDrawMoney.value = intent.extras!!.getString("account", "")
        }

    }

    override fun initViewObservable() {
        super.initViewObservable()
        binding.keyBoard.setOnKeyListener(this)

        viewModel.run {
            moneyMessageBean.observe(this@AffirmWithDrawActivity, Observer {
                parseState(
                    it,
                    {
                        commissionMoney.value = (it.serviceCharge / 100).toString()
                        // Only the first account in the list is shown; an empty list leaves every
                        // account field unchanged.
                        if (it.list.size > 0) {
                            accountNo.value = it.list[0].accountNo
                            isPrivate.value = it.list[0].isPrivate
                            accountName.value = it.list[0].accountName
                            val cardNo = it.list[0].cardNo
                            // Keeps the first and last four digits, e.g. "6222021234567890"
                            // becomes "6222 **** **** 7890"; cardNo must have at least four
                            // characters.
                            val x = cardNo.substring(0, 4)
                            val y = cardNo.substring(cardNo.length - 4, cardNo.length)
                            val cardNoX = "$x **** **** $y"
                            accountCardNo.value = it.list[0].bankName + "（银联）借记卡"
                            accountCardNoX.value = cardNoX
                            val mobileNo: String = it.list[0].mobileNo
                            binding.mobile = mobileNo
                            viewModel.withDrawMobile.value = mobileNo
                            // Masks the middle digits, e.g. "13812345678" becomes "138****5678";
                            // the full number goes to binding.mobile and withDrawMobile, the
                            // masked one to passwordMobile.
                            val width =
                                mobileNo.substring(0, 3) + "****" + mobileNo.substring(
                                    mobileNo.length - 4,
                                    mobileNo.length
                                )
                            passwordMobile.value = width
                        }
                    }
                )
            })
            withPasswordPrivateBean.observe(this@AffirmWithDrawActivity, Observer {
                parseState(
                    it,
                    {
                        // The server's public key encrypts the password typed in the dialog, and
                        // getCommitMoney runs only when RSAUtils returns a non-null value.
                        val pubKey = it.pubKey
                        RSAUtils.getPublicKey(pubKey, dialogBind.etInput.text.toString())
                            ?.let { v -> getCommitMoney(v) }

                    }
                )

            })

            commitMoneyMessage.observe(this@AffirmWithDrawActivity, Observer {
                parseState(
                    it,
                    {

                    },
                    {
                        // This callback re-enables clicking, shows errorMsg in the dialog and
                        // clears the password field so it can be typed again.
                        isClick.value = true

                        dialogBind.tvPasswordAffirm.visibility = View.VISIBLE
                        dialogBind.tvPasswordAffirm.text = it.errorMsg
                        dialogBind.keyBoard.setColor(false)

                        dialogBind.etInput.setText("")
                    },
                    {

                    },
                    {
                        // This callback re-enables clicking and opens the result screen with isOk
                        // true and an empty message.
                        isClick.value = true

                        setIsCommit(true, "")

                    }
                )
            })
            message.observe(this@AffirmWithDrawActivity, Observer {
                parseState(
                    it,
                    {
                        // The countdown is started from two callbacks, but only the last one also
                        // shows the toast.
                        secondsTime.start()
                    },
                    {
                        ToastUtils.showShort(it.errorMsg)
                    },
                    {

                    },
                    {
                        ToastUtils.showShort("验证码已发送，请注意查收")

                        secondsTime.start()

                    }
                )
            })
        }
        binding.btCommit.setOnClickListener {
            // Opens the view model's dialog, which supplies the dialogBind views that the
            // observers read and reset; lContext must be non-null here.
            viewModel.setDialog(lContext!!, viewModel, layoutInflater, true)
        }
    }

    /**
     * 输入内容发生变化
     *
     * @param text 输入框内文本
     */
    override fun onInput(text: String) {
    }

    override fun onWithDraw() {

    }

    override fun onDelete() {
    }

    /**
     * Passes the outcome to CommitMoneyCheckResultActivity under the keys "isOk" and "message".
     */
    fun setIsCommit(isOk: Boolean, message: String) {
        val bundle = Bundle()
        bundle.putBoolean("isOk", isOk)
        bundle.putString("message", message)
        startActivity(CommitMoneyCheckResultActivity::class.java, bundle)

    }


    override fun onDestroy() {
        super.onDestroy()

        secondsTime.finish()
    }

    fun getCommitMoney(v: String) {
    }
}
