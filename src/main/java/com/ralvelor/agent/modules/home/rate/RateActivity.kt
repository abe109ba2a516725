/*
 * Rate management screen: sets up the toolbar, then sends taps to two flows. Tapping rlRate asks
 * the view model for the fee list with argument 1. When feeListLiveData reports success, the
 * screen opens RateListActivity; a failure shows the error message as a toast. Tapping rlRateX
 * opens RateMListActivity directly, with no request.
 */
package com.ralvelor.agent.modules.home.rate

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.ralvelor.agent.BR
import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseActivity
import com.ralvelor.agent.databinding.ActivityRateBinding
import com.ralvelor.agent.network.parseState
import com.wzq.mvvmsmart.utils.ToastUtils

class RateActivity : BaseActivity<ActivityRateBinding, RateListViewModel>() {
    override fun initToolbar() {
        super.initToolbar()
        binding!!.title.tvTitle.text = "费率管理"
        binding!!.title.ivRight.visibility = View.GONE
        binding!!.title.ivBack.setOnClickListener(View.OnClickListener {
            finish()
        })
        binding!!.rlRate.setOnClickListener(View.OnClickListener {
            // Navigation is left to the feeListLiveData observer, which opens the list screen once
            // the result arrives.
            viewModel!!.getFeeList(1)
        })
        binding!!.rlRateX.setOnClickListener(View.OnClickListener { startActivity(RateMListActivity::class.java) })
    }

    override fun initViewObservable() {
        viewModel!!.feeListLiveData.observe(this, Observer {
            parseState(this, it, {
                startActivity(RateListActivity::class.java)
            }, { ToastUtils.showShort(it.errorMsg) })
        })

    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return  R.layout.activity_rate
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }
}
