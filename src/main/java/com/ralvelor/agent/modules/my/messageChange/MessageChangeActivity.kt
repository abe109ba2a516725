/*
 * Shows two fragments in a ViewPager: an identity page at index 0 and a bank card page at index 1.
 * A radio group and a half-width underline stay in step with the pager. Checking a radio button
 * sets the page, selecting a page checks the matching button, and scrolling slides the underline.
 * After setup, the view model is asked for data. On success the observer fills both fragments; on
 * failure it shows a toast and closes. The identity fragment calls onMessageInterface when its
 * submission is done.
 */
package com.ralvelor.agent.modules.my.messageChange

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.ralvelor.agent.BR
import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseActivity
import com.ralvelor.agent.databinding.ActivityMessageChangeBinding
import com.ralvelor.agent.network.parseState
import com.ralvelor.agent.modules.my.view_model.MessageChangeViewModel
import com.wzq.mvvmsmart.utils.ToastUtils

class MessageChangeActivity : BaseActivity<ActivityMessageChangeBinding, MessageChangeViewModel>(),
    ChangerMessageInterface {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_message_change
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }


    override fun initData() {
        super.initData()
        binding.titleBar.tvTitle.text = "变更"
        binding.titleBar.ivBack.setOnClickListener { finish() }

        // The observer casts list.first() and list.last() to these two fragment types, so
        // reordering or adding pages breaks those casts.
        list = arrayListOf()
        list.add(IdentityChangerFragment().also {
            // Only the identity fragment gets this activity as its callback; the bank fragment is
            // given none.
            it.setChangerMessageInterface(this)
        })
        list.add(BindBankChangerFragment())


//初始化ViewPage
        binding.viewPager.adapter = CustomPagerAdapter(supportFragmentManager, list)

        //华丽的分割线 1/2屏宽
        var layoutParams = binding.lineView.layoutParams
        // One underline slot per page. On a 1080px screen this gives 540px, and onPageScrolled
        // shifts the line by multiples of this width.
        layoutParams.width = resources.displayMetrics.widthPixels / 2
        binding.lineView.layoutParams = layoutParams
        //fragment切换切换监听
        binding.rgIsFrom.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.rg_sfz ->
                    binding.viewPager.currentItem = 0;
                R.id.rg_yhk ->
                    binding.viewPager.currentItem = 1;
            }

        }
        //viewPager切换监听
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Swiping from page 0 moves the line by its own width times the offset; an offset
                // of 0.5 on 540px gives 270px. At position 1 the line sits one width to the right.
                binding.lineView.translationX =
                    binding.lineView.width * (position + positionOffset)//华丽的分割线随着viewPage移
            }

            // Checking a radio button here also fires the group's checked-change listener, which
            // sets the same page again.
            override fun onPageSelected(position: Int) {
                if (position == 0)
                    binding.rgSfz.isChecked = true
                else
                    binding.rgYhk.isChecked = true
            }

        })
        // Opens on the bank card page. The change from 0 to 1 runs onPageSelected, which checks
        // the bank radio button.
        binding.viewPager.currentItem = 1;

        // The result arrives through infoLiveData, which is handled in initViewObservable.
        viewModel.getMessageChanger()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // On success, the bank fragment also gets the identity number and name taken from
        // identityDTO. On failure, the activity always finishes after the toast.
        viewModel.infoLiveData.observe(
            this
        ) { resultState ->
            parseState(
                resultState,
                {
                    (list.first() as IdentityChangerFragment).setIdentityData(it.identityDTO)
                    (list.last() as BindBankChangerFragment).setBankData(
                        it.bankCardDTO,
                        it.identityDTO.identityNo,
                        it.identityDTO.identityName
                    )
                },
                { message ->
                    if (message.errorMsg == "无此权限")
                        // A permission error is shown as it is; any other error text is wrapped in
                        // a please-wait message.
                        ToastUtils.showShort(message.errorMsg)
                    else
                        ToastUtils.showShort("您的账户正在${message.errorMsg}  请稍等")
                    finish()
                }
            )

        }
    }

    /**
     * Set in initData; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var list: MutableList<Fragment>
    override fun onMessageInterface() {//身份证变更提交完成
        // Result code 1 goes back to the starting activity before this screen closes.
        setResult(1)
        finish()

    }

}
