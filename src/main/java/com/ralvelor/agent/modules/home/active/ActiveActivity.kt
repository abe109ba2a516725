/*
 * Shows the activity amount summary and links to the activity settings, cashback and deduction
 * lists. initData asks ActiveViewModel for the "market" amount query. The observer registered in
 * initViewObservable receives the result state, and parseState's success branch writes five
 * amounts into the text views. Each amount arrives as a string. It shows "0" when null or empty,
 * and otherwise is divided by 100 and passed to StringUtils.formatMoney.
 */
package com.ralvelor.agent.modules.home.active

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.ralvelor.agent.BR
import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseActivity
import com.ralvelor.agent.databinding.ActivityActiveBinding
import com.ralvelor.agent.network.parseState
import com.ralvelor.agent.utils.StringUtils

class ActiveActivity : BaseActivity<ActivityActiveBinding, ActiveViewModel>() {

    override fun initToolbar() {
        binding.rlBack.setOnClickListener { finish() }
        ImmersionBar.with(this).init()
    }

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_active

    override fun initVariableId() = BR.viewModel

    override fun initData() {
        viewModel.amountQuery("market")
    }

    override fun initViewObservable() {
        super.initViewObservable()
        binding.tvHdsz.setOnClickListener {
            //活动设置
            startActivity(ActiveListActivity::class.java)
        }
        binding.tvHdfx.setOnClickListener {
            //活动返现
            startActivity(ActiveBackmActivity::class.java)
        }
        binding.tvHdkk.setOnClickListener {
            //活动扣款
            startActivity(ActiveLoseActivity::class.java)
        }
        //活动金额查询
        viewModel.amountQueryX.observe(this) {
            // No failure handler is passed here, so on a failed query these text views are not
            // updated by this code.
            parseState(it, { data ->
                binding.tvYfx.text = if (data.cashbackAmount.isNullOrEmpty()) {
                    "0"
                } else {
                    StringUtils.formatMoney((data.cashbackAmount.toDouble() / 100).toString(), 3, true)
                }
                binding.tvBjyfx.text = if (data.ownCashbackAmount.isNullOrEmpty()) {
                    "0"
                } else {
                    StringUtils.formatMoney(
                        (data.ownCashbackAmount.toDouble() / 100).toString(),
                        3,
                        true
                    )
                }
                // The last three amounts follow the same null-or-empty fallback and division by
                // 100 as the first two.
                binding.tvBjykk.text = if (data.cutAmount.isNullOrEmpty()) {
                    "0"
                } else {
                    StringUtils.formatMoney((data.cutAmount.toDouble() / 100).toString(), 3, true)
                }
                binding.tvBjcd.text = if (data.ownAmount.isNullOrEmpty()) {
                    "0"
                } else {
                    StringUtils.formatMoney((data.ownAmount.toDouble() / 100).toString(), 3, true)
                }
                binding.tvCdxj.text = if (data.subAmount.isNullOrEmpty()) {
                    "0"
                } else {
                    StringUtils.formatMoney((data.subAmount.toDouble() / 100).toString(), 3, true)
                }
            })
        }
    }
}
