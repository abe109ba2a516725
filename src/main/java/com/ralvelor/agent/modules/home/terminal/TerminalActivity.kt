/*
 * Shows terminal totals and routes to terminal sub-screens. Setup binds click handlers: query and
 * record open their own screens, while three other buttons open TBackActivity through toTBack with
 * type 1, 2 or 3. It observes sumLiveData from TerminalViewModel and, through parseState, writes
 * the bean's count, used and unused values into three text views.
 */
package com.ralvelor.agent.modules.home.terminal

import android.os.Bundle
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.ralvelor.agent.BR
import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseActivity
import com.ralvelor.agent.databinding.ActivityTerminalBinding
import com.ralvelor.agent.modules.home.terminal.query.TerminalQueryActivity
import com.ralvelor.agent.modules.home.terminal.record.RecordActivity
import com.ralvelor.agent.modules.home.terminal.transferback.TBackActivity
import com.ralvelor.agent.network.parseState

class TerminalActivity : BaseActivity<ActivityTerminalBinding, TerminalViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_terminal

    override fun initVariableId() = BR.viewModel

    override fun initToolbar() {
        binding.rlBack.setOnClickListener { finish() }
        ImmersionBar.with(this).init()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        binding.tvZdcx.setOnClickListener {
            startActivity(TerminalQueryActivity::class.java)
        }
        binding.tvZdhb.setOnClickListener { toTBack(1) }
        binding.tvZdht.setOnClickListener { toTBack(2) }
        binding.tvSjjl.setOnClickListener {
            startActivity(RecordActivity::class.java)
        }
        binding.tvFvsz.setOnClickListener {
            toTBack(3)
        }
        // sumLiveData is filled from TerminalViewModel.onCreate, so this observer shows the totals
        // once that request produces a state.
        viewModel.sumLiveData.observe(this, Observer {resultList->
            parseState(resultList, { bean ->
                binding.tvRkzl.text = bean.count.toString()
                binding.tvBdsl.text = bean.used.toString()
                binding.tvWbdsl.text = bean.unused.toString()
            })

        })
    }
    /**
     * Stores type under the "type" key in the extras bundle; the values 1, 2 and 3 come from the
     * three buttons above.
     */
    fun toTBack(type: Int){
        var bundle = Bundle();
        bundle.putInt("type",type)
        startActivity(TBackActivity::class.java,bundle)
    }
}
