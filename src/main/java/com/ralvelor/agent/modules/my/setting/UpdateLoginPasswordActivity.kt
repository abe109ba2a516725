/*
 * Screen for changing the login password. The old, new and confirm fields each get their own
 * TextChangeListener that calls back into onChangeListener. That callback re-runs
 * isCheckUserNamePasswordAndNewPassword with the three fields and the submit layout. Eye icons
 * flip per-field flags kept in mapShow. Tapping the submit layout hides the keyboard, checks the
 * new and confirm entries and sends all three strings to the view model, whose result comes back
 * through viewModel.message.
 */
package com.ralvelor.agent.modules.my.setting

import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import com.ralvelor.agent.BR
import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseActivity
import com.ralvelor.agent.databinding.ActivityUpdateLoginPasswordBinding
import com.ralvelor.agent.modules.login.UpdatePasswordViewModel
import com.ralvelor.agent.network.parseState
import com.ralvelor.agent.utils.StringUtils
import com.ralvelor.agent.utils.TextChangeListener
import com.wzq.mvvmsmart.utils.ToastUtils

class UpdateLoginPasswordActivity :
    BaseActivity<ActivityUpdateLoginPasswordBinding, UpdatePasswordViewModel>(),
    TextChangeListener.OnClickChangeListener {
    /**
     * Flags indexed 0 = old, 1 = new, 2 = confirm. All start false, and each icon click flips only
     * its own entry before passing it to setTextVisibility.
     */
    var mapShow: MutableList<Boolean> = mutableListOf(false, false, false)
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_update_login_password
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        binding.titleBar.tvTitle.text = resources.getString(R.string.update_login_password)
        binding.titleBar.ivBack.setOnClickListener{
            finish()
        }
        // Each field gets a separate listener, and all of them report to this activity, so an edit
        // in any of the three fields triggers onChangeListener.
        val listener1 = TextChangeListener()
        listener1.setOnClickChange(this)

        binding.etOld.addTextChangedListener(listener1)
        val listener2 = TextChangeListener()
        listener2.setOnClickChange(this)

        binding.etNew.addTextChangedListener(listener2)
        val listener3 = TextChangeListener()
        listener3.setOnClickChange(this)

        binding.etConfirmNew.addTextChangedListener(listener3)
        binding.ivOld.setOnClickListener {
            //隐藏可以显示
            mapShow[0] = !mapShow[0]
            setTextVisibility(binding.etOld, binding.ivOld,  mapShow[0])
        }
        binding.ivNew.setOnClickListener {
            //隐藏可以显示
            mapShow[1] = !mapShow[1]
            setTextVisibility(binding.etNew, binding.ivNew,  mapShow[1])
        }

        binding.ivConfirmNew.setOnClickListener {
            //隐藏可以显示
            mapShow[2] = !mapShow[2]
            setTextVisibility(binding.etConfirmNew, binding.ivConfirmNew, mapShow[2])
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        binding.toLoginLayout.setOnClickListener {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
            // Only the new and confirm entries go through isPassword; the old entry is sent as
            // typed. If either check fails, no request is made and only the format toast is shown.
            if (StringUtils.isPassword(binding.etNew.text.toString()) && StringUtils.isPassword(binding.etConfirmNew.text.toString())) {
                viewModel.updateLoginPassword(
                    binding.etOld.text.toString(),
                    binding.etNew.text.toString(),
                    binding.etConfirmNew.text.toString()
                )
            } else {
                ToastUtils.showShort("请检查密码格式!")
            }
        }

        // The first two callbacks show the message from the bean or the exception. The last one
        // shows the success toast and then calls noneLogin.
        viewModel.message.observe(this) {
            parseState(it, { bean ->
                ToastUtils.showShort(bean.message)
            }, { exception ->
                ToastUtils.showShort(exception.message.toString())
            }, {
            }, {
                ToastUtils.showShort("修改登录密码成功")
                noneLogin()
            })
        }
        // Runs once here, so the submit layout reflects the starting field contents before any
        // text change fires.
        isCheckUserNamePasswordAndNewPassword(
            binding.etOld,
            binding.etNew,
            binding.etConfirmNew,
            binding.toLoginLayout
        )
    }

    /**
     * Shared by all three listeners.
     */
    override fun onChangeListener() {
        isCheckUserNamePasswordAndNewPassword(
            binding.etOld,
            binding.etNew,
            binding.etConfirmNew,
            binding.toLoginLayout
        )
    }

}
