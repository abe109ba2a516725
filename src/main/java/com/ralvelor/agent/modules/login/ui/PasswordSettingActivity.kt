/*
 * Drives a screen for setting login and pay passwords for a phone number passed in the launching
 * intent. initData reads that phone and seeds a per-field visibility map. initViewObservable then
 * reacts to view model LiveData: textVis flips show/hide on the password inputs, action rechecks
 * the submit button or shows a toast, secretDialog opens a picker, and liveData handles the submit
 * result. setQueryStatus enables the submit button only when every input and the value from
 * setTextValues are filled.
 */
package com.ralvelor.agent.modules.login.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.ralvelor.agent.BR
import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseActivity
import com.ralvelor.agent.databinding.ActivitySettingPasswordBinding
import com.ralvelor.agent.modules.my.vm.SettingPasswordViewModel
import com.ralvelor.agent.network.parseState
import com.ralvelor.agent.utils.Constant
import com.wzq.mvvmsmart.utils.SharedPreferencesUtils
import com.wzq.mvvmsmart.utils.ToastUtils

class PasswordSettingActivity : BaseActivity<ActivitySettingPasswordBinding, SettingPasswordViewModel>() {
    /**
     * Stays empty unless the intent carries a "phone" extra; it is bound to the layout and saved
     * with the login info on success.
     */
    var phone = ""
    /**
     * Maps a field id to whether that field's text is currently shown; initData seeds keys 1 to 5
     * as false.
     */
    var map: MutableMap<Int, Boolean> = mutableMapOf()


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_setting_password
    }


    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initToolbar() {
        binding.title.tvTitle.text = getString(R.string.setting_password)
        // Resource id 0 clears the back icon, so the right-hand close icon is the only way out of
        // the header.
        binding.title.ivBack.setImageResource(0)
        binding.title.ivRight.visibility = View.VISIBLE
        binding.title.ivRight.setImageResource(R.mipmap.icon_nav_close_normal)
        binding.title.ivRight.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        super.initData()
        if (intent.extras != null) {
            phone = intent.extras!!.getString("phone", "")
        }
        binding.phone = phone

        // Seeding must happen before textVis emits, because the observer's !! on map[it] throws
        // for any id that has no entry.
        for (i in 1..5) {
            map[i] = false
        }
    }


    override fun initViewObservable() {
        super.initViewObservable()
        binding.ivHint.setOnClickListener {
            binding.llHint.visibility = View.GONE
        }

        viewModel.apply {
            textVis.observe(this@PasswordSettingActivity, Observer {
                // The state flips before it is applied, so the first tap on id 2 turns false into
                // true and passes true for etNewLoginPassword.
                map[it!!] = !map[it]!!
                when (it) {
                    1 -> {
                        setTextVisibility(binding.etDefaultLoginPassword, binding.ivOne, map[it]!!)
                    }
                    2 -> {
                        setTextVisibility(binding.etNewLoginPassword, binding.ivTwo, map[it]!!)
                    }
                    3 -> {
                        // The two pay password fields, ids 3 and 4, use the number variant of the
                        // visibility setter.
                        setTextNUmberVisibility(binding.etPayPassword, binding.ivThree, map[it]!!)
                    }
                    4 -> {
                        setTextNUmberVisibility(binding.etNewPayPassword, binding.ivFour, map[it]!!)
                    }
                }
            })

            action.observe(this@PasswordSettingActivity, Observer {
                when (it) {
                    Constant.STATUS_CHANGE -> {
                        setQueryStatus()
                    }
                    Constant.PASSWORD_TYPE_ERROR -> {
                        // The constant itself is the toast message.
                        ToastUtils.showShort(Constant.PASSWORD_TYPE_ERROR)
                    }
                    Constant.PAY_TYPE_ERROR -> {
                        ToastUtils.showShort(Constant.PAY_TYPE_ERROR)
                    }
                    Constant.CONFIRM_NO_PASSWORD -> {
                        ToastUtils.showShort(Constant.CONFIRM_NO_PASSWORD)
                    }
                }
            })

            secretDialog.observe(this@PasswordSettingActivity, Observer {
                when (it) {
                    Constant.DIALOG_SECRET -> {
                        dialogSecret(secretList, true)
                    }
                }
            })

            liveData.observe(this@PasswordSettingActivity, Observer {
                // The first and fourth callbacks do the same thing: save the phone with empty
                // strings and 0, show a toast, then call noneLogin. The second callback shows the
                // error message, and the third does nothing.
                parseState(it, {
                    SharedPreferencesUtils.saveLoginInfo(this@PasswordSettingActivity, phone, "", "", 0)
                    ToastUtils.showShort("注册成功")
                    noneLogin()
                }, { errText ->
                    ToastUtils.showShort(errText.errorMsg)
                }, { }, {
                    SharedPreferencesUtils.saveLoginInfo(this@PasswordSettingActivity, phone, "", "", 0)
                    ToastUtils.showShort("注册成功")
                    noneLogin()
                })
            })
        }
    }

    @SuppressLint("ResourceAsColor")
    fun setQueryStatus() {
        // All five inputs and the value picked into valuesText must be non-empty.
        if (binding.etDefaultLoginPassword.text.toString().isNotEmpty()
            && binding.etNewLoginPassword.text.toString().isNotEmpty()
            && binding.etPayPassword.text.toString().isNotEmpty()
            && binding.etNewPayPassword.text.toString().isNotEmpty()
            && binding.etResult.text.toString().isNotEmpty()
            && valuesText.isNotEmpty()
        ) {
            binding.toUpdate.background = resources.getDrawable(R.drawable.selector_login_nav_red)
            // The background and isClickable change together, so the grey button also ignores
            // taps.
            binding.toUpdate.isClickable = true
        } else {
            binding.toUpdate.background = resources.getDrawable(R.drawable.shape_corner_2_d4d4d4)
            binding.toUpdate.isClickable = false
        }
    }

    /**
     * Starts empty, so the submit button stays disabled until setTextValues supplies a value.
     */
    var valuesText = ""
    /**
     * Stores the value, shows it in tvSecret, and rechecks the submit button, because this value
     * is one of its conditions.
     */
    override fun setTextValues(values: String) {
        valuesText = values
        binding.tvSecret.text = values
        setQueryStatus()
    }

}
