/*
 * Shows one of three bundled HTML documents in a WebView, chosen by the "POLICY" string extra. The
 * matching constant also becomes the title text. Each page is loaded from android_asset through
 * setDocx.
 */
package com.ralvelor.agent.modules.my.setting

import android.os.Bundle
import com.ralvelor.agent.BR
import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseActivity
import com.ralvelor.agent.databinding.ActivityPolicyPrivateBinding
import com.ralvelor.agent.modules.my.setting.view_model.PolicyPrivateViewModel
import com.ralvelor.agent.utils.AttributesUtil
import com.ralvelor.agent.utils.Constant

class PolicyPrivateActivity :
    BaseActivity<ActivityPolicyPrivateBinding, PolicyPrivateViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_policy_private
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }
        // The extras bundle must exist, or the !! throws before any comparison. A value that
        // matches none of the three constants leaves the title unchanged and loads no page.
        if (intent.extras!!.getString("POLICY") == Constant.PRIVATE_POLICY) {
            binding.titleBar.tvTitle.text = Constant.PRIVATE_POLICY
            setDocx("file:///android_asset/private_policy.html")

        } else if (intent.extras!!.getString("POLICY") == Constant.USER_SERVICE_GROUP) {
            binding.titleBar.tvTitle.text = Constant.USER_SERVICE_GROUP
            setDocx("file:///android_asset/user_service_group.html")

        } else if (intent.extras!!.getString("POLICY") == Constant.TENANT_SERVICE_AGREEMENT) {
            binding.titleBar.tvTitle.text = Constant.TENANT_SERVICE_AGREEMENT
            setDocx("file:///android_asset/shanghu.html")

        }
    }

    /**
     * Hands the asset URL, the web view and the progress bar to AttributesUtil.initWebView, which
     * does the loading.
     */
    fun setDocx(string: String) {
        AttributesUtil.initWebView(this, binding.webView, string, binding.progressBar)
    }
}
