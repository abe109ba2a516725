/*
 * Hosts activity_terminal_query as its content view and binds a plain BaseViewModel under
 * BR.viewModel, with no logic of its own.
 */
package com.ralvelor.agent.modules.home.terminal.query

import android.os.Bundle
import com.ralvelor.agent.BR
import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseActivity
import com.ralvelor.agent.base.BaseViewModel
import com.ralvelor.agent.databinding.ActivityTerminalQueryBinding

class TerminalQueryActivity : BaseActivity<ActivityTerminalQueryBinding, BaseViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.activity_terminal_query

    override fun initVariableId() = BR.viewModel
}
