/*
 * An abstract base activity for this app's MVVM screens. It gates navigation on a real-name check,
 * reacts to a NeedLogin state by clearing the session and opening login, and offers loading, toast
 * and dialog helpers, a reusable single-choice list dialog, and form helpers that enable a button
 * or toggle password masking. isRealNameStatus either opens the target at once or stores it in
 * clazz, bundle and isfrom and asks the view model. The isRealName observer in initViewObservable
 * then updates the cached user through setUserBean, and either opens the stored target or shows a
 * dialog.
 */
package com.ralvelor.agent.base

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.google.gson.Gson
import com.ralvelor.agent.R
import com.ralvelor.agent.app.App
import com.ralvelor.agent.dialog.CommonDialogBuilder
import com.ralvelor.agent.modules.bean.LoginBean
import com.ralvelor.agent.modules.certification.BindBankActivity
import com.ralvelor.agent.modules.login.ui.LoginActivity
import com.ralvelor.agent.network.parseState
import com.ralvelor.agent.utils.Constant
import com.ralvelor.agent.utils.StringUtils
import com.ralvelor.merchant.modules.trade.CheckResultShowActivity
import com.wzq.mvvmsmart.base.BaseActivityMVVM
import com.wzq.mvvmsmart.event.StateLiveData
import com.wzq.mvvmsmart.utils.LoadingUtil
import com.wzq.mvvmsmart.utils.SharedPreferencesUtils

import java.util.Date

/**
 * Subclasses supply the binding type V and a BaseViewModel VM, whose isRealName, isRealName_2 and
 * stateLiveData are used below.
 */
abstract class BaseActivity<V : ViewDataBinding, VM : BaseViewModel> : BaseActivityMVVM<V, VM>() {

    /**
     * Assigned only by setEmptyView, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var emptyView: View
    private var loadDialog: ProgressDialog? = null
    var loadingUtil: LoadingUtil? = null
    /**
     * dialogList and layout are created on the first dialogSecret call and kept for the activity's
     * life, so later calls reuse the same dialog and list.
     */
    var dialogList: Dialog? = null
    var layout: View? = null
    /**
     * isfrom, clazz and bundle carry a pending navigation from isRealNameStatus to the isRealName
     * observer, which reads clazz with !! whenever isfrom is true.
     */
    var isfrom: Boolean = false
    var clazz: Class<*>? = null
    var bundle: Bundle? = null
    /**
     * lContext and lLifecycleOwner both return this activity, typed as Context or LifecycleOwner.
     */
    val lContext: Context
        get() = this
    val lLifecycleOwner: LifecycleOwner
        get() = this
    val tag: String = this.javaClass.simpleName
    /**
     * Default question prompts whose last entry is a cancel item, matching the lastCancle handling
     * in dialogSecret.
     */
    var secretList: List<String> = mutableListOf("您配偶的姓名是?", "您母亲的姓名是?", "您父亲的姓名是?", "您最喜欢的动物是?", "您的出生地是？", "取消")

    fun setEmptyView() {
        // Inflated with a null parent, so the root's layout params are not applied here.
        emptyView = this.layoutInflater.inflate(R.layout.item_empty_history, null, false)

    }

    /**
     * 已实名则直接跳转，否则记下目标页面并查询实名状态
     */
    fun <T> isRealNameStatus(clazz: Class<T>, bundle: Bundle?) {
        // Does nothing when App.getUserName() returns false.
        if (App.getUserName()) {
            val userBean: LoginBean = App.userBean
            val d = StringUtils.getDeadTime(userBean.expiryDate)
            differentDaysByMillisecond(Date(), d)
            // merchantNo doubles as a status: the observer below writes "false" or "falsex" for
            // the two unverified answers, and any other value opens the target at once. For
            // example, with merchantNo "false" the target is stored and the server is queried.
            if (!userBean.merchantNo.equals("false") && !userBean.merchantNo.equals("falsex")) {
                startActivity(clazz, bundle)
            } else {
                this.clazz = clazz
                this.bundle = bundle
                isfrom = true
                // The answer arrives later through viewModel.isRealName and is handled in
                // initViewObservable.
                viewModel.isRealName_2()
            }
        }
    }

    override fun initViewObservable() {
        viewModel.isRealName.observe(this, Observer {
            parseState(this, it, {
                // Three outcomes: "true", "false", or any other value.
                if (it.isIdentity == "true") {
                    setUserBean(it.isIdentity, it.merchantName, it.shortName)
                    // Broadcasts Constant.LOGIN_MESSAGE so receivers can refresh user-dependent
                    // views.
                    sendBroadcast(Intent().setAction(Constant.LOGIN_MESSAGE))
                    // Only a query started by isRealNameStatus navigates. isfrom is reset so later
                    // emissions do not reopen the target.
                    if (isfrom) {

                        startActivity(clazz!!, bundle)
                        isfrom = false
                    }
                } else {

                    if (it.isIdentity == "false") {
                        // Storing "false" makes the next isRealNameStatus call query again. The
                        // user is then asked to go to BindBankActivity.
                        setUserBean("false","","")
                        setIsRealName("请先去实名认证")
                    } else {
                        // Stores "falsex" for any answer other than "true" or "false" and shows
                        // the not-approved dialog.
                        setUserBean("falsex","","")
                        setCommitDialog()
                    }
                }
            }, {

            })
        })


    }

    override fun needLogin() {
        // Only NeedLogin is acted on, by calling noneLogin. Other states are ignored here.
        viewModel.stateLiveData.stateEnumMutableLiveData.observe(this, Observer { it ->
            //根据返回的结果进行判断
            when (it) {
                StateLiveData.StateEnum.NeedLogin -> noneLogin()
            }
        })
    }

    fun setCommitDialog() {
        // A non-cancelable dialog whose button opens CheckResultShowActivity.
        CommonDialogBuilder(this).withMessage("商户资料\n尚未通过审核！").withCanCancel(false).withType("2")
            .withIKnowStr("确定") { view, dialog ->
                startActivity(CheckResultShowActivity::class.java)
            }.show().builder
    }

    /**
     * Mutates the shared App.userBean in place and saves it as JSON, so code reading either
     * App.userBean or the saved login sees the change.
     */
    fun setUserBean(merchantNo: String,merchantName: String,shortName: String) {
        val userLogin = App.userBean

        when {
            userLogin.toString().isNullOrEmpty() -> return
            else -> {
                userLogin.merchantNo = merchantNo
                userLogin.nameX = merchantName
                userLogin.nameShortX = shortName
                // orgType becomes "small" only for a non-empty merchant name. An empty name keeps
                // the previous orgType.
                if (merchantName.length!=0){
                userLogin.orgType ="small"
                }
                SharedPreferencesUtils.saveLoginUsername(this, Gson().toJson(userLogin))
            }
        }
    }


    protected fun setIsRealName(title: String) {
        // The "否" handler is empty. "是" opens BindBankActivity.
        CommonDialogBuilder(this).withTitle(title).withCanCancel(false).withType("3").withNegative("否") { view, dialog ->
        }.withPositive("是") { view, dialog ->
            startActivity(BindBankActivity::class.java)
        }.show().builder
    }

    /**
     * Gives whole days from date1 to date2 by integer division of the millisecond gap, truncating
     * toward zero. For example, 36 hours later gives 1 and 36 hours earlier gives -1.
     */
    fun differentDaysByMillisecond(date1: Date, date2: Date): Int {
        val timeX = date2.getTime() - date1.getTime()
        val days = (timeX / (1000 * 60 * 60 * 24)).toInt()
        return days
    }

    protected fun setDealTime(title: String, message: String) {
        // Both button handlers are empty.
        CommonDialogBuilder(this).withTitle(title).withMessage(message).withCanCancel(false).withType("1").withNegative(
            "否"
        ) { view, dialog ->
        }.withPositive("是") { view, dialog ->
        }.show().builder
    }

    /**
     * Clears the session id and saved login, then broadcasts the change.
     */
    fun noneLogin() {
        SharedPreferencesUtils.cleanSessionID(lContext)
        SharedPreferencesUtils.cleanLoginUsername(lContext)
        sendBroadcast(Intent().setAction(Constant.LOGIN_MESSAGE))
        val localClassName: String = this.getLocalClassName()
        // An activity whose local class name contains MainActivity stays open, so the login screen
        // opens on top of it.
        if (!localClassName.contains("MainActivity")) {
            finish()
        }
        // LoginActivity opens only when getPrivatePolicy returns true.
        if (SharedPreferencesUtils.getPrivatePolicy(lContext)) {
            startActivity(LoginActivity::class.java)
        }
    }


    fun dismissLoading() {
        // Does nothing if showLoading was never called.
        if (loadingUtil != null) {
            loadingUtil!!.hideLoading()
        }
    }

    /**
     * 显示加载中
     */
    fun showLoading(message: String) {
        // One LoadingUtil per activity, created on the first showLoading and reused after that.
        if (loadingUtil == null) {
            loadingUtil = LoadingUtil(this)
        }
        loadingUtil!!.showLoading(message)
    }

    fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    fun finishView() {
        this.finish()
    }

    fun <T : Activity> intentStartActivity(clazz: Class<T>) {
        val intent: Intent = Intent(lContext, clazz)
        lContext?.startActivity(intent)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Hides any loading indicator as the activity is destroyed.
        dismissLoading()
    }

    /**
     * Hook for subclasses that receives the string picked in dialogSecret. The default does
     * nothing.
     */
    open fun setTextValues(values: String) {

    }

    fun dialogSecret(secretList: List<String>, lastCancle: Boolean) {
        if (dialogList == null) {
            dialogList = Dialog(this, R.style.my_dialog)
        }

        // The listener and adapter are built only on the first call. The secretList and lastCancle
        // captured then stay in effect, and later arguments are ignored.
        if (layout == null) {
            layout = LayoutInflater.from(this).inflate(R.layout.dialog_secret, null)


            dialogList!!.addContentView(
                layout!!, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
            dialogList!!.setCanceledOnTouchOutside(true)

            val listViewXtzy2: ListView = layout!!.findViewById(R.id.listView)

            listViewXtzy2.setOnItemClickListener() { parent, view, position, id ->
                if (!lastCancle) {
                    setTextValues(secretList[position])
                } else {
                    // With lastCancle true, the last row acts as cancel. In the default six-entry
                    // list, position 5 closes the dialog without calling setTextValues.
                    if (position != secretList.size - 1) {
                        setTextValues(secretList[position])
                    }
                }
                // Every click closes the dialog, whichever row was chosen.
                cancel(view)
            }
            val arrayAdapter: ArrayAdapter<String> =
                ArrayAdapter(this, R.layout.item_dialog_textview, secretList)
            listViewXtzy2.adapter = arrayAdapter
            dialogList!!.setContentView(layout!!)

        }
        show()
    }


    /**
     * Expects dialogList to have been created by dialogSecret; otherwise the !! throws.
     */
    fun show() {
        // Skips show() when the dialog is already visible.
        if (dialogList!!.isShowing == false) {
            dialogList!!.show()
        }

    }

    fun cancel(v: View) {
        dialogList!!.dismiss()
        // Plays a zoom-out animation on the clicked row's view.
        v.startAnimation(AnimationUtils.loadAnimation(this, R.anim.umeng_xp_zoom_out))

    }

    /**
     * 验证输入框
     */
    open fun isCheckUserNamePassword(account: EditText, password: EditText, toLoginLayout: LinearLayout) {
        if (account.text.toString() == null && password.text.toString() == null) {
            return
        }
        // The login layout turns red and clickable only when both fields are non-empty. For
        // example, account "a" with an empty password leaves it grey and not clickable.
        if (account.text.toString().length > 0 && password.text.toString().length > 0) {
            toLoginLayout.background = resources.getDrawable(R.drawable.selector_login_nav_red)
            toLoginLayout.isClickable = true
        } else {
            toLoginLayout.background = resources.getDrawable(R.drawable.shape_corner_2_d4d4d4)
            toLoginLayout.isClickable = false
        }
    }


    /**
     * 验证输入框
     */
    open fun isCheckUserNamePasswordX(account: EditText, toLoginLayout: LinearLayout) {
        if (account.text.toString() == null) {
            return
        }
        // Single-field variant: the layout is enabled as soon as the account field has any text.
        if (account.text.toString().length > 0) {
            toLoginLayout.background = resources.getDrawable(R.drawable.selector_login_nav_red)
            toLoginLayout.isClickable = true
        } else {
            toLoginLayout.background = resources.getDrawable(R.drawable.shape_corner_2_d4d4d4)
            toLoginLayout.isClickable = false
        }
    }

    /**
     * 验证输入框
     */
    fun isCheckUserNamePasswordAndNewPassword(
        account: EditText,
        password: EditText,
        newPassword: EditText,
        toLoginLayout: LinearLayout
    ) {
        // Enabled only when all three fields are non-empty.
        if (account.text.toString().length > 0 &&
            password.text.toString().length > 0 &&
            newPassword.text.toString().length > 0
        ) {
            toLoginLayout.background = resources.getDrawable(R.drawable.selector_login_nav_red)
            toLoginLayout.isClickable = true
        } else {
            toLoginLayout.background = resources.getDrawable(R.drawable.shape_corner_2_d4d4d4)
            toLoginLayout.isClickable = false
        }
    }

    /**
     * 设置密码显示隐藏
     */
    fun setTextVisibility(textView: TextView, imageView: ImageView, isChecked: Boolean) {
        if (isChecked) {
            // 显示密码
            imageView.setImageResource(R.mipmap.icon_eye_land_open)
            // The shown state sets the visible-password variation. The hidden state combines the
            // text class with the password variation, so the characters are masked.
            textView.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD//显示密码
        } else {
            // 隐藏密码
            imageView.setImageResource(R.mipmap.icon_eye_land_close)
            textView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD//隐藏密码
        }
    }

    /**
     * 设置密码显示隐藏
     */
    fun setTextNUmberVisibility(textView: TextView, imageView: ImageView, isChecked: Boolean) {
        if (isChecked) {
            // 显示密码
            imageView.setImageResource(R.mipmap.icon_eye_land_open)
            // The numeric variant keeps TYPE_CLASS_NUMBER in both states, so the number keyboard
            // stays. The hidden state adds the number password variation.
            textView.inputType =
                 InputType.TYPE_CLASS_NUMBER
        } else {
            // 隐藏密码
            imageView.setImageResource(R.mipmap.icon_eye_land_close)
            textView.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD//隐藏密码
        }
    }


}
