/*
 * Shows a static about screen. The title bar gets the about string, hides its right icon and
 * closes on back. The version line shows the app's version name from AppUtil. The plain base view
 * model is bound under BR.viewModel and supplies no data.
 */
package com.ralvelor.agent.modules.my.setting

import android.os.Bundle
import android.view.View
import com.ralvelor.agent.BR
import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseViewModel
import com.ralvelor.agent.databinding.ActivityAboutWomenBinding
import com.ralvelor.agent.utils.AppUtil
import com.wzq.mvvmsmart.base.BaseActivityMVVM

class AboutWomenActivity : BaseActivityMVVM<ActivityAboutWomenBinding, BaseViewModel>() {
    override fun initToolbar() {
        binding.title.tvTitle.text = getString(R.string.about_women)
        binding.title.ivRight.visibility = View.GONE
        binding.title.ivBack.setOnClickListener { finish() }
        binding.tvVersion.text = "版本号 ${AppUtil.getVersionName(this)}"
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_about_women
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }
}
