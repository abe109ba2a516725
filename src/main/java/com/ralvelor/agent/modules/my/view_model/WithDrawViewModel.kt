/*
 * Drives a withdrawal screen that moves a balance either to a bank account or to a shopping card,
 * and a confirmation dialog with a six-digit password keypad. onCreate requests balance
 * information for the account type in isType and posts it into moneyMessageBean. The withdrawal
 * methods first check that the remaining amount covers the request, and for bank withdrawals the
 * fee as well, then send the amount in cents; their results land in LiveData fields, mostly the
 * shared commitMoneyMessage. setDialog must run before cancelDialog, onInput or onDelete, because
 * it creates the dialog and binding those methods use. Once the keypad holds six digits, the
 * password-freeze check starts, and getCommitMoney or toMarket then submit the password.
 */
package com.ralvelor.agent.modules.my.view_model

import android.app.Application
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseViewModel
import com.ralvelor.agent.databinding.DialogAffirmWithDrawBinding
import com.ralvelor.agent.modules.bean.CodeMessageBean
import com.ralvelor.agent.modules.bean.LoginPrivateBean
import com.ralvelor.agent.modules.bean.MoneyMessageBean
import com.ralvelor.agent.modules.bean.WithDrawBean
import com.ralvelor.agent.network.ResultState
import com.ralvelor.agent.network.request
import com.ralvelor.agent.utils.Constant
import com.ralvelor.agent.utils.CustomPopupDialog
import com.ralvelor.agent.utils.PwdKeyboardView
import com.wzq.mvvmsmart.utils.ToastUtils
import me.hgj.jetpackmvvm.demo.app.network.apiService
import java.math.BigDecimal

class WithDrawViewModel(application: Application) : BaseViewModel(application), PwdKeyboardView.OnKeyListener {

    /**
     * Assigned only in setDialog; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var dialog: CustomPopupDialog<DialogAffirmWithDrawBinding>
    lateinit var dialogBind: DialogAffirmWithDrawBinding
    /**
     * Sent as accountType by onCreate, getCommitMoney and withdrawal; onCreate reads it once, so
     * changing it later does not refetch the balance.
     */
    var isType : String = Constant.CASH_ACCOUNT

    var moneyMessageBean = MutableLiveData<ResultState<MoneyMessageBean>>() //金额信息
    var withDrawBean = MutableLiveData<ResultState<WithDrawBean>>() //资金提现
    var accountNo = MutableLiveData<String>() //账户编号
    var isPrivate = MutableLiveData<Boolean>() //账户类型
    var remainAccount = MutableLiveData<String>() //最大可提现账户金额
    var commissionMoney = MutableLiveData<String>() //手续费账户金额
    var accountName = MutableLiveData<String>() //开户行名称
    var accountCardNo = MutableLiveData<String>() //银行卡号
    var accountCardNoX = MutableLiveData<String>() //隐藏银行卡号
    var withDrawMoney = MutableLiveData<String>()
    var withDrawMobile = MutableLiveData<String>()
    var passwordMobile = MutableLiveData<String>()
    var code = MutableLiveData<String>()
    var dialogMoney = MutableLiveData<String>()
    var dialogCommissionMoney = MutableLiveData<String>()
    //查看该用户是否密码被冻结
    val withPasswordPrivateBean = MutableLiveData<ResultState<LoginPrivateBean>>()
    //确定一键提现
    val commitMoneyMessage = MutableLiveData<ResultState<CodeMessageBean>>()
    //获取短信
    var message = MutableLiveData<ResultState<CodeMessageBean>>()

    //展示输入的密码
    var tvPasswordAffirm = MutableLiveData<String>() //确定密码
    /**
     * Set true in onCreate and cleared in onInput when the password reaches six digits; nothing in
     * this class sets it back, so the freeze check fires once per ViewModel.
     */
    var isClick = MutableLiveData<Boolean>() //防止重复点击


    override fun onCreate() {
        super.onCreate()
        // 初始化提现金额传入的参数对象
        if (commissionMoney.value.isNullOrEmpty()) commissionMoney.value = "0"
        isClick.value = true
        val hashMap: MutableMap<String, String> = mutableMapOf()
        hashMap["accountType"] = isType
        //获取金额信息
        request({
            apiService.getMoneyMessage(hashMap) }, moneyMessageBean)
    }

    /**
     * 获取确定提现的值
     */
    fun getCommitMoneyData(value: String,isbank: Boolean){
        // Drops the last character when the text contains "元", e.g. "150.00元" becomes "150.00", so
        // BigDecimal can parse it.
        val remainAccountInt = if (remainAccount.value!!.contains("元")) remainAccount.value!!.substring(0, remainAccount.value!!.length - 1) else remainAccount.value!!
        // Bank withdrawals need remaining minus amount minus fee to be at least zero, e.g. 100 -
        // 98 - 3 = -1 shows the toast and stops; shopping-card withdrawals ignore the fee.
        if (isbank){
            val moneyEnough = BigDecimal(remainAccountInt).subtract(BigDecimal(withDrawMoney.value!!))
                .subtract(BigDecimal(commissionMoney.value!!))
            if (moneyEnough < BigDecimal.valueOf(0)) {
                ToastUtils.showShort("提现金额大于可提现金额")
                return
            }
        }else{
            val moneyEnough = BigDecimal(remainAccountInt).subtract(BigDecimal(withDrawMoney.value!!))
            if (moneyEnough < BigDecimal.valueOf(0)) {
                ToastUtils.showShort("提现金额大于可提现金额")
                return
            }
        }
        val hashMap: MutableMap<String, Any?> = mutableMapOf()
        hashMap["accountNo"] = accountNo.value//	账户编号
        hashMap["isPrivate"] = isPrivate.value//	账户类型
        // Converts yuan to cents from the value argument, not from the checked withDrawMoney;
        // rounding absorbs floating error, e.g. "12.34" gives 1234.
        hashMap["cashWithdrawal"] = Math.round(value.toDouble()*100).toInt()//	提现金额（单位分）
        // A shopping-card withdrawal is marked with "market"; a bank withdrawal sends an empty
        // string.
        hashMap["accountType"] = if (!isbank) "market" else ""//购物卡提现传 market 标识

        //确定提现
        request({
            apiService.getCommitMoneyData(hashMap)
        }, withDrawBean)

    }
    /**
     * 根据手机号 获取 验证码
     */
    fun getSendSms(mobile : String){
        //发送短信
        request({apiService.resetPasswordYzm(mobile) }, message)
    }

    fun getPasswordPrivate() {
        // The server checks whether the withdrawal password is frozen; a null account number is
        // sent as the text "null".
        request({ apiService.doWithPasswordScope("withdrawal",accountNo.value.toString()) }, withPasswordPrivateBean) //查看该用户是否密码被冻结
    }

    //确定提现信息
    fun getCommitMoney(payPassword : String) {
        val hashMap: MutableMap<String, Any?> = mutableMapOf()
        hashMap["accountNo"] = accountNo.value
        // Depends on getDialogInit having filled dialogMoney; the account number goes out both as
        // accountNo and as key.
        hashMap["amount"] = Math.round(dialogMoney.value!!.toDouble()*100).toInt()
        hashMap["key"] = accountNo.value
        hashMap["mobileNo"] = withDrawMobile.value
        hashMap["payPassword"] = payPassword
        hashMap["code"] = code.value
        hashMap["accountType"] = isType
        request({ apiService.doCommitMoney(hashMap) }, commitMoneyMessage)
    }
    /**
     *
     * @param isbank  isbank为true是<银行提现>，false是<购物卡提现>
     */
    fun withdrawal(isbank: Boolean){
        // Same balance check as getCommitMoneyData, using the same values.
        val remainAccountInt = if (remainAccount.value!!.contains("元")) remainAccount.value!!.substring(0, remainAccount.value!!.length - 1) else remainAccount.value!!
        if (isbank){
            val moneyEnough = BigDecimal(remainAccountInt).subtract(BigDecimal(withDrawMoney.value!!))
                .subtract(BigDecimal(commissionMoney.value!!))
            if (moneyEnough < BigDecimal.valueOf(0)) {
                ToastUtils.showShort("提现金额大于可提现金额")
                return
            }
        }else{
            val moneyEnough = BigDecimal(remainAccountInt).subtract(BigDecimal(withDrawMoney.value!!))
            if (moneyEnough < BigDecimal.valueOf(0)) {
                ToastUtils.showShort("提现金额大于可提现金额")
                return
            }
        }
        val hashMap: MutableMap<String, Any?> = mutableMapOf()
        hashMap["accountNo"] = accountNo.value
        // The amount here comes from withDrawMoney rather than dialogMoney.
        hashMap["amount"] = Math.round(withDrawMoney.value!!.toDouble()*100).toInt()
        hashMap["mobileNo"] = withDrawMobile.value
        hashMap["accountType"] = isType
        hashMap["isPrivate"] = isPrivate.value
        //银行提现
        request({ apiService.withdrawal(hashMap) }, commitMoneyMessage)
    }

    //购物卡提现确定
    fun toMarket(payPassword : String){
        val hashMap: MutableMap<String, Any?> = mutableMapOf()
        // The shopping-card confirmation sends only the amount, the account number as key and the
        // password.
        hashMap["amount"] = Math.round(dialogMoney.value!!.toDouble()*100).toInt()
        hashMap["key"] = accountNo.value
        hashMap["payPassword"] = payPassword
        request({ apiService.toMarket(hashMap) }, commitMoneyMessage)
    }

    //购物卡提现
    fun market(isbank: Boolean){
        // Same balance check again; after it passes, only the amount in cents is sent.
        val remainAccountInt = if (remainAccount.value!!.contains("元")) remainAccount.value!!.substring(0, remainAccount.value!!.length - 1) else remainAccount.value!!
        if (isbank){
            val moneyEnough = BigDecimal(remainAccountInt).subtract(BigDecimal(withDrawMoney.value!!))
                .subtract(BigDecimal(commissionMoney.value!!))
            if (moneyEnough < BigDecimal.valueOf(0)) {
                ToastUtils.showShort("提现金额大于可提现金额")
                return
            }
        }else{
            val moneyEnough = BigDecimal(remainAccountInt).subtract(BigDecimal(withDrawMoney.value!!))
            if (moneyEnough < BigDecimal.valueOf(0)) {
                ToastUtils.showShort("提现金额大于可提现金额")
                return
            }
        }
        val hashMap: MutableMap<String, Any> = mutableMapOf()
        hashMap["amount"] = Math.round(withDrawMoney.value!!.toDouble()*100).toInt()
        request({ apiService.market(hashMap) }, commitMoneyMessage)
    }

    fun getDialogInit(){
        // Copies the amount into the dialog field, removing the last character when it contains
        // "元".
        dialogMoney.value = if(withDrawMoney.value!!.contains("元")) withDrawMoney.value!!.substring(0, withDrawMoney.value!!.length - 1) else withDrawMoney.value!!
        dialogCommissionMoney.value = commissionMoney.value
    }


    /**
     *  设置提现确定购物卡提现框
     */
    fun setDialog(lContext: Context, viewModel: WithDrawViewModel, layoutInflater: LayoutInflater,isbank: Boolean){
        // Inflated without a parent, so the dialog window alone owns the view.
        dialogBind = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_affirm_with_draw,null,false)
        dialogBind.dialogWithDraw = viewModel
        // The binding is handed to the dialog directly.
        dialog = CustomPopupDialog(
            lContext,
            dialogBind,
            true
        )
        dialog.setWH()
        getDialogInit()//初始化数据
        // Starts in the incomplete color because the password field is empty.
        dialogBind.keyBoard.setColor(false) //控制提现的颜色变化
        // This ViewModel receives the keypad events through onInput, onDelete and onWithDraw.
        dialogBind.keyBoard.setOnKeyListener(this)  //填入密码
        // The llA section appears only for bank withdrawals.
        dialogBind.llA.visibility = if(isbank) View.VISIBLE else View.GONE

    }
    /**
     * 取消弹窗信息
     */
    fun cancelDialog(){
        dialog.dismiss()
    }


    override fun onInput(text: String) {
        // A "." key is ignored, since the password takes digits only.
        if (text != ".") {
            dialogBind.etInput.append(text)
        }
        // The keypad switches to the completed color only at exactly six characters.
        if (dialogBind.etInput.length() == 6) {
            dialogBind.keyBoard.setColor(true) //设置点击后的背景颜色
        } else {
            dialogBind.keyBoard.setColor(false)
        }

        // Starts the freeze check only once, while isClick is still true.
        if (dialogBind.etInput.length() == 6 && isClick.value == true){
            isClick.value = false
            getPasswordPrivate()
        }
    }

    override fun onDelete() {
        val string = dialogBind.etInput.text.toString()
        // Deleting from an empty field does nothing.
        if (dialogBind.etInput.length() > 0) {
            dialogBind.etInput.setText(string.substring(0, string.length - 1))
        }
        // Recolors the keypad after the deletion.
        if (dialogBind.etInput.length() == 6) {
            dialogBind.keyBoard.setColor(true)
        } else {
            dialogBind.keyBoard.setColor(false)
        }
    }

    /**
     * The keypad's withdraw key has no effect here.
     */
    override fun onWithDraw() {

    }
}
