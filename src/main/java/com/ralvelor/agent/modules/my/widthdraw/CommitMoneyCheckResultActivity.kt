/*
 * Shows the result screen for a commit; the layout's default state stands unless the launching
 * extras report a failure, in which case the icon and texts switch to a failure message with the
 * "message" extra as its reason. The title back arrow opens MyAccountActivity, the home button
 * opens MainActivity flagged with isHome, and any key press opens AccountActivity.
 */
package com.ralvelor.agent.modules.my.widthdraw

import android.os.Bundle
import android.view.KeyEvent
import com.ralvelor.agent.BR
import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseActivity
import com.ralvelor.agent.base.BaseViewModel
import com.ralvelor.agent.databinding.ActivityCommitMoneyCheckResultBinding
import com.ralvelor.agent.modules.home.MainActivity
import com.ralvelor.agent.modules.home.account.AccountActivity

class CommitMoneyCheckResultActivity : BaseActivity<ActivityCommitMoneyCheckResultBinding, BaseViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_commit_money_check_result
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initToolbar() {
        super.initToolbar()
        binding.titleBar.ivBack.setOnClickListener {
            startActivity(MyAccountActivity::class.java)
        }
        binding.titleBar.tvTitle.text="结果查询"
    }

    override fun initData() {
        super.initData()
        // With no extras nothing changes; with extras but no "isOk" key, getBoolean returns false
        // and the failure view is shown.
        if (intent.extras!=null){
            val bundle=intent.extras!!
            if (!bundle.getBoolean("isOk")){
                binding.ivIsOk.setImageDrawable(resources.getDrawable(R.drawable.commit_faile))
                binding.tvIsOk.text="提现失败"
                binding.tvMessage.text="失败原因："+bundle.getString("message","")
            }
        }
    }

    override fun initViewObservable() {
        binding.tvBackHome.setOnClickListener{
            val bundle= Bundle()
            bundle.putBoolean("isHome",true)
            startActivity(MainActivity::class.java,bundle)
        }
    }

    /**
     * Every key, including back, starts AccountActivity and returns true, so the event is consumed
     * and the default back handling does not run.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        startActivity(AccountActivity::class.java)
        return true
    }
}
