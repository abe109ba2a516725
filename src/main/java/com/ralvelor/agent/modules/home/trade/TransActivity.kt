/*
 * Trade screen that gives BaseActivity the activity_trans layout and a binding variable id. It
 * uses the plain BaseViewModel and adds no behavior of its own.
 */
package com.ralvelor.agent.modules.home.trade

import android.os.Bundle

import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseActivity
import com.ralvelor.agent.base.BaseViewModel
import com.ralvelor.agent.databinding.ActivityTransBinding

class TransActivity : BaseActivity<ActivityTransBinding, BaseViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_trans
    }

    // Data-binding variable id of the view model
    override fun initVariableId(): Int {
        return 14
    }

}
