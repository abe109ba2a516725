/*
 * Shows one review result passed in through the intent, filling remark, status and review item
 * into the layout while the toolbar is set up. Only results whose scene is 新建 keep the submit
 * button, which reopens bank binding as a new submission.
 */
package com.ralvelor.agent.modules.home.checkresult

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ralvelor.agent.BR
import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseActivity
import com.ralvelor.agent.databinding.ActivityRealCheckResultItemShowBinding
import com.ralvelor.agent.modules.bean.CheckResultBean
import com.ralvelor.agent.modules.certification.BindBankActivity

/**
 * 审核数据展示
 */
class RealCheckResultItemShowActivity : BaseActivity<ActivityRealCheckResultItemShowBinding, CheckResultShowViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_real_check_result_item_show
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initToolbar() {
        super.initToolbar()
        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }
        binding.titleBar.tvTitle.text = "审核结果查询"
        // The caller must put a CheckResultBean under resultBean; if the extra is missing, this
        // non-null cast throws.
        val resultBean = intent.getSerializableExtra("resultBean") as CheckResultBean

        binding.tvRemake.text = if (resultBean.remark.isNullOrEmpty()) {
            ""
        } else {
            resultBean.remark
        }
        binding.tvStatusName.text = if (resultBean.statusName.isNullOrEmpty()) {
            ""
        } else {
            resultBean.statusName
        }

        if (resultBean.sceneName == "新建") {//【实名认证】新建内容全部判定为是【实名认证】审核状态。
            binding.tvSceneName.text = "审核项：实名认证"
        } else {
            // Other scenes show the modification category, falling back to the generic
            // important-information label when it is null or empty.
            binding.tvSceneName.text = if (resultBean.modifyCatName.isNullOrEmpty()) {
                "审核项：重要信息变更"
            } else {
                "审核项：${resultBean.modifyCatName}"
            }
            //非新建的审核项，要清掉按钮。
            binding.btCommit.visibility = View.GONE
        }
        //提交：重新进入绑卡页面，按新建提交
        binding.btCommit.setOnClickListener {
            // isNewCommit set to true marks the restart as a new submission, and finish drops this
            // result screen from the back stack.
            startActivity(Intent(this, BindBankActivity::class.java).putExtra("isNewCommit", true))
            finish()
        }

    }

    override fun initViewObservable() {
    }


}
