/*
 * Shows the risk deduction account summary. On start it asks the view model for amounts with the
 * "risk" argument. The observer set up in initViewObservable passes each amountQueryX result to
 * parseState, whose success lambda fills three text views. Each amount arrives as a string in fen,
 * is divided by 100 and formatted, and null or empty shows as "0". A tap on tvFxkk opens
 * RiskListActivity.
 */
package com.ralvelor.agent.modules.home.risk

import android.os.Bundle
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.ralvelor.agent.BR
import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseActivity
import com.ralvelor.agent.databinding.ActivityRiskBinding
import com.ralvelor.agent.network.parseState
import com.ralvelor.agent.utils.StringUtils

/**
 * 风险扣款
 */
class RiskActivity : BaseActivity<ActivityRiskBinding, RiskViewModel>() {

    override fun initToolbar() {
        binding.rlBack.setOnClickListener { finish() }
        ImmersionBar.with(this).init()
    }

    override fun initData() {
       // The result comes back through amountQueryX, which initViewObservable observes.
       viewModel.amountQuery("risk")
    }

    override fun initViewObservable() {
        super.initViewObservable()

        binding.tvFxkk.setOnClickListener {
            startActivity(RiskListActivity::class.java)
        }
        //账户金额查询结果，金额以分为单位
        viewModel.amountQueryX.observe(this, Observer {
            parseState(this, it, {
                // Example: a cutAmount of "12345" becomes 123.45, so formatMoney receives
                // "123.45". The same conversion is applied to ownAmount and subAmount below.
                binding.rBjykk.text =
                    if (it.cutAmount.isNullOrEmpty()) "0" else StringUtils.formatMoney(
                        (it.cutAmount.toDouble() / 100).toString(),
                        3, true
                    )
                binding.rBjcd.text =
                    if (it.ownAmount.isNullOrEmpty()) "0" else StringUtils.formatMoney(
                        (it.ownAmount.toDouble() / 100).toString(),
                        3, true
                    )

                binding.rCdxj.text =
                    if (it.subAmount.isNullOrEmpty()) "0" else StringUtils.formatMoney(
                        (it.subAmount.toDouble() / 100).toString(),
                        3, true
                    )
            })
        })
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_risk
    }


    override fun initVariableId(): Int {
        return BR.viewModel
    }

}
