/*
 * Shows the agent screen: the base activity inflates activity_agent and binds a plain
 * BaseViewModel to the layout through the viewModel binding variable.
 */
package com.ralvelor.agent.modules.home.agent

import android.os.Bundle
import com.ralvelor.agent.BR
import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseActivity
import com.ralvelor.agent.base.BaseViewModel
import com.ralvelor.agent.databinding.ActivityAgentBinding

class AgentActivity : BaseActivity<ActivityAgentBinding, BaseViewModel>() {
    override fun initContentView(savedInstanceState: android.os.Bundle?): Int {
        return R.layout.activity_agent
    }
    override fun initVariableId(): Int {
        return BR.viewModel
    }
}
