/*
 * Hosts the two-tab home screen and gates SDK setup behind a privacy-policy consent dialog.
 * initData builds the fragments and bottom navigation, then either shows the consent dialog or,
 * once consent exists, calls initSdk. initSdk sets up the libraries, registers the login broadcast
 * receiver and starts observing two view-model results. One result is the service phone list,
 * which is copied into SharedPreferencesUtils; the other is the version check, which may open an
 * update dialog. Tab switching goes through commitAllowingStateLoss, which keeps `fragment` as the
 * currently shown fragment and hides or shows instead of replacing.
 */
package com.ralvelor.agent.modules.home

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ralvelor.agent.BR
import com.ralvelor.agent.R
import com.ralvelor.agent.app.App
import com.ralvelor.agent.base.BaseActivity
import com.ralvelor.agent.databinding.ActivityHomeBinding
import com.ralvelor.agent.databinding.DialogPrivatePolicyBinding
import com.ralvelor.agent.dialog.CommonDialogBuilder
import com.ralvelor.agent.modules.home.vm.MainViewModel
import com.ralvelor.agent.modules.login.ui.LoginActivity
import com.ralvelor.agent.modules.my.setting.PolicyPrivateActivity
import com.ralvelor.agent.network.parseState
import com.ralvelor.agent.utils.AppUtil
import com.ralvelor.agent.utils.Constant
import com.ralvelor.agent.utils.StringUtils
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.wzq.mvvmsmart.net.net_utils.Utils
import com.wzq.mvvmsmart.utils.KLog
import com.wzq.mvvmsmart.utils.SharedPreferencesUtils
import com.wzq.mvvmsmart.utils.Tasks
import com.wzq.mvvmsmart.utils.ToastUtils
import retrofit2.Retrofit
import java.util.ArrayList
import java.util.Date

class MainActivity : BaseActivity<ActivityHomeBinding, MainViewModel>() {

    /**
     * Built lazily by setViewDialog and reused on later calls; isCancel and isOK dereference it,
     * so they assume the dialog was already created.
     */
    var dialog: AlertDialog? = null
    /**
     * Index into mFragments of the selected tab: 0 for the home tab, 1 for the second tab.
     */
    var position = 0
    lateinit var mFragments: List<Fragment>
    lateinit var fragment: Fragment
    lateinit var receiver: MyReceiver
    /**
     * Holds the force-update flag from the last version check; when true, the update dialog's
     * cancel button closes the activity.
     */
    var type = false
    /**
     * Offset of the link text in the consent message, equal to the eight leading spaces in that
     * string; the span ranges in setViewDialog are measured from it.
     */
    var i = 8
    /**
     * Replaced by the version response's apkUrl only when that URL is non-empty, otherwise this
     * default is opened.
     */
    var apkurl: String = "https://download.example/mapp/adownload"

    /**
     * Locks on this activity instance; returns the package's requested permissions, or null if the
     * package lookup throws NameNotFoundException.
     */
    @Synchronized
    fun getManifestPermissions(activity: Activity): Array<String?>? {
        var packageInfo: PackageInfo? = null
        try {
            packageInfo = activity.getPackageManager().getPackageInfo(
                activity.getPackageName(),
                PackageManager.GET_PERMISSIONS
            )
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return if (packageInfo != null) {
            packageInfo.requestedPermissions
        } else null
    }

    override fun initData() {
        initFragment()
        initBottomTab()
        // Until consent is recorded no SDK is initialised; the dialog's accept path (isOK) is what
        // calls initSdk in that case.
        if (!App.privatePolicy) {
            setViewDialog()
        } else {
            initSdk()
        }
    }


    override fun initToolbar() {
        ImmersionBar.with(this).init()

    }

    private fun initFragment() {
        mFragments = ArrayList<Fragment>().apply {
            add(HomePageFragment())
            add(TabBar2Fragment())
        }
        // The first commit sees fragment equal to the target and not yet added, so it only adds
        // the home fragment.
        fragment = mFragments[position]
        commitAllowingStateLoss(position)
        //通过判断当前时间 跟上一次 用户已登录时间差值
        // 如果超过10h 跳转登录页
        SharedPreferencesUtils.setNeedLogin(this, false)
        // When a logged-in user opens a build whose version code differs from the stored one, the
        // login screen is started.
        if (App.userName) {

            if (SharedPreferencesUtils.getVersion(this) != AppUtil.getVersionCode(this)) {
                if (!SharedPreferencesUtils.getNeedLogin(this)) {
                    val bundle2 = Bundle()
                    bundle2.putBoolean("login", true)
                    startActivity(LoginActivity::class.java, bundle2)
                } else {
                    SharedPreferencesUtils.cleanSessionID(this)
                    SharedPreferencesUtils.cleanLoginUsername(this)
                    startActivity(LoginActivity::class.java)
                }
            }
        }


        // Stored after the comparison above so the version check fires once per new version code.
        SharedPreferencesUtils.setVersion(this, AppUtil.getVersionCode(this))
        val loginTime = SharedPreferencesUtils.getLoginTime(this)
        if (loginTime != 0.toLong()) {
            val longTime = Date().time
            val time = longTime - loginTime
            var currentTime = 0
            // Integer division truncates to whole hours, e.g. 10h59m gives 10 and does not force
            // login, while 11h00m gives 11 and does; a stored time of 0 skips the check.
            currentTime = (time / (60 * 60 * 1000)).toInt()
            if (currentTime > 10) {
                val bundle2 = Bundle()
                bundle2.putBoolean("login", true)
                startActivity(LoginActivity::class.java, bundle2)
            }
        }
    }

    private fun setReceiver() {
        receiver = MyReceiver()
        val filter = IntentFilter()
        filter.addAction(Constant.LOGIN_MESSAGE)
        registerReceiver(receiver, filter)
    }

    inner class MyReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Any broadcast with the LOGIN_MESSAGE action refetches the service phone data; the
            // intent's contents are ignored.
            viewModel.getPhone()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // isHome 为 true 时切回首页
        if (intent != null && (intent.extras != null)) {
            // An intent carrying isHome=true resets the selection to the home tab and shows its
            // fragment.
            if (intent.extras!!.getBoolean("isHome", false)) {
                position = 0
                binding.navigation.selectedItemId = R.id.mainFragment
                commitAllowingStateLoss(position)
            }
        }
    }


    private fun initBottomTab() {

        binding.navigation.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.mainFragment -> {
                    position = 0
                    commitAllowingStateLoss(position)
                }
                R.id.myFragment -> {
                    position = 1
                    commitAllowingStateLoss(position)
                }
            }
            // Returning true for every item, including unknown ids, lets the navigation view mark
            // it as selected.
            true
        }
    }


    private fun setViewDialog() {
        if (dialog == null) {
            val dialogBinding =
                DataBindingUtil.inflate<DialogPrivatePolicyBinding>(
                    layoutInflater, R.layout.dialog_private_policy, null, false
                )
            dialogBinding.activity = this@MainActivity
            val builder =
                SpannableStringBuilder("        您可阅读《服务协议》和《隐私权政策》了解详细信息（我的>我的设置）。当您点击同意，并开始使用产品或服务，即表示你已经理解并同意该条款，该条款将构成对您具有法律约束的法律文件。")
            val span1: ClickableSpan = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = resources.getColor(R.color.dialog_blue)
                }

                override fun onClick(widget: View) {
                    isServiceGroup()
                }
            }
            // With i = 8 this covers indices 12..17, the six characters of 《服务协议》 including both
            // brackets; the end index is exclusive.
            builder.setSpan(span1, i + 4, i + 10, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            val span2: ClickableSpan = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = resources.getColor(R.color.dialog_blue)
                }

                override fun onClick(widget: View) {
                    isPolicy()
                }
            }
            // Indices 19..25 cover the seven characters of 《隐私权政策》, skipping the 和 at index 18.
            builder.setSpan(span2, i + 11, i + 18, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            dialogBinding.tvContent.text = builder
            // LinkMovementMethod is needed for the ClickableSpans to receive taps.
            dialogBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
            dialogBinding.tvContent.highlightColor = ContextCompat.getColor(
                this@MainActivity, R.color.color_000
            )
            // The content is set on the window after show(), because AlertDialog installs its own
            // layout when first shown and would replace a view set earlier.
            dialog = AlertDialog.Builder(this@MainActivity).create()
            dialog!!.show()
            // Not cancelable, so back or an outside tap cannot bypass the accept-or-exit choice.
            dialog!!.setCancelable(false)
            val dialogWindow = dialog!!.window
            val widthDp = resources.getDimension(R.dimen.dp_270).toInt()
            dialogWindow!!.setLayout(
                widthDp,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialogWindow.setBackgroundDrawableResource(R.drawable.bg_dialog_white)
            dialogWindow.setContentView(dialogBinding.root)
        } else {
            dialog!!.show()
        }
    }

    fun isPolicy() {
        val bundle = Bundle()
        bundle.putString("POLICY", Constant.PRIVATE_POLICY)
        startActivity(PolicyPrivateActivity::class.java, bundle)
    }


    fun isServiceGroup() {
        val bundle = Bundle()
        bundle.putString("POLICY", Constant.USER_SERVICE_GROUP)
        startActivity(PolicyPrivateActivity::class.java, bundle)
    }


    /**
     * Declining consent closes the home screen without initialising any SDK.
     */
    fun isCancel() {
        dialog!!.dismiss()
        finish()
    }

    /**
     * Records consent, so the next initData goes straight to initSdk, then initialises SDKs for
     * this session.
     */
    fun isOK() {
        SharedPreferencesUtils.savePrivatePolicy(this)
        dialog!!.dismiss()
        initSdk()
    }

    /**
     * Fragments are hidden and shown rather than replaced, so each tab keeps its view state across
     * switches.
     */
    private fun commitAllowingStateLoss(position: Int) {
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        val targetFragment: Fragment = mFragments[position]
        //根据位置得到对应的Fragment
        val tag: String = when (position) {
            0 -> Constant.HOME_TAG
            1 -> Constant.MY_TAG
            else -> ""
        }
        //现在显示的
        if (!fragment.isAdded) {
            //当前显示的Fragment没被添加  添加
            transaction.add(R.id.frameLayout, fragment, tag)
        } else {
            //当前显示被添加过 再当前显示 的隐藏
            //目标点击切换的Fragment被新建  添加  隐藏当前显示的
            if (!targetFragment.isAdded) {
                transaction.hide(fragment)
                transaction.add(R.id.frameLayout, targetFragment, tag)
                transaction.show(targetFragment)
            } else if (fragment != targetFragment) {
                transaction.hide(fragment)
                if (supportFragmentManager.findFragmentByTag(tag) != null) {
                    val targetFragment1 = supportFragmentManager.findFragmentByTag(tag)!!
                    transaction.show(targetFragment1)
                } else {
                    transaction.show(targetFragment)
                }
            }
        }
        // Updated before the commit so the next call hides this fragment.
        fragment = targetFragment
        transaction.commitAllowingStateLoss()
    }

    internal fun setDownLoad(releaseNotes: String) {
        CommonDialogBuilder(
            this@MainActivity
        )
            .withTitle("提示")
            .withCanCancel(false)
            .withMessage(releaseNotes)
            .withType("1")
            .withNegative("取消"
            ) { _, _ ->
                if (type) {
                    finish()
                }
            }.withPositive(
                "确定"
            ) { _, _ ->
                outDownload()
            }.show().builder
    }

    /**
     * Opens apkurl with ACTION_VIEW, leaving the download to whichever app handles the URL.
     */
    fun outDownload() {
        // 浏览器打开
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(apkurl)
        startActivity(intent)
    }


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_home
    }

    override fun initVariableId(): Int {
        // data binding variable id
        return BR.viewModel
    }

    override fun onDestroy() {
        super.onDestroy()
        Glide.with(App.context).pauseRequests()
        // Registered only after consent (initSdk).
        if (::receiver.isInitialized) unregisterReceiver(receiver)
    }

    /**
     * Called only after consent exists, from initData or isOK; each call registers a new receiver
     * and adds observers.
     */
    fun initSdk() {
        //init sdk
        Tasks.init()
        /**
         * 初始化工具类
         */
        Utils.init(this)
        /**
         * 初始化log日志打印工具
         */
        KLog.init(false)
        /**
         * sp初始化
         */
        MMKV.initialize(this)
        /**
         * 初始化LiveEventBus  事件通知
         */
        LiveEventBus
            .config()
            .setContext(this)
            .lifecycleObserverAlwaysActive(true)

        Retrofit.Builder()
        /**
         * 友盟初始化
         */
        UMConfigure.init(
            App.context,
            1,
            ""
        )
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        CrashReport.initCrashReport(App.context, "YOUR_BUGLY_APP_ID", false)

        // The view-model requests are started before the observers below are attached; the
        // observers then receive their results.
        viewModel.isVersion(AppUtil.getVersionCode(this))
        viewModel.getPhone()
        setReceiver()
        checkAppVersion()
        viewModel.servicePhone.observe(this@MainActivity, Observer { resultState ->
            parseState(resultState,
                {
                // Element 0 holds the phone value; elements 1 and 2 are stored together only when
                // at least three entries exist.
                if (it.size > 0) {
                    SharedPreferencesUtils.setPhone(this@MainActivity, it[0].value)

                    if (it.size > 2) {
                        SharedPreferencesUtils.setPeople(
                           this@MainActivity,
                            it[1].value,
                            it[2].value
                        )
                    }
                    var size =  it.size
                    // Scans every entry for the and.logout and paypwd codes; a value counts as
                    // true only if it equals "true" ignoring case, and a null or empty value
                    // stores false.
                    for (i in 0 until  size){

                        if(!it[i].code.isNullOrEmpty()&&it[i].code=="and.logout"){
                            SharedPreferencesUtils.setLogout(
                                this,
                                !it[i].value.isNullOrEmpty()&&it[i].value.toBoolean()
                            )
                        }
                        if(!it[i].code.isNullOrEmpty()&&it[i].code=="paypwd"){
                            SharedPreferencesUtils.setPayPwd(
                                this,
                                !it[i].value.isNullOrEmpty()&&it[i].value.toBoolean()
                            )
                        }
                    }
            }})
        })
    }

    /**
     * Runs only for a logged-in user; an expiry date of "长期" never triggers a warning.
     */
    fun forRealNameX() {
        //判断证件有效期
        if (App.userName) {
            val result = App.userBean
            val deadTime: Date = StringUtils.getDeadTime(result.expiryDate)
            val newTime = Date()
            val day = differentDaysByMillisecond(
                newTime,
                deadTime
            )
            // For orgType "small", a negative day count gives the expired dialog and 0 to 59 gives
            // the expiring-soon dialog, e.g. 30 shows the second; other types only get a toast
            // under 60 days.
            if (result.orgType == "small") {
                if (day < 0 && result.expiryDate != "长期") {
                    setDealTime("证件已过期", "您的证件有效期已过期！请点击确定重新提交！")
                } else if (day < 60 && result.expiryDate != "长期") {
                    setDealTime(
                        "证件即将过期",
                        "您的证件有效期即将到期！过期后将无法正常使用账户，请点击确定重新提交！"
                    )
                }
            } else {
                if (day < 60 && result.expiryDate != "长期") {
                    ToastUtils.showShort("请通过WEB端进行证件更新")
                }
            }
        }

    }

    private fun checkAppVersion() {
        viewModel.updateVersionBean.observe(this@MainActivity, Observer { resultState ->

            parseState(resultState,
                {
                // Nothing is shown when the server reports the latest version; otherwise the force
                // flag is stored before the dialog so its cancel button can read it.
                if (!it.isLatestversion) {
                    type = it.isForceUpdateVersion
                    Log.i("version", "version----" + it.versionDto.appVersion)
                    if (!it.versionDto.apkUrl.isNullOrEmpty()) {
                        apkurl = it.versionDto.apkUrl
                    }
                    setDownLoad(it.versionDto.releaseNotes)
                }
            })
        })

    }


}
