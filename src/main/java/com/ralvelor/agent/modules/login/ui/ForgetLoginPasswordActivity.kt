/*
 * Screen that starts a login password reset. The user types an account and taps the button, and
 * the view model's getUserMessage looks that account up. The answer arrives through the
 * accountMessageBean LiveData, where parseState splits success from failure. On success,
 * ForgetPayPasswordActivity opens with the reset flag and the account data; on failure, the error
 * message shows as a toast. initData sets up the title bar and the phone row, while
 * initViewObservable wires the clicks, the text watcher and the observer.
 */
package com.ralvelor.agent.modules.login.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.Observer

import com.ralvelor.agent.BR
import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseActivity
import com.ralvelor.agent.databinding.ActivityForgetLoginPasswordBinding
import com.ralvelor.agent.modules.login.UpdatePasswordViewModel
import com.ralvelor.agent.network.parseState
import com.ralvelor.agent.utils.Constant
import com.ralvelor.agent.utils.PhoneDialog
import com.wzq.mvvmsmart.utils.SharedPreferencesUtils
import com.wzq.mvvmsmart.utils.ToastUtils

class ForgetLoginPasswordActivity : BaseActivity<ActivityForgetLoginPasswordBinding, UpdatePasswordViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_forget_login_password
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }
    var secret: MutableList<String> = mutableListOf("您配偶的姓名是", "您母亲的姓名是", "您父亲的姓名是", "您最喜欢的动物是", "您的出生地是")
    override fun initData() {
       super.initData()
        binding.titleBar.ivBack.setImageResource(R.mipmap.icon_nav_close_normal)
        binding.titleBar.tvTitle.text = "重置登录密码"
        binding.titleBar.ivBack.setOnClickListener {
           finish()
        }

        // The phone text is set only when a number is stored, otherwise the layout's own text
        // stays; tapping the row opens PhoneDialog either way.
        if(SharedPreferencesUtils.getPhone(this) != null){
            binding.customerServicePhone.text = "客服电话   ${SharedPreferencesUtils.getPhone(this)}"
        }

        binding.customerServicePhone.setOnClickListener {
            PhoneDialog(this).getDialog(layoutInflater)
        }

        if(SharedPreferencesUtils.getPhone(this) != null){
            binding.customerServicePhone.text = "客服电话   ${SharedPreferencesUtils.getPhone(this)}"
        }

        binding.customerServicePhone.setOnClickListener {
            PhoneDialog(this).getDialog(layoutInflater)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        binding.ivHint.setOnClickListener {
            binding.llHint.visibility = View.GONE
        }
        binding.toLoginLayout.setOnClickListener {
            // Sends the typed text as it is, with no trimming, so leading or trailing spaces reach
            // the lookup.
            viewModel.getUserMessage(binding.loginAccount.text.toString())

        }

        // The submit button is only active while an account has been entered
        binding.loginAccount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field itself rather than s; any non-empty text, even a single space,
                // turns the button red and clickable.
                if(binding.loginAccount.text.toString().length >0){
                    binding.toLoginLayout.background = resources.getDrawable(R.drawable.selector_login_nav_red)
                    binding.toLoginLayout.isClickable = true
                }else{
                    binding.toLoginLayout.background = resources.getDrawable(R.drawable.shape_corner_2_d4d4d4)
                    binding.toLoginLayout.isClickable = false
                }
            }
        })

        viewModel.accountMessageBean.observe(this, Observer {
            parseState(it, {
                // secret starts with five entries, so this passes unless the list is emptied
                // before a result arrives.
                if(secret.size > 0){
                    val bundle = Bundle()
                    bundle.putString(Constant.PAY_OR_RESET,Constant.RESET_PASSWORD)
                    // Here it is the parsed success value, not the outer LiveData value, and
                    // putSerializable needs it to be Serializable.
                    bundle.putSerializable("accountData",it)
                    startActivity(ForgetPayPasswordActivity::class.java, bundle)
                }
            },{
                ToastUtils.showShort(it.errorMsg)
            })
        })

        // Must run after setOnClickListener above, since that call makes the view clickable again;
        // this keeps the button inert until text is typed.
        binding.toLoginLayout.isClickable = false
    }
}
