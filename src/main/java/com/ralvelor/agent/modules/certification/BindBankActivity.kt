/*
 * Hosts IdentityXFragment, BindBankFragment and BindTerminalFragment as steps 0 to 2 in one
 * container, with position tracking the visible step. initData shows step 0 and requests the
 * member's status. The observer stores the reply in it, passes it to the later fragments and moves
 * forward by stacking fragments through onIdentityClick and setShowFragment. Each forward step
 * adds a fragment under a back-stack tag. Going back, by back key, toolbar, swipe or tapping an
 * earlier step on bindBank, goes through setOnBackDialog and then onBackPressed and setBack. These
 * pop one step, swap the popped fragment for a new instance and refill the step that is revealed
 * from it.
 */
package com.ralvelor.agent.modules.certification

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.ralvelor.agent.BR
import com.ralvelor.agent.R
import com.ralvelor.agent.app.App
import com.ralvelor.agent.base.BaseActivity
import com.ralvelor.agent.bean.NetStatusBean
import com.ralvelor.agent.databinding.ActivityBindBankBinding
import com.ralvelor.agent.dialog.CommonDialogBuilder
import com.ralvelor.agent.modules.certification.listener.IdentityOnClickListener
import com.ralvelor.agent.modules.certification.vm.IdentityViewModel
import com.ralvelor.agent.network.parseState
import com.ralvelor.agent.utils.BindBankStatus
import com.ralvelor.agent.utils.Constant
import com.ralvelor.merchant.modules.my.fragment.BindBankOnClickListener
import com.ralvelor.merchant.modules.my.fragment.BindTerminalOnClickListener
import kotlin.math.abs

class BindBankActivity : BaseActivity<ActivityBindBankBinding, IdentityViewModel>(),
    IdentityOnClickListener, BindBankOnClickListener, BindTerminalOnClickListener,
    BindBankStatus.OnClickListener {

    lateinit var identityFragment: IdentityXFragment

    lateinit var bindBankFragment: BindBankFragment
    lateinit var bindTerminalFragment: BindTerminalFragment
    /**
     * The index equals the step number: 0 identity, 1 bank, 2 terminal. setBack swaps an entry for
     * a fresh instance after it is popped.
     */
    lateinit var listFragment: MutableList<Fragment>

    lateinit var currentFragment: Fragment

    /**
     * Current step, 0 to 2; it drives the title, the highlights and which back path is taken.
     */
    var position = 0
    /**
     * Chooses the dialog's confirm branch: true unwinds several steps to a target, false pops a
     * single step.
     */
    var isBack = false
    var startX = 0
    var startY = 0

    /**
     * Set false when the status reports only the first step passed, so setFragmentData then
     * refills only step 0.
     */
    var isUpdateStatus = true
    /**
     * Last status bean from the observer; setFragmentData reads it with !!, so it must have
     * arrived before any back navigation restores data.
     */
    var it: NetStatusBean? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_bind_bank
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // On the first step the back key closes the screen. Later steps ask for confirmation on the
        // back key first.
        when (position) {
            0 -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) finish()
            }
            else -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    isBack = false
                    setOnBackDialog(position)
                    // Returning true consumes the key, so the system does not pop the fragment
                    // before the user confirms.
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initData() {
        super.initData()
        binding.bindBank.setOnListener(this)
        binding.toolbar.ivBack.setOnClickListener {
            //判断是 Back键的显示分支
            when (position) {
                0 -> finish()
                else -> {
                    isBack = false
                    setOnBackDialog(position)
                }
            }
        }
        // position is still 0 here, so this sets the step-0 title and highlights.
        setTitleValues(position)
        listFragment = ArrayList()
        identityFragment = IdentityXFragment().apply {
            setIdentityOnClickListener(this@BindBankActivity)
        }
        bindBankFragment = BindBankFragment().apply {
            setBindBankOnClickListener(this@BindBankActivity)
        }
        bindTerminalFragment = BindTerminalFragment().apply {
            setBindTerminalOnClickListener(this@BindBankActivity)
        }
        listFragment.add(identityFragment)
        listFragment.add(bindBankFragment)
        listFragment.add(bindTerminalFragment)
        // Step 0 is added without a back-stack entry and stays as the base that back navigation
        // does not pop.
        supportFragmentManager.beginTransaction()
            .add(R.id.fg_bind_bank, listFragment[position]).commit()
        // The reply arrives through netStatusBean, observed in initViewObservable.
        viewModel.getNetStatus(App.userBean.memberNo)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.netStatusBean.observe(this) {
            parseState(it, {
                // The same bundle, under key "date", becomes the arguments of both later
                // fragments.
                val bundle = Bundle()
                bundle.putSerializable("date", it)
                bindBankFragment.arguments = bundle
                bindTerminalFragment.arguments = bundle
                // Profile fields are copied only when all three are non-empty; apply returns the
                // same userBean, which let writes back to App.userBean.
                if (!it.identityNo.isNullOrEmpty() && !it.identityName.isNullOrEmpty() && !it.expiryDate.isNullOrEmpty()) {
                    App.userBean.apply {
                        identityNo = it.identityNo
                        identityName = it.identityName
                        expiryDate = it.expiryDate
                    }.let {
                        App.userBean = it
                    }
                }
                this.it = it
                // First label: jump to step 1 with isUpdateStatus false. Second label: add steps 1
                // and 2 in order, leaving a back-stack entry for each. Any other value stays on
                // step 0 and prefills it when an identity number exists.
                when (it.currentSteps) {
                    "身份证验证通过" -> {
                        position = 1
                        isUpdateStatus = false
                        identityFragment.setFragmentData(it)
                        onIdentityClick(1)
                    }
                    "银行卡验证通过" -> {
                        position = 2
                        isUpdateStatus = true
                        onIdentityClick(1)
                        onIdentityClick(2)
                        if (bindBankFragment.isAdded)
                            bindBankFragment.setFragmentData(it)
                    }
                    else -> {
                        if (!it.identityNo.isNullOrEmpty() && identityFragment.isAdded)
                            identityFragment.setFragmentData(it)
                    }
                }
            }, {

            })
        }
    }

    /**
     * 展示判断
     */
    fun setShowFragment(i: Int) {
        // Step 0 matches no branch, so only position changes.
        position = i
        when (position) {
            1 -> {
                setFragment(Constant.BINDBANKTAG)

            }
            2 -> {
                setFragment(Constant.BINDTERMINALTAG)
            }
        }
    }

    /**
     * add, not replace, stacks the new step over the earlier ones; commitAllowingStateLoss lets
     * the observer call this after state has been saved.
     */
    private fun setFragment(tag: String) {
        supportFragmentManager.beginTransaction()
            .add(R.id.fg_bind_bank, listFragment[position])
            .addToBackStack(tag)
            .commitAllowingStateLoss()
    }

    override fun onIdentityClick(position: Int) {
        // 3 means past the last step and closes the screen.
        if (position == 3) {
            finish()
        } else {
            setTitleValues(position)
            setShowFragment(position)
        }
    }

    override fun onBackPressed() {
        // super pops the top back-stack entry; setBack then brings position, the title and the
        // fragment list in line.
        super.onBackPressed()
        setBack()
    }

    private fun setTitleValues(position: Int) {
        when (position) {
            2 -> {
                binding.toolbar.tvTitle.text = resources.getText(R.string.bind_terminal)
            }
            1 -> {
                binding.toolbar.tvTitle.text = resources.getText(R.string.bind_bank)
            }
            0 -> binding.toolbar.tvTitle.text = resources.getText(R.string.identity_verify)

        }
        // setVis and setTextColor get the same step, so the step bar and labels match the title.
        binding.bindBank.setVis(position)
        setTextColor(position)
    }

    /**
     * UI
     * 高亮状态判断
     */
    fun setTextColor(position: Int) {
        // tvMessage is highlighted from step 1 on, tvTerminal only at step 2.
        when (position) {
            2 -> {
                binding.tvMessage.setTextColor(resources.getColor(R.color.nav_red))
                binding.tvTerminal.setTextColor(resources.getColor(R.color.nav_red))
            }
            1 -> {
                binding.tvMessage.setTextColor(resources.getColor(R.color.nav_red))
                binding.tvTerminal.setTextColor(resources.getColor(R.color.basic_message_image))
            }
            0 -> {
                binding.tvMessage.setTextColor(resources.getColor(R.color.basic_message_image))
                binding.tvTerminal.setTextColor(resources.getColor(R.color.basic_message_image))
            }
        }
    }

    override fun onPositionClick(position: Int) {
        // Only steps before the current one react; tapping the current or a later step does
        // nothing.
        if (position < this.position) {
            isBack = true
            setOnBackDialog(position)
        }
    }

    private fun setOnBackDialog(position: Int) {
        CommonDialogBuilder(
            this
        )
            .withTitle("提示")
            .withCanCancel(false)
            .withMessage("确认返回？当前页面数据将不被保存！")
            .withType("1")
            .withNegative("取消") { _, _ -> }
            .withPositive("确定") { _, _ ->
                if (isBack) {
                    // The range is fixed on entry, so the loop runs the original difference even
                    // though each onBackPressed lowers this.position through setBack: going from
                    // step 2 to step 0 pops twice, 2 to 1 to 0.
                    for (i in 0 until this.position - position) {
                        onBackPressed()
                    }
                    // Set to the target again and refilled once after the pops.
                    this.position = position
                    setFragmentData()
                    isBack = false
                } else {
                    // Single-step back, used by the back key, the toolbar and the swipe.
                    onBackPressed()
                }
            }
            .show()
    }

    /**
     * 返回键时恢复之前状态
     */
    private fun setFragmentData() {
        // With isUpdateStatus true, the revealed step 0 or 1 is refilled; with false, only step 0
        // is refilled.
        if (it!!.identityNo != null) {
            if (isUpdateStatus) {
                if (position == 0)
                    (listFragment[position] as IdentityXFragment).setFragmentData(it!!)
                else
                    (listFragment[position] as BindBankFragment).setFragmentData(it!!)
            } else {
                if (position == 0)
                    (listFragment[position] as IdentityXFragment).setFragmentData(it!!)
            }
        }
    }

    fun setBack() {
        when (position) {
            2 -> {
                // After the pop, a new instance replaces the terminal fragment in listFragment, so
                // a later forward step adds a fragment with empty fields.
                supportFragmentManager.popBackStackImmediate(
                    Constant.BINDTERMINALTAG,
                    position
                )
                bindTerminalFragment = BindTerminalFragment()
                bindTerminalFragment.setBindTerminalOnClickListener(this)
                listFragment[position] = bindTerminalFragment
            }
            1 -> {
                supportFragmentManager.popBackStackImmediate(
                    Constant.BINDBANKTAG,
                    position
                )
                bindBankFragment = BindBankFragment()
                bindBankFragment.setBindBankOnClickListener(this)
                listFragment[position] = bindBankFragment
            }

        }
        // Runs after the pop, so a step-2 screen ends at 1; data is refilled only for steps 0 and
        // 1, because going back never reveals step 2.
        position -= 1
        setTitleValues(position)
        if (position in 0..1) {
            setFragmentData()
        }
    }

    fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The start point is kept as whole pixels.
                startX = event.x.toInt()
                startY = event.y.toInt()
            }
            MotionEvent.ACTION_UP -> {

                val eventX = event.x
                val eventY = event.y
                // A swipe counts when it moves more than 150 px sideways and either has no
                // vertical drift or dx/dy above 2. dx 200, dy 50 gives 4 and opens the dialog; dx
                // 200, dy 120 gives about 1.7 and does not.
                if (abs(eventX - startX) > 150 && (eventY - startY == 0.0f || abs((eventX - startX) / (eventY - startY)) > 2)) {
                    //横向滑动时弹出返回确认
                    if (position != 0)
                        setOnBackDialog(position)
                }
            }
            else -> {
            }
        }
        // Returns false so the touch is not consumed.
        return false
    }


}
