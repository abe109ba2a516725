/*
 * Hosts two fragments, one for the account and one for marketing, in a single frame and switches
 * between them when `accountView` reports a click. Switching hides the current fragment, then adds
 * or shows the target, and the current fragment and index live in `fragment` and `position`. At
 * startup the activity requests the marketing account. If that request fails, the error is kept so
 * the marketing tab shows a toast instead of opening.
 */
package com.ralvelor.agent.modules.my.widthdraw

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.ralvelor.agent.BR
import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseActivity
import com.ralvelor.agent.databinding.ActivityAccountMyBinding
import com.ralvelor.agent.modules.my.view_model.MyAccountViewModel
import com.ralvelor.agent.network.parseState
import com.ralvelor.agent.utils.AccountIndexView
import com.ralvelor.agent.utils.Constant
import com.wzq.mvvmsmart.utils.ToastUtils

class MyAccountActivity :
    BaseActivity<ActivityAccountMyBinding, MyAccountViewModel>(),AccountIndexView.OnAccountClick {

    lateinit var mFragments: MutableList<Fragment>

    lateinit var fragment: Fragment
    lateinit var myAccountFragment: MyAccountFragment


    lateinit var marketingFragment: MarketingFragment
    var position: Int = 0
    /**
     * An empty string means no failure has been recorded, and any other value blocks switching to
     * index 1.
     */
    var isErr = ""
    override fun initToolbar() {
        binding.rlBack.setOnClickListener { finish() }
        ImmersionBar.with(this).init()
    }

    override fun initData() {
        super.initData()
        mFragments = ArrayList()
        myAccountFragment = MyAccountFragment()
        marketingFragment = MarketingFragment()
        mFragments.add(myAccountFragment)
        mFragments.add(marketingFragment)
        // On this first call `fragment` and the target are the same fragment and it is not yet
        // added, so the final else branch adds it.
        fragment = mFragments[position]
        commitAllowingStateLoss(position)
        binding.accountView.setOnClickAccountClick(this)
        binding.accountView.position = 0
        viewModel.getMarketAccount()
        viewModel.accountMark.observe(this, Observer {
            parseState(it, {
            }, {
                // remember the error so switching to the marketing tab shows it instead
                isErr = it.errorMsg
            })
        })
    }


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_account_my
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }


    private fun commitAllowingStateLoss(position: Int) {
        this.position = position
        val ft = supportFragmentManager.beginTransaction()
        val to = mFragments[position]
        val tag = when (position) {
            0 -> Constant.ACCOUNT
            1 -> Constant.MARKETING
            else -> ""

        }
        // For example, switching from 0 to 1 the first time hides the account fragment and adds
        // marketing under its tag. Switching back finds both added, hides marketing and shows the
        // account fragment found by its tag.
        if (fragment.isAdded) {
            if (to.isAdded) {
                if (fragment != to) {
                    ft.hide(fragment)
                    if (supportFragmentManager.findFragmentByTag(tag) != null) {
                        ft.show(supportFragmentManager.findFragmentByTag(tag)!!)
                    } else {
                        ft.show(to)
                    }
                }
            } else {
                ft.hide(fragment)
                ft.add(R.id.frameLayout, to, tag)
                ft.show(to)
            }
        } else {
            ft.add(R.id.frameLayout, fragment, tag)
        }
        // This is updated before the commit so the next call hides the fragment now shown.
        fragment = to
        ft.commitAllowingStateLoss()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A re-delivered intent only refreshes the fragment currently shown.
        when (position) {
            0 -> myAccountFragment.setData()
            1 -> marketingFragment.setData()
        }
    }

    override fun setOnClickPosition(position: Int) {
        // On a recorded error neither the view's position nor the fragment changes, so the current
        // tab stays selected.
        if (position == 1 && isErr != ""){
            ToastUtils.showShort(isErr)
        }else{
        binding.accountView.position = position
        commitAllowingStateLoss(position)
        }
    }
}
