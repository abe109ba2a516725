/*
 * Renders a tab that switches between a logged-out panel and a logged-in panel showing the account
 * name, member number and a real-name badge. initData registers a receiver for
 * Constant.LOGIN_MESSAGE and paints the login state once, and each later broadcast repaints it
 * through setLoginStatus. Every view lookup goes through the inherited lastView, which
 * onCreateView detaches from any old parent and returns, so the same view tree is reused.
 * onDestroy unregisters the receiver.
 */
package com.ralvelor.agent.modules.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.ralvelor.agent.BR
import com.ralvelor.agent.R
import com.ralvelor.agent.app.App
import com.ralvelor.agent.base.BaseFragment
import com.ralvelor.agent.databinding.FragmentTabBar2Binding
import com.ralvelor.agent.modules.login.ui.LoginActivity
import com.ralvelor.agent.modules.my.MyInfoActivity
import com.ralvelor.agent.modules.my.setting.SettingActivity
import com.ralvelor.agent.modules.my.setting.view_model.MySettingViewModel
import com.ralvelor.agent.modules.my.widthdraw.MyAccountActivity
import com.ralvelor.agent.utils.Constant
import com.wzq.mvvmsmart.utils.SharedPreferencesUtils

class TabBar2Fragment : BaseFragment<FragmentTabBar2Binding, MySettingViewModel>() {

    /**
     * Assigned in setReceiver during initData and read in onDestroy, so destroying before initData
     * runs throws on this lateinit access.
     */
    lateinit var receiver: MyReceiver

    override fun initParam() {
        setAndroidNativeLightStatusBar(true)
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_home_tab_bar_2
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A reused view may still be attached to the previous container, and adding it to a new
        // one would throw IllegalStateException.
        if (lastView!=null){
            (lastView?.parent as ViewGroup?)?.removeView(lastView)
        }
        // The value super returns is discarded, and lastView is returned instead, so it is null
        // unless set by the time super returns.
        super.onCreateView(inflater, container, savedInstanceState)
        return lastView
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        // Registering first means a login broadcast sent right after the initial paint is not
        // missed.
        setReceiver()
        setLoginStatus()
    }

    fun setLoginStatus() {
        // The Boolean from App.getUserName() serves as the logged-in test here.
        if (App.getUserName()){
            lastView!!.findViewById<LinearLayout>(R.id.ll_not_login).visibility = View.GONE
            lastView!!.findViewById<LinearLayout>(R.id.ll_yes_login).visibility = View.VISIBLE
            val userBean = App.getUserBean()
            lastView!!.findViewById<TextView>(R.id.tv_account).text = userBean.nameX
            // The badge shows verified only when merchantNo is the literal string "true", and any
            // other value shows unverified.
            setRealName(userBean.merchantNo.equals("true"))
            lastView!!.findViewById<TextView>(R.id.tv_member_no).text = userBean.account
        }else{
            lastView!!.findViewById<LinearLayout>(R.id.ll_yes_login).visibility = View.GONE
            lastView!!.findViewById<LinearLayout>(R.id.ll_not_login).visibility = View.VISIBLE
        }
    }

    /**
     * Besides styling the badge, this hides tv_account for unverified users, so the account name
     * set by the caller appears only when verified.
     */
    private fun setRealName(real: Boolean) {
        if (!real){
            lastView!!.findViewById<TextView>(R.id.tv_real_name).background = resources.getDrawable(R.drawable.shape_corner_f5f5f5)
            lastView!!.findViewById<TextView>(R.id.tv_real_name).setTextColor(resources.getColor(R.color.change_gray))
            lastView!!.findViewById<TextView>(R.id.tv_real_name).text = "未实名"
            lastView!!.findViewById<TextView>(R.id.tv_account).visibility = View.GONE
        }else{
            lastView!!.findViewById<TextView>(R.id.tv_real_name).background = resources.getDrawable(R.drawable.shape_corner_f7757e)
            lastView!!.findViewById<TextView>(R.id.tv_real_name).setTextColor(resources.getColor(R.color.color_red))
            lastView!!.findViewById<TextView>(R.id.tv_real_name).text = "已实名"
            lastView!!.findViewById<TextView>(R.id.tv_account).visibility = View.VISIBLE
        }
    }


    //接收登录消息
    inner class MyReceiver: BroadcastReceiver(){
        /**
         * Context-registered receivers run on the main thread by default, so updating views here
         * is allowed.
         */
        override fun onReceive(p0: Context?, p1: Intent?) {
            setLoginStatus()
        }
    }

    private fun setReceiver() {
        receiver = MyReceiver()
        val intentFilter:IntentFilter = IntentFilter()
        intentFilter.addAction(Constant.LOGIN_MESSAGE)
        // Registered on the host context rather than per view, so it keeps receiving until
        // onDestroy unregisters it.
        requireContext().registerReceiver(receiver, intentFilter)
    }

    override fun initViewObservable() {
        lastView!!.findViewById<TextView>(R.id.tv_copy).setOnClickListener {
            // Copies whatever tv_member_no currently shows, even when logged out.
            val memberNo = lastView!!.findViewById<TextView>(R.id.tv_member_no).text.toString()
            setCopy(memberNo)
        }
        lastView!!.findViewById<LinearLayout>(R.id.ll_login).setOnClickListener {
            // Once logged in, tapping this area does nothing.
            if (!App.getUserName()){
                isLogin(LoginActivity::class.java)
            }
        }
        lastView!!.findViewById<LinearLayout>(R.id.ll_account).setOnClickListener {
            isLogin(MyAccountActivity::class.java)
        }
        lastView!!.findViewById<LinearLayout>(R.id.ll_message).setOnClickListener {
            isLogin(MyInfoActivity::class.java)
        }
        lastView!!.findViewById<LinearLayout>(R.id.ll_setting).setOnClickListener {
            // This checks the stored session ID rather than App.getUserName(), and a null ID sends
            // the user to login.
            if (SharedPreferencesUtils.getSessionID(context) == null){
                startActivity(LoginActivity::class.java)
            }else{
                startActivity(SettingActivity::class.java)
            }
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with registerReceiver in setReceiver.
        requireContext().unregisterReceiver(receiver)
    }

}
