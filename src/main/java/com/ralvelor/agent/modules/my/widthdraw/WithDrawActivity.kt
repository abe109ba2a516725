/*
 * Runs a withdrawal screen where the amount is typed on a custom keypad into the view model's
 * withDrawMoney, for either a bank card or a marketing account chosen from a two-item dialog. The
 * flag isbank, set by that choice, decides which view model request each step fires and whether
 * the fee is deducted. A submit either calls getCommitMoneyData directly, when a stored
 * pay-password flag is set, or first calls withdrawal or market. The observers on the view model's
 * LiveData then open a confirmation screen, a dialog, or the result screen.
 */
package com.ralvelor.agent.modules.my.widthdraw

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.ralvelor.agent.BR
import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseActivity
import com.ralvelor.agent.databinding.ActivityWithDrawBinding
import com.ralvelor.agent.modules.my.view_model.WithDrawViewModel
import com.ralvelor.agent.network.parseState
import com.ralvelor.agent.utils.PwdKeyboardView
import com.ralvelor.agent.utils.RSAUtils
import com.wzq.mvvmsmart.utils.SharedPreferencesUtils
import com.wzq.mvvmsmart.utils.ToastUtils

import java.math.BigDecimal

/**
 * @Desc :  提现页面
 *
 * @requestParam :
 * isType   -- 提现类型，cash时显示rlX
 * account  -- 可提现余额
 */
class WithDrawActivity : BaseActivity<ActivityWithDrawBinding, WithDrawViewModel>(), PwdKeyboardView.OnKeyListener {

    override fun initData() {
        super.initData()
        binding.titleBar.tvTitle.text = "提现"
        binding.titleBar.ivBack.setOnClickListener { finish() }
        // The intent must carry extras, or the `!!` throws; missing keys fall back to an empty
        // string.
        viewModel.isType = intent.extras!!.getString("isType", "")
        viewModel.remainAccount.value = intent.extras!!.getString("account", "")
        binding.rlX.visibility = if (viewModel.isType == "cash") View.VISIBLE else View.GONE
        val secretList = mutableListOf("银行卡", "营销账户")
        binding.tvTxz.setOnClickListener { dialogSecret(secretList, false) }
        binding.tvAlldraw.setOnClickListener {
            var remainAccountX = viewModel.remainAccount.value!!
            if (remainAccountX.contains("元"))
                // Drops the trailing unit character, so "120.50元" becomes "120.50" before parsing.
                remainAccountX = viewModel.remainAccount.value!!.substring(0,viewModel.remainAccount.value!!.length - 1)
            // commissionMoney must already be filled by the moneyMessageBean observer, or `!!`
            // throws. With a balance of 100 and a commission of 2, the bank option fills 98, while
            // the marketing account fills the full 100.
            if (remainAccountX.toDouble() - viewModel.commissionMoney.value!!.toDouble() > 0) {
                if (isbank) viewModel.withDrawMoney.value = BigDecimal(remainAccountX).subtract(BigDecimal(viewModel.commissionMoney.value!!)).toString()
                else
                    viewModel.withDrawMoney.value = remainAccountX
            } else {
                ToastUtils.showShort("您当前没有可提现的余额!")
            }

        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_with_draw
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Starts true to match the bank-card option and is flipped only by setTextValues. Every later
     * request reads it.
     */
    var isbank: Boolean = true
    override fun setTextValues(values: String) {
        binding.tvTxz.text = values
        // Clears the amount on each switch, since an amount filled for one account type may not
        // suit the other.
        viewModel.withDrawMoney.value = ""
        when (values) {
            "银行卡" -> {
                isbank=true
                binding.tv1.visibility = View.VISIBLE
                binding.rl1.visibility = View.VISIBLE
                binding.ll1.visibility = View.VISIBLE

            }
            "营销账户" -> {
                isbank = false
                binding.tv1.visibility = View.GONE
                binding.rl1.visibility = View.GONE
                binding.ll1.visibility = View.GONE

            }
        }

    }

    override fun initViewObservable() {
        super.initViewObservable()
        binding.keyBoard.setOnKeyListener(this)
        viewModel.moneyMessageBean.observe(this, Observer {
            parseState(it, {
                // Stores serviceCharge divided by 100 as text, which the full-amount button later
                // parses back into a number.
                viewModel.commissionMoney.value = (it.serviceCharge / 100).toString()
                if (it.list.size > 0) {
                    viewModel.accountNo.value = it.list[0].accountNo
                    viewModel.withDrawMobile.value = it.list[0].mobileNo
                    viewModel.isPrivate.value = it.list[0].isPrivate
                    viewModel.accountName.value = it.list[0].accountName
                    // Masks the card to its first and last four characters, so "6222021234567890"
                    // shows as "6222 **** **** 7890". A card number shorter than four characters
                    // would throw here.
                    val xCard: String = it.list[0].cardNo.substring(0, 4)
                    val yard: String = it.list[0].cardNo.substring(it.list[0].cardNo.length - 4, it.list[0].cardNo.length)
                    viewModel.accountCardNo.value = it.list[0].bankName + "（银联）借记卡"
                    viewModel.accountCardNoX.value = "$xCard **** **** $yard"
                }
            })
        })
        viewModel.withDrawBean.observe(this, Observer {
            parseState(it, {
                // Only a bank withdrawal that the server flags for SMS goes to the confirmation
                // screen with the amount. Every other success opens the view model's dialog, whose
                // input field is read below.
                if (it.sendSms && isbank) {
                    val bundle = Bundle()
                    bundle.putString("isType", viewModel.isType)
                    bundle.putString("account", viewModel.withDrawMoney.value)
                    startActivity(AffirmWithDrawActivity::class.java, bundle)
                } else {
                    viewModel.setDialog(lContext!!, viewModel, layoutInflater, isbank)
                }
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        })
        viewModel.withPasswordPrivateBean.observe(this, Observer {
            parseState(it, {
                // Combines the server's key with the text typed in the dialog. A null result sends
                // nothing.
                val pubKey = RSAUtils.getPublicKey(it.pubKey, viewModel.dialogBind.etInput.text.toString())
                if (pubKey != null) {
                    if (isbank) viewModel.getCommitMoney(pubKey)
                    else viewModel.toMarket(pubKey)
                }

            })
        })
        viewModel.commitMoneyMessage.observe(this, Observer {
            // On failure, isClick is re-enabled and the error is shown. The last callback
            // re-enables isClick and opens the result screen as a success.
            parseState(it, {}, {
                viewModel.isClick.value = true
                showToast(it.errorMsg)
            }, {}, {
                viewModel.isClick.value = true
                setIsCommit(true, "")
            })
        })
        // Binds the custom keypad to the amount field as soon as the observers are set up.
        binding.keyBoard.showKeyboard(binding.etMoney)
    }

    fun setIsCommit(isOk: Boolean, message: String) {
        val bundle = Bundle()
        bundle.putBoolean("isOk", isOk)
        bundle.putString("message", message)
        startActivity(CommitMoneyCheckResultActivity::class.java, bundle)
    }

    override fun onInput(text: String) {
        // A first "." becomes "0.", and a second "." is ignored.
        if (text == ".") {
            if (viewModel.withDrawMoney.value == null || viewModel.withDrawMoney.value!!.isEmpty()) {
                viewModel.withDrawMoney.value = "0."
            } else if (!viewModel.withDrawMoney.value!!.contains(".")) {
                viewModel.withDrawMoney.value = viewModel.withDrawMoney.value + text

            }
        } else {
            if (viewModel.withDrawMoney.value.isNullOrEmpty()) {
                viewModel.withDrawMoney.value = text
            } else if (viewModel.withDrawMoney.value == "0") {
                if (text != "0") {
                    viewModel.withDrawMoney.value = text
                }
            } else {
                if (viewModel.withDrawMoney.value!!.contains(".")) {
                    // Allows at most two decimal places: "12.3" plus "4" gives "12.34", and a
                    // further "5" is ignored.
                    if (viewModel.withDrawMoney.value!!.split(".").last().length < 2) {
                        viewModel.withDrawMoney.value = viewModel.withDrawMoney.value + text
                    }
                } else {
                    viewModel.withDrawMoney.value = viewModel.withDrawMoney.value + text
                }
            }
        }
    }

    override fun onDelete() {
        val e = viewModel.withDrawMoney.value
        // Deleting on an empty or null amount does nothing.
        if (e != null && e.isNotEmpty()) {
            viewModel.withDrawMoney.value = e.substring(0, e.length - 1)
        }
    }

    var withDrawMoneyx = ""
    override fun onWithDraw() {
        // toString on a null value yields the text "null", which is why the check below tests for
        // it.
        withDrawMoneyx = viewModel.withDrawMoney.value.toString()
        if (!withDrawMoneyx.isNullOrEmpty() && withDrawMoneyx != "null") {
            // Amounts such as "0" or "0." parse to zero and are rejected here.
            if (withDrawMoneyx.toFloat() <= 0) {
                ToastUtils.showShort("请填写金额")
                return
            }
            if (!withDrawMoneyx.isNullOrEmpty()) {
                if (withDrawMoneyx.contains(".")) {
                    // An amount ending in "." (for example "12.") passes neither branch, so no
                    // request is sent.
                    if (withDrawMoneyx.split(".").last().length > 0) {
                        // When this stored flag is set, the amount goes straight to
                        // getCommitMoneyData. Otherwise withdrawal or market is called first, and
                        // its result reaches the withDrawBean observer.
                        if (SharedPreferencesUtils.getPayPwd(this)) {
                            getCommitMoney()
                        } else {
                            if (isbank) viewModel.withdrawal(isbank)
                            else viewModel.market(isbank)
                        }
                    }
                } else {
                    if (SharedPreferencesUtils.getPayPwd(this)) {
                        getCommitMoney()
                    } else {
                        if (isbank) viewModel.withdrawal(isbank)
                        else viewModel.market(isbank)
                    }

                }
            }
        } else {
            ToastUtils.showShort("请填写金额")

        }
    }

    /**
     * Sends the amount captured by the last onWithDraw, not the live field, so it depends on
     * onWithDraw having run first.
     */
    fun getCommitMoney() {
        viewModel.getCommitMoneyData(withDrawMoneyx, isbank)
    }
}
