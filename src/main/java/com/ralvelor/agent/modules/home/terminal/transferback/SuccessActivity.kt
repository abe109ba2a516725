/*
 * Shows the result screen after a terminal transfer, recall or setting, picking its message from
 * the integer type passed in the intent. All wiring happens in initToolbar: it reads type, fills
 * the title and message, and sets two exits. Confirm goes to TerminalActivity. Back reopens
 * TBackActivity with the same type.
 */
package com.ralvelor.agent.modules.home.terminal.transferback

import android.os.Bundle
import android.view.View
import com.ralvelor.agent.BR
import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseActivity
import com.ralvelor.agent.base.BaseViewModel
import com.ralvelor.agent.databinding.ActivitySuccessBinding
import com.ralvelor.agent.modules.home.terminal.TerminalActivity

class SuccessActivity : BaseActivity<ActivitySuccessBinding, BaseViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_success
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initToolbar() {
        super.initToolbar()
        // A missing extras bundle throws here. A bundle without the key gives 0, which shows the
        // third message.
        type = intent.extras!!.getInt("type")
        binding.title.tvTitle.text = "结果详情"
        binding.title.ivRight.visibility = View.GONE
        binding.tvA.text =when(type){
            1 -> "划拨成功"
            2 -> "回调成功"
            else -> "设置成功"
        }
        // Finishing after the navigation keeps this result screen out of the back stack.
        binding.tvCommit.setOnClickListener {
            startActivity(TerminalActivity::class.java)
            finish()
        }
        // Back returns to the transfer screen of the same type
        binding.title.ivBack.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", type)
            startActivity(TBackActivity::class.java, bundle)
            finish()
        }

    }


    /**
     * This value is only a default until initToolbar overwrites it. The back handler reads it
     * again when clicked.
     */
    var type = 1
}
