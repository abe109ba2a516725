/*
 * Hosts the screen by supplying its layout and the binding variable id that BaseActivity uses to
 * connect the shared BaseViewModel.
 */
package com.ralvelor.agent.modules.home.agentjg

import android.os.Bundle

import com.ralvelor.agent.BR
import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseActivity
import com.ralvelor.agent.base.BaseViewModel
import com.ralvelor.agent.databinding.ActivityAgentBinding

class AgentJgActivity : BaseActivity<ActivityAgentBinding, BaseViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_agent_jg
    }

    /**
     * BR.viewModel names the layout variable that receives the view model.
     */
    override fun initVariableId() = BR.viewModel
}
