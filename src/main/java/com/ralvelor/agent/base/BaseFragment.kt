/*
 * Gives MVVM fragments shared helpers for login gating, identity checks, loading spinners,
 * permissions, the clipboard and a pick-list dialog. isLogin checks the saved session and the
 * cached user. When the merchant number is "false" or "falsex", it stores the target activity in
 * clazz, sets isfrom and hands off to isRealNameX. That call queries the identity endpoint, and
 * when the server confirms identity it opens the stored target and clears isfrom. needLogin and
 * dialogIdentity tie the view model's state and loading events to this fragment's lifecycle. The
 * pick-list dialog and its layout are built once, kept in dialogList and layout, and only shown
 * again after that.
 */
package com.ralvelor.agent.base

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.google.gson.Gson
import com.ralvelor.agent.R
import com.ralvelor.agent.app.App
import com.ralvelor.agent.dialog.CommonDialog
import com.ralvelor.agent.dialog.CommonDialogBuilder
import com.ralvelor.agent.modules.certification.BindBankActivity
import com.ralvelor.agent.modules.login.ui.LoginActivity
import com.ralvelor.agent.utils.Constant
import com.ralvelor.agent.utils.StringUtils
import com.ralvelor.merchant.modules.trade.CheckResultShowActivity
import com.wzq.mvvmsmart.base.BaseFragmentMVVM
import com.wzq.mvvmsmart.event.StateLiveData
import com.wzq.mvvmsmart.utils.LoadingUtil
import com.wzq.mvvmsmart.utils.SharedPreferencesUtils
import com.wzq.mvvmsmart.utils.ToastUtils
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.Callback

import okhttp3.Call
import okhttp3.Response

import org.json.JSONObject

import java.util.Date

@Suppress("UNCHECKED_CAST", "DEPRECATED_IDENTITY_EQUALS")
abstract class BaseFragment<V : ViewDataBinding, VM : BaseViewModel> : BaseFragmentMVVM<V, VM>() {
    /**
     * Returns the runtime subclass name, so each subclass gets its own tag without overriding.
     */
    fun getBaseFragmentTAG(): String {
        return javaClass.simpleName
    }

    /**
     * Pending destination held while the identity check runs; onResponse reads it when isfrom is
     * set.
     */
    var bundle: Bundle? = null
    var clazz: Class<*>? = null

    /**
     * Marks that isRealNameX was started from isLogin, so a confirmed identity should open clazz;
     * it is cleared after that one launch.
     */
    var isfrom: Boolean = false

    /**
     * Opens clazz only when a session exists and App.userName is true, and goes to login when
     * there is no session. A merchant number of "false" or "falsex" defers the launch to
     * isRealNameX. With a session but App.userName false, nothing happens.
     */
    fun <T> isLogin(clazz: Class<T>) {
        if (SharedPreferencesUtils.getSessionID(context) != null) {
            if (App.userName) {
                val userBean = App.userBean
                val dataData = StringUtils.getDeadTime(userBean.expiryDate)
                val dataNow = Date()
                differentDaysByMillisecond(dataNow, dataData)
                if (userBean.merchantNo.equals("false") || userBean.merchantNo.equals("falsex")) {
                    this.clazz = clazz
                    bundle = bundle
                    this.isfrom = true
                    isRealNameX()
                } else {
                    startActivity(clazz,bundle)
                }
            }
        } else {
            startActivity(LoginActivity::class.java)
        }
    }

    fun isRealNameX() {
        // Asks the server for identity status, sending the saved session as the Authorization
        // header; the answer decides the cached user fields and which dialog or screen follows.
        OkHttpUtils.get().url(Constant.BASE_URL + "app-agent/agentAccess/getIdentityStatus")
            .addHeader("Authorization", SharedPreferencesUtils.getSessionID(context))
            .build()
            .execute(object : Callback<String>() {
                override fun parseNetworkResponse(response: Response, id: Int): String {
                    // Reads the body as text in the callback's parsing step; onResponse receives
                    // this string.
                    return response.body()!!.string()
                }

                override fun onError(call: Call?, e: Exception, id: Int) {
                }

                override fun onResponse(response: String?, id: Int) {
                    Log.i("data=====", response ?: "")
                    // Stops if the fragment was detached while the request ran, because the
                    // branches below use requireContext and may start activities.
                    if (!isAdded) return
                    // Only a response with data carries the status; without it, only a NEED_LOGIN
                    // code is acted on and anything else is ignored.
                    if (JSONObject(response).has("data")) {
                        val data = JSONObject(response).getJSONObject("data")
                        // isIdentity is compared as text and stored as merchantNo, which isLogin
                        // tests later. "true" saves the names and notifies listeners, and "false"
                        // stores "false" and prompts real-name binding. Any other value, including
                        // a missing one that optString returns as empty, stores "falsex" and shows
                        // the review notice.
                        if (data.optString("isIdentity") == "true") {
                            setUserBean(
                                data.optString("isIdentity"),
                                data.optString("merchantName"),
                                data.optString("shortName")
                            )
                            // The LOGIN_MESSAGE broadcast lets other screens refresh from the
                            // updated user.
                            requireContext().sendBroadcast(Intent().setAction(Constant.LOGIN_MESSAGE))
                            if (isfrom) {
                                startActivity(clazz, bundle)
                                this@BaseFragment.isfrom = false
                            }
                        } else if (data.optString("isIdentity") == "false") {
                            setUserBean("false", "", "")
                            setIsRealName("请先去实名认证")
                        } else {
                            setUserBean("falsex", "", "")
                            setCommitDialog()
                        }
                    } else if (JSONObject(response).optString("code") == "NEED_LOGIN") {
                        startActivity(LoginActivity::class.java)
                    }


                }

            })

    }


    /**
     * Non-cancelable notice that merchant data has not passed review; its confirm button opens the
     * check-result screen.
     */
    private fun setCommitDialog() {
        (CommonDialogBuilder(requireContext())
            .withMessage("商户资料\n尚未通过审核！")
            .withCanCancel(false)
            .withType("2")
            .withIKnowStr("确定" ) { _, _ ->
                startActivity(CheckResultShowActivity::class.java)
            }
            .show() as CommonDialog).builder
    }

    /**
     * Overwrites the merchant fields on the shared App.userBean and saves the whole bean as JSON,
     * so later isLogin calls see the new merchantNo. orgType becomes "small" only when a merchant
     * name is given; otherwise it keeps its old value.
     */
    fun setUserBean(merchantNo: String, merchantName: String, shortName: String) {
        val userBean = App.userBean
        if (!TextUtils.isEmpty(userBean.toString())) {
            userBean.merchantNo = merchantNo
            userBean.nameX = merchantName
            userBean.nameShortX = shortName
            if (merchantName.isNotEmpty()) userBean.orgType = "small"
            SharedPreferencesUtils.saveLoginUsername(context, Gson().toJson(userBean))
        }
    }

    // 计算出两日期间相差的天数 注意：date1 < date2
    fun differentDaysByMillisecond(date1: Date, date2: Date): Int {
        // Integer division truncates toward zero: dates 36 hours apart give 1, and a date2 earlier
        // than date1 gives a negative count.
        return ((date2.time - date1.time) / (1000 * 3600 * 24)).toInt()
    }

    /**
     * Yes/no dialog whose buttons do nothing beyond closing it.
     */
    private fun setDealTime(title: String, message: String) {
        (CommonDialogBuilder(requireContext())
            .withTitle(title)
            .withMessage(message)
            .withCanCancel(false)
            .withType("1")
            .withNegative("否") { _, _ -> }
            .withPositive("是") { _, _ -> }
            .show() as CommonDialog).builder
    }

    /**
     * Non-cancelable yes/no prompt; only "yes" leads to BindBankActivity.
     */
    private fun setIsRealName(message: String) {
        (CommonDialogBuilder(requireContext())
            .withTitle(message)
            .withCanCancel(false)
            .withType("3")
            .withNegative("否") { _, _ -> }
            .withPositive("是") { _, _ ->
                startActivity(BindBankActivity::class.java)
            }
            .show() as CommonDialog).builder
    }


    /**
     * On NeedLogin, hides the spinner and signs the user out; every other state is ignored.
     */
    override fun needLogin() {
        //监听登录状态,跳转到登录页
        viewModel.stateLiveData.stateEnumMutableLiveData
            .observe(this, Observer { state ->
                when (state) {
                    StateLiveData.StateEnum.NeedLogin -> {
                        dismissLoading()
                        noneLogin()
                    }
                    else -> {
                    }
                }
            })
    }

    /**
     * Clears the stored session and user, then notifies listeners before opening login. It also
     * finishes the host activity unless that activity's local class name contains MainActivity, so
     * the main screen stays beneath login.
     */
    fun noneLogin() {
        SharedPreferencesUtils.cleanSessionID(requireContext())
        SharedPreferencesUtils.cleanLoginUsername(requireContext())
        requireContext().sendBroadcast(Intent().setAction(Constant.LOGIN_MESSAGE))
        if (!requireActivity().localClassName.contains("MainActivity")) {
            requireActivity().finish()
        }
        startActivity(LoginActivity::class.java)
    }

    var loadingUtil: LoadingUtil? = null

    /**
     * Creates the LoadingUtil on first use and reuses it afterwards; the fragment must be
     * attached, since activity is cast to Activity.
     */
    open fun showLoading(message: String = "请求网络中...") {
        if (loadingUtil == null) {
            loadingUtil = LoadingUtil(activity as Activity)
        }
        loadingUtil!!.showLoading(message)
    }

    /**
     * Does nothing if showLoading was never called.
     */
    fun dismissLoading() {
        loadingUtil?.hideLoading()
    }

    /**
     * Links the view model's show and dismiss loading events to the spinner; each call adds new
     * observers, so call it once per fragment.
     */
    fun dialogIdentity() {
        //loading 通知
        viewModel.loadingChange.showDialog.observe(this, Observer<String> {
            showLoading(it)
        })
        viewModel.loadingChange.dismissDialog.observe(this, Observer<Boolean> {
            dismissLoading()
        })
    }

    /**
     * 检测权限，若没有权限，弹出窗口
     */
    fun permissionSetting(permissionGroupList: Array<String>): Boolean {
        // Below Android 6.0, permissions are granted at install time, so no runtime check is
        // needed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true
        }

        val permissionList = ArrayList<String>()

        // Collects only the permissions not yet granted; with camera granted and storage denied,
        // only storage is requested.
        for (permission in permissionGroupList) {
            if (ContextCompat.checkSelfPermission(this.requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission)
            }
        }

        // Returns false while a request is pending; the result arrives in
        // onRequestPermissionsResult with Constant.PERMISSION_CODE.
        return if (permissionList.size > 0) {
            requestPermissions(permissionList.toTypedArray(), Constant.PERMISSION_CODE)
            false
        } else {
            true
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Hides any spinner still showing so that it does not outlive the fragment.
        dismissLoading()
    }

    /**
     * 复制到粘贴板上
     */
    fun setCopy(values: String) {
        // Puts the text on the clipboard as plain text and confirms with a toast.
        var cmb = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("Label", values)
        cmb.setPrimaryClip(clipData)
        ToastUtils.showShort("复制成功")

    }


    /**
     * Both are created by the first dialogSecret call and reused after that.
     */
    var layout: View? = null
    var dialogList: Dialog? = null
    fun dialogSecret(secretList: List<String>) {
        // The list and its click handler are built only on the first call. Later calls show the
        // items from the first secretList, whatever list is passed.
        if (dialogList == null)
            dialogList = Dialog(requireContext(), R.style.my_dialog) //自定义的一个style；
        if (layout == null) {
            layout =
                LayoutInflater.from(requireContext()).inflate(R.layout.dialog_secret, null) //自定义的一个dialog布局
            dialogList!!.addContentView(layout!!, ViewGroup.LayoutParams(-1, -2))
            dialogList!!.setCanceledOnTouchOutside(true) //手触摸其他区域dialog取消显示

            val listRoot = layout!!.findViewById<ListView>(R.id.listView)
            listRoot.onItemClickListener = object : AdapterView.OnItemClickListener {
                override fun onItemClick(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                    // Passes the chosen string to setTextValues, which subclasses override, and
                    // then closes the dialog.
                    setTextValues(secretList[position])
                    cancel(p1!!)
                }

            }

            val arrayAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
                requireContext(),
                R.layout.item_dialog_textview, secretList
            )
            listRoot.adapter = arrayAdapter
            dialogList!!.setContentView(layout!!) //添加布局到dialog中

        }
        show()

    }


    fun show() {
        // Skips show when the dialog is already visible; dialogList must already exist.
        if (!dialogList!!.isShowing) {
            dialogList!!.show()
        }
    }

    fun cancel(v: View) {
        // Dismisses the dialog and plays a zoom-out animation on the tapped row.
        dialogList!!.dismiss()
        v.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.umeng_xp_zoom_out
            )
        )
    }

    /**
     * 是否开启内容显示或者隐藏
     * true 显示内容，false 显示****
     */
    fun setShowVisible(
        isMoney: String,
        isShowData: Boolean,
        tvVisible: TextView
    ) {
        // When hidden, the value is replaced by four asterisks whatever its length.
        if (isShowData) {
            tvVisible.text = isMoney
        } else {
            tvVisible.text = "****"
        }
    }

    /**
     * Empty hook that receives the item picked in dialogSecret.
     */
    open fun setTextValues(values: String) {}
    /**
     * When bn is true, gives the button the red selector and enables clicks; otherwise greys it
     * out and makes it unclickable.
     */
    fun isCheckIdentity(account: Button, bn:Boolean){
        if (bn) {
            account.background = resources.getDrawable(R.drawable.selector_login_nav_red)
            account.isClickable = true
        } else {
            account.background = resources.getDrawable(R.drawable.shape_corner_2_d4d4d4)
            account.isClickable = false
        }
    }
}
