/*
 * Runs the home dashboard: a banner carousel, daily and monthly trade and profit figures, review
 * counts and a notification badge, each filled from a LiveData on FragmentHomePageViewModel
 * through parseState. initData registers two broadcast receivers on the context, binds the
 * Presenter and sets up pull-to-refresh, and onDestroy unregisters the same two receivers, so
 * registration and removal must stay paired. Data requests are made only while a session ID is
 * stored, except the first banner request. The service phone dialog is built once, kept in
 * dialogPhone and shown again on later calls.
 */
package com.ralvelor.agent.modules.home

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.ralvelor.agent.BR
import com.ralvelor.agent.R
import com.ralvelor.agent.app.App
import com.ralvelor.agent.base.BaseFragment
import com.ralvelor.agent.databinding.DialogTelephoneBinding
import com.ralvelor.agent.databinding.FragmentHomePageBinding
import com.ralvelor.agent.modules.bean.BannerBean
import com.ralvelor.agent.modules.home.account.AccountActivity
import com.ralvelor.agent.modules.home.active.ActiveActivity
import com.ralvelor.agent.modules.home.agent.AgentActivity
import com.ralvelor.agent.modules.home.agentjg.AgentJgActivity
import com.ralvelor.agent.modules.home.notify.NotificationActivity
import com.ralvelor.agent.modules.home.profit.ProfitActivity
import com.ralvelor.agent.modules.home.rate.RateActivity
import com.ralvelor.agent.modules.home.risk.RiskActivity
import com.ralvelor.agent.modules.home.terminal.TerminalActivity
import com.ralvelor.agent.modules.home.trade.TransActivity
import com.ralvelor.agent.modules.home.vm.FragmentHomePageViewModel
import com.ralvelor.agent.modules.login.ui.LoginActivity
import com.ralvelor.agent.network.parseState
import com.ralvelor.agent.utils.Constant
import com.ralvelor.agent.utils.StringUtils
import com.ralvelor.merchant.modules.trade.CheckResultShowActivity
import com.wzq.mvvmsmart.utils.SharedPreferencesUtils
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener

class HomePageFragment : BaseFragment<FragmentHomePageBinding, FragmentHomePageViewModel>() {

    /**
     * Both receivers are assigned in initData and unregistered in onDestroy, so initData must have
     * run before the fragment is destroyed.
     */
    lateinit var receiver: HomeReceiver
    lateinit var receiverx: NotificationBroadR
    /**
     * Stays null until the first setDialogPhone call; cancel and telePhone use it with !!, so they
     * rely on the dialog already existing.
     */
    var dialogPhone: AlertDialog? = null
    /**
     * Assigned together with the dialog; telePhone reads the number to dial from its tt view.
     */
    lateinit var dialogPhoneBind: DialogTelephoneBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The cached view is reused, so detach it from its previous parent first
        if (lastView != null) {
            val group = lastView?.parent as ViewGroup?
            group?.removeView(lastView)
        }
        // The result of super.onCreateView is dropped, and the host gets lastView as it stands
        // after the super call.
        super.onCreateView(inflater, container, savedInstanceState)
        return lastView
    }


    /**
     * Handles LOGIN_MESSAGE broadcasts: when App.userName is true it may refresh the greeting,
     * otherwise it resets every dashboard figure to zero.
     */
    inner class HomeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {

            if (App.userName) {
                // The greeting is rewritten only when merchantNo holds the text true; for any
                // other value the labels keep their current text.
                if (App.userBean.merchantNo.equals("true")) {
                    binding.tvName.text =
                            if (App.userBean.nameShortX.isNullOrEmpty()) "Hi ~ " else "Hi ~ " + App.userBean.nameShortX

                }
            } else {

                // Amount labels get two decimals and count labels a plain 0, and the greeting
                // loses the short name.
                binding.tvDrjy.text = "0.00"
                binding.tvDyjy.text = "0.00"
                binding.tvZrfr.text = "0.00"
                binding.tvDyfr.text = "0.00"
                binding.tvDsh.text = "0"
                binding.tvShtg.text = "0"
                binding.tvShbtg.text = "0"
                binding.tvJrxz.text = "0"
                binding.tvRwsh.text = "0"
                binding.tvName.text = "Hi ~ "

            }

        }
    }

    internal fun setClearPull() {
        binding.smartRefresh.finishRefresh()
    }

    /**
     * Click handlers reached from the layout through setPresenter; most pass a target activity to
     * isLogin, while checkResultQuery picks the login screen itself and serviceTelePhone opens the
     * phone dialog.
     */
    inner class Presenter {
        fun transQueryClick() {
            isLogin(TransActivity::class.java)
        }

        fun accountQueryClick() {
            isLogin(AccountActivity::class.java)
        }

        fun profitQueryClick() {
            isLogin(ProfitActivity::class.java)
        }

        fun agentQueryClick() {
            isLogin(AgentActivity::class.java)
        }

        fun terminalClick() {
            isLogin(TerminalActivity::class.java)
        }

        fun agentJgQueryClick() {
            isLogin(AgentJgActivity::class.java)
        }

        fun rateClick() {
            isLogin(RateActivity::class.java)
        }

        fun activeClick() {
            isLogin(ActiveActivity::class.java)
        }

        fun riskClick() {
            isLogin(RiskActivity::class.java)
        }

        fun checkResultQuery() {
            // Logged-out users are sent to LoginActivity instead of the result screen.
            if(App.userName){
                startActivity(CheckResultShowActivity::class.java)
            }else{
                startActivity(LoginActivity::class.java)
            }

        }

        fun serviceTelePhone() {
            setDialogPhone()
        }

        fun cardNotification() {
            isLogin(NotificationActivity::class.java)
        }
    }

    /**
     * Handles NOTIFICATION_MESSAGE broadcasts by fetching notification data again, which updates
     * the badge through the notificationBean observer.
     */
    inner class NotificationBroadR : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            viewModel.getNotificationMessage()

        }
    }


    override fun initData() {

        receiver = HomeReceiver()
        val filter = IntentFilter()
        filter.addAction(Constant.LOGIN_MESSAGE)
        requireContext().registerReceiver(receiver, filter)

        receiverx = NotificationBroadR()
        val filterx = IntentFilter()
        filterx.addAction(Constant.NOTIFICATION_MESSAGE)
        requireContext().registerReceiver(receiverx, filterx)


        binding.setPresenter(Presenter())
        binding.rlTitle.isFocusable = true
        binding.rlTitle.isFocusableInTouchMode = true
        binding.rlTitle.requestFocus()
        binding.smartRefresh.setEnableLoadMore(false)
        binding.smartRefresh.setOnRefreshListener {


            // With no stored session ID no request is made, and the 3000 ms timer below is then
            // the only thing that ends the refresh.
            if (SharedPreferencesUtils.getSessionID(context) != null) {

                viewModel.getBannerData()
                viewModel.getChartX_2()
                viewModel.getNotificationMessage()

            }

            // Stop the refresh animation after a fixed delay
            Handler().postDelayed({
                setClearPull()
            }, 3000)
        }

        // The banner is requested on every initData whether logged in or not, notifications only
        // when logged in; chart figures are left to onResume.
        viewModel.getBannerData()
        if (App.userName) {
            viewModel.getNotificationMessage()
        }


    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume with a session, so the greeting and chart figures follow changes
        // made on other screens.
        if (SharedPreferencesUtils.getSessionID(context) != null) {

            binding.tvName.text =
                    if (App.userBean.nameShortX.isNullOrEmpty()) "Hi ~ " else "Hi ~ " + App.userBean.nameShortX

            viewModel.getChartX_2()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Mirrors the two registerReceiver calls in initData.
        requireContext().unregisterReceiver(receiver)
        requireContext().unregisterReceiver(receiverx)

    }

    fun startOutNet() {
        // Installed again on each setBanner call; a banner whose linkUrl is null or empty ignores
        // the click.
        binding.banner.setOnBannerListener(OnBannerListener<BannerBean> { data, _ ->
            // Open the banner link in an external viewer when one is set
            if (data.linkUrl.isNullOrEmpty()) return@OnBannerListener
            val intent = Intent()
            // This string is the value of Intent.ACTION_VIEW, so the link opens in whatever app
            // handles it.
            intent.action = "android.intent.action.VIEW"
            val content_url = data?.linkUrl
            intent.data = Uri.parse(content_url)
            startActivity(intent)

        })

    }

    override fun initViewObservable() {

        super.initViewObservable()


        // The day and month trade amounts are divided by 100 before formatting, while the two
        // profit figures are formatted as received.
        viewModel.chartX.observe(this, Observer {
            parseState(it, {
                setClearPull()

                binding.tvDrjy.text = StringUtils.formatMoney ((it.day.amount / 100).toString(),
                        3,
                        true)

                binding.tvDyjy.text = StringUtils.formatMoney((it.month.amount / 100).toString(),
                        3,
                        true)
                binding.tvZrfr.text = StringUtils.formatMoney(it.yesterdayProfit.toString(), 3, true)

                binding.tvDyfr.text = StringUtils.formatMoney(it.monthProfit.toString(), 3, true)

                // The pending count adds two fields: an initCount of 4 and a firstPassCount of 2
                // show 6.
                binding.tvDsh.text = (it.initCount + it.firstPassCount).toString()

                // todayPassCount can be null, and then 0 is shown.
                binding.tvShtg.text = it.todayPassCount?.toString() ?: "0"

                // The rejected count is likewise the sum of rejectedCount and firstRejectedCount.
                binding.tvShbtg.text = (it.rejectedCount + it.firstRejectedCount).toString()

                binding.tvJrxz.text = it.todayCount.toString()

                binding.tvRwsh.text = it.passCount.toString()


            })

        })

        // Placeholder banner shown when loading the banner list fails
        val list: MutableList<BannerBean> = ArrayList()
        list.add(BannerBean("", ""))
        // On failure the one-item placeholder list is shown so the carousel is not left empty; the
        // third callback does nothing.
        viewModel.homeBannerList.observe(this, { it ->
            parseState(it, {
                setBanner(it)
            }, { setBanner(list) }, {

            })
        })

        // Only a successful response changes the badge; failures leave it as it is.
        viewModel.notificationBean.observe(this, {
            parseState(it, {
                setNotificationStatus(it.statusCount)
            }, {})
        })

    }


    /**
     * Ends the refresh animation, then builds a fresh adapter for every list, re-adds the
     * lifecycle observer and reinstalls the click listener.
     */
    fun setBanner(listx: List<BannerBean>) {
        setClearPull()
        val adapter: BannerImageAdapter = BannerImageAdapter(listx)
        binding.banner.addBannerLifecycleObserver(this)
                .setIndicator(CircleIndicator(context))
                .setBannerRound(10f)
                .adapter = adapter

        startOutNet()
    }

    fun setNotificationStatus(notifiStatus: Boolean) {

        // true shows the ivStatus badge; false removes it from the layout with GONE.
        if (notifiStatus) {
            binding.ivStatus.visibility = View.VISIBLE
        } else {
            binding.ivStatus.visibility = View.GONE
        }
    }


    fun setDialogPhone() {
        // The binding, the phone number and the window setup are prepared only on the first call;
        // later calls just show the same dialog.
        if (dialogPhone == null) {
            dialogPhoneBind =
                    DataBindingUtil.inflate(layoutInflater, R.layout.dialog_telephone, null, false)
            dialogPhoneBind.setFragment(this)

            dialogPhone = AlertDialog.Builder(context).create()


            // When no phone is stored, tt keeps the text from the dialog layout.
            if (SharedPreferencesUtils.getPhone(requireContext()) != null) {
                dialogPhoneBind.tt.text = SharedPreferencesUtils.getPhone(requireContext())
            }
            // setLayout and setContentView are applied after show(); since later calls run only
            // show(), the window keeps the 270dp width and content set here.
            dialogPhone!!.show()
            dialogPhone!!.setCancelable(false)
            val window = dialogPhone!!.window
            window!!.setLayout(resources.getDimension(R.dimen.dp_270).toInt(),
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawableResource(R.drawable.bg_dialog_white)

            window.setContentView(dialogPhoneBind.root)
        } else {
            dialogPhone!!.show()
        }

    }

    /**
     * Expects setDialogPhone to have built the dialog first.
     */
    fun cancel() {

        dialogPhone!!.dismiss()

    }

    fun telePhone() {

        // Only the first entry of Constant.permission is checked, but the request below asks for
        // the whole array under the Constant.CALL_PHONE request code.
        if (ContextCompat.checkSelfPermission(requireContext(),
                        Constant.permission.first()) ==
                PackageManager.PERMISSION_GRANTED
        ) {
            callPhone(dialogPhoneBind.tt.text.toString())
            dialogPhone!!.dismiss()
        } else {
            // Without permission the dialog stays open and this method places no call.
            requestPermissions(Constant.permission, Constant.CALL_PHONE)
        }
    }

    fun callPhone(phoneNum: String) {
        // ACTION_CALL dials at once instead of opening the dialer, which is why telePhone checks a
        // permission first.
        val intent = Intent(Intent.ACTION_CALL)
        intent.data = Uri.parse("tel:$phoneNum")
        startActivity(intent)
    }

    override fun initContentView(
            inflater: LayoutInflater?,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): Int {

        // Layout inflated for this fragment; its binding is FragmentHomePageBinding.
        return R.layout.fragment_home_page
    }

    // Data binding variable id of the fragment layout
    override fun initVariableId(): Int {
        return BR.viewModel
    }

}
