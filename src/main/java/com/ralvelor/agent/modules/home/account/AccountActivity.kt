/*
 * Account screen activity that only names its layout, activity_account, and its data-binding
 * variable id, BR.viewModel, through the two BaseActivity overrides.
 */
package com.ralvelor.agent.modules.home.account

import android.os.Bundle

import com.ralvelor.agent.BR
import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseActivity
import com.ralvelor.agent.databinding.ActivityAccountBinding

class AccountActivity : BaseActivity<ActivityAccountBinding, AccountViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_account
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }


}
