/*
 * Drives a password-change screen for the member number passed in the launching intent. The
 * ViewModel's LiveData streams steer the screen: textVis toggles visibility of four password
 * fields, action re-checks the update button or shows an error toast, secretDialog opens the
 * secret-question dialog, and liveData reports the submit result. The map filled in initData holds
 * each field's visibility flag, so it must be filled before textVis emits.
 */
package com.ralvelor.agent.modules.login.ui

import android.os.Bundle
import android.view.View
import com.ralvelor.agent.BR
import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseActivity
import com.ralvelor.agent.databinding.ActivityForgetPasswordBinding
import com.ralvelor.agent.modules.login.ForgetPasswordViewModel
import com.ralvelor.agent.network.parseState
import com.ralvelor.agent.utils.Constant
import com.wzq.mvvmsmart.utils.ToastUtils

class ForgetPasswordActivity : BaseActivity<ActivityForgetPasswordBinding, ForgetPasswordViewModel>() {

    /**
     * Read from the intent extras in initData and bound to the layout, so it must be set before
     * any access.
     */
    lateinit var memberNo: String
    var valuesText: String = ""
    /**
     * Visibility flag per field index, keyed 1 to 5 and all false at start.
     */
    var map: MutableMap<Int, Boolean> = mutableMapOf()

    override fun initToolbar() {
        binding.title.tvTitle.text = getString(R.string.forget_password)
        binding.title.ivRight.visibility = View.GONE
        binding.title.ivBack.visibility = View.GONE
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_forget_password
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        // extras!! throws if the activity was started without extras, while a missing key gives an
        // empty string.
        memberNo = intent.extras!!.getString("memberNo", "")
        binding.memberNo = memberNo
        for (i in 1..5) {
            map[i] = false
        }

    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.textVis.observe(this, {
            // The flag is flipped before the branch, so the helper gets the new state: the first
            // tap on 1 turns false into true. An index with no map entry makes !! throw, and index
            // 5 toggles with no branch.
            map[it] = !map[it]!!
            when(it){
                1->{
                    setTextVisibility(binding.etDefaultLoginPassword, binding.ivOne, map[it]!!)
                }
                2->{
                    setTextVisibility(binding.etNewLoginPassword, binding.ivTwo, map[it]!!)
                }
                3->{
                    // Fields 3 and 4 are the pay passwords, so they use the number variant of the
                    // helper.
                    setTextNUmberVisibility(binding.etPayPassword, binding.ivThree, map[it]!!)
                }
                4->{
                    setTextNUmberVisibility(binding.etNewPayPassword, binding.ivFour, map[it]!!)
                }
            }
        })
        //密码状态
        viewModel.action.observe(this,{
            when(it){
                //点击修改的事件
                Constant.STATUS_CHANGE -> setQueryStatus()
                Constant.PASSWORD_TYPE_ERROR->{
                    ToastUtils.showShort(Constant.PASSWORD_TYPE_ERROR)
                }
                Constant.PAY_TYPE_ERROR->{
                    ToastUtils.showShort(Constant.PAY_TYPE_ERROR)
                }
                Constant.CONFIRM_NO_PASSWORD->{
                    ToastUtils.showShort(Constant.CONFIRM_NO_PASSWORD)
                }
            }
        })

        //弹出密保弹窗
        viewModel.secretDialog.observe(this,{
            when(it){
                Constant.DIALOG_SECRET->{
                    dialogSecret(secretList,true)
                }
            }
        })

        viewModel.liveData.observe(this, {
            // The second callback shows the server's errorMsg; the fourth confirms success and
            // closes the screen.
            parseState(it, {
            },{
                ToastUtils.showShort(it.errorMsg)
            },{
            },{
                ToastUtils.showShort("修改成功")
                finish()
            })
        })
    }


    /**
     * Enables the update button only when both login password fields have text; pay fields and the
     * secret answer are not checked here.
     */
    fun setQueryStatus() {

        if (binding.etDefaultLoginPassword.text.toString().isNotEmpty() && binding.etNewLoginPassword.text.toString().isNotEmpty()) {
            binding.toUpdate.background = resources.getDrawable(R.drawable.selector_login_nav_red)
            binding.toUpdate.isClickable = true
        }
        else{
            binding.toUpdate.background = resources.getDrawable(R.drawable.shape_corner_2_d4d4d4)
            binding.toUpdate.isClickable = false
        }
    }

    /**
     * Keeps the chosen value, shows it in tvSecret, then re-checks the update button.
     */
    override fun setTextValues(values:String){
        valuesText = values
        binding.tvSecret.text = values
        setQueryStatus()
    }


}
