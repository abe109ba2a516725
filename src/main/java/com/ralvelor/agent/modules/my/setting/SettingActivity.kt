/*
 * Runs the settings screen: it turns action codes from the view model into screen changes, and it
 * runs either sign-out or account deletion behind a confirmation dialog. initData watches
 * viewModel.action. OUTLOGIN and LOGOUT first set islogout and then call setViewDialog when
 * App.userName is true; otherwise they open LoginActivity. The dialog layout gets this activity as
 * its activity variable, and cancel and outLogin are public. outLogin calls viewModel.outLogin or
 * outLoginX, chosen by islogout. initViewObservable watches the result: it dismisses the dialog,
 * then shows an error dialog on failure, or on success clears stored session data, broadcasts
 * LOGIN_MESSAGE and finishes.
 */
package com.ralvelor.agent.modules.my.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.ralvelor.agent.BR
import com.ralvelor.agent.R
import com.ralvelor.agent.app.App
import com.ralvelor.agent.base.BaseActivity
import com.ralvelor.agent.databinding.ActivitySettingBinding
import com.ralvelor.agent.databinding.DialogLogoutBinding
import com.ralvelor.agent.dialog.CommonDialogBuilder
import com.ralvelor.agent.modules.login.ui.LoginActivity
import com.ralvelor.agent.modules.my.setting.view_model.SettingViewModel
import com.ralvelor.agent.network.parseState
import com.ralvelor.agent.utils.Constant
import com.wzq.mvvmsmart.utils.SharedPreferencesUtils
import com.wzq.mvvmsmart.utils.ToastUtils

class SettingActivity : BaseActivity<ActivitySettingBinding, SettingViewModel>() {
    /**
     * True means sign-out and false means account deletion. It is set before the dialog opens and
     * read again by outLogin and by the result observer, so all three must see the same value.
     */
    var islogout: Boolean = true
    /**
     * Holds the dialog built by setViewDialog, which both cancel and the outLogin result observer
     * dismiss.
     */
    var dialog: AlertDialog? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_setting
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initToolbar() {
        binding.title.tvTitle.text = getString(R.string.my_setting)
        binding.title.ivRight.visibility = View.GONE
        binding.title.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        // The stored logout flag decides whether llZx and viewA are shown. The success path writes
        // it as false, so these views stay hidden after the next start.
        binding.llZx.visibility = if (SharedPreferencesUtils.getLogout(this)) View.VISIBLE else View.GONE
        binding.viewA.visibility = if (SharedPreferencesUtils.getLogout(this)) View.VISIBLE else View.GONE
        viewModel.action.observe(this, Observer {
            if (it == Constant.ABOUTWOMEN) {
                isRealNameStatus(AboutWomenActivity::class.java, null)
            } else if (it == Constant.PRIVATE_POLICY) {
                var bundle = Bundle()
                bundle.putString("POLICY", Constant.PRIVATE_POLICY)
                isRealNameStatus(PolicyPrivateActivity::class.java, bundle)
            } else if (it == Constant.USER_SERVICE_GROUP) {
                var bundle = Bundle()
                bundle.putString("POLICY", Constant.USER_SERVICE_GROUP)
                isRealNameStatus(PolicyPrivateActivity::class.java, bundle)
            } else if (it == Constant.OUTLOGIN) {
                // App.userName is used here only as a logged-in check.
                if (App.userName) {
                    islogout = true
                    setViewDialog()
                } else {
                    startActivity(LoginActivity::class.java)
                }
            } else if (it == Constant.LOGOUT) {
                if (App.userName) {  //已登录
                    islogout = false
                    setViewDialog()
                } else {
                    startActivity(LoginActivity::class.java)
                }
            } else if (it == Constant.UPDATELOGINPASSWORD) {
                isRealNameStatus(UpdateLoginPasswordActivity::class.java, null)
            }
        })
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.outLogin.observe(this, Observer {
            // Dismissing before parseState closes the confirmation dialog whatever the outcome.
            dialog!!.dismiss()
            parseState(it, {
            }, {
                setFailDialog(it.errorMsg.toString())
            }, {
            }, {
                // Both actions clear the username, session ID, public-key password and logout
                // flag. Only account deletion (islogout false) also calls cleanLoginInfo.
                ToastUtils.showShort(if (islogout) "退出成功" else "注销成功")
                SharedPreferencesUtils.saveLoginUsername(this, null)
                SharedPreferencesUtils.cleanSessionID(this)
                SharedPreferencesUtils.clearPublicKeyPassword(this)
                SharedPreferencesUtils.setLogout(this, false)
                if(!islogout){
                    SharedPreferencesUtils.cleanLoginInfo(this)
                }
                // The broadcast lets any receiver of LOGIN_MESSAGE react to the session ending
                // before this screen closes.
                sendBroadcast(Intent().setAction(Constant.LOGIN_MESSAGE))
                finish()
            })
        })
    }

    private fun setViewDialog() {
        var binding = DataBindingUtil.inflate<DialogLogoutBinding>(
            layoutInflater, R.layout.dialog_logout, null, false
        )
        // The title and message texts depend on islogout, and the message is empty for plain
        // sign-out.
        binding.tt.text = if (islogout) "确定要退出吗" else "请确认是否注销该账号！"
        binding.msg.text = if (islogout) "" else "注销后您的账号数据将被清除，请谨慎操作，如需恢复账号数据请拨打客服电话咨询。"
        binding.activity = this@SettingActivity
        dialog = AlertDialog.Builder(this).create()
        // show() comes before the window is configured, so the content set on the window below
        // replaces what AlertDialog installs when shown.
        dialog!!.show()
        // The dialog cannot be cancelled, so it closes only through cancel or the outLogin result.
        dialog!!.setCancelable(false)
        val window = dialog!!.getWindow()!!
        window.setLayout(resources.getDimension(R.dimen.dp_270).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_white)
        window.setContentView(binding.root)
    }

    fun cancel() {
        dialog!!.dismiss()
    }

    fun outLogin() {
        // The islogout value set when the dialog opened picks the view model request.
        if (islogout) viewModel.outLogin() else viewModel.outLoginX()
    }

    fun setFailDialog(tip: String) {
        // The error dialog cannot be cancelled and has one confirm button whose handler adds
        // nothing of its own.
        CommonDialogBuilder(this).withMessage(tip).withCanCancel(false).withType("2").withIKnowStr("确定") { _, _ -> }.show()
    }
}
