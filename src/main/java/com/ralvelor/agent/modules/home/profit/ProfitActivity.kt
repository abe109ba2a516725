/*
 * Hosts the profit screen by supplying the activity_profit layout and binding the generic
 * BaseViewModel to the layout's viewModel variable, leaving everything else to BaseActivity.
 */
package com.ralvelor.agent.modules.home.profit

import android.os.Bundle

import com.ralvelor.agent.BR
import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseActivity
import com.ralvelor.agent.base.BaseViewModel
import com.ralvelor.agent.databinding.ActivityProfitBinding

class ProfitActivity : BaseActivity<ActivityProfitBinding, BaseViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_profit
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }
}
