/*
 * Shows the signed-in user's account details and balances. initData builds profile rows from
 * App.userBean, masking some values, and hands them to AccountAdapter, then requests account data
 * with getAccount2. The observer in initViewObservable turns the four amounts into formatted
 * strings kept in fields, and setMoneyShow applies them together with the isShowData toggle. The
 * eye icon flips that toggle and reapplies it, and the withdraw button passes the available amount
 * to WithDrawActivity.
 */
package com.ralvelor.agent.modules.my.widthdraw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvelor.agent.BR
import com.ralvelor.agent.R
import com.ralvelor.agent.app.App
import com.ralvelor.agent.base.BaseFragment
import com.ralvelor.agent.databinding.FragmentMyAccountBinding
import com.ralvelor.agent.modules.bean.KeyValuesModel
import com.ralvelor.agent.modules.my.AccountAdapter
import com.ralvelor.agent.modules.my.view_model.MyAccountViewModel
import com.ralvelor.agent.network.parseState
import com.ralvelor.agent.utils.Constant
import com.ralvelor.agent.utils.StringUtils
import java.math.BigDecimal

class MyAccountFragment : BaseFragment<FragmentMyAccountBinding, MyAccountViewModel>() {
    /**
     * Starts false, so the first setMoneyShow picks the invisible icon and hides tvMoneyPic.
     */
    var isShowData = false
    /**
     * These four fields keep the last formatted amounts; they stay "0.00" until the first
     * response, so toggling before data arrives shows these defaults.
     */
    var tvCountMoney = "0.00"
    var cashTrueAmount = "0.00"
    var tvCashFreezeAmount = "0.00"
    var tvDjzfr = "0.00"

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_my_account
    }

    // data binding variable id
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@MyAccountFragment.context)
        }
        val list: ArrayList<KeyValuesModel> = ArrayList()
        list.add(KeyValuesModel("会员编号", App.userBean!!.memberNo!!))
        list.add(KeyValuesModel("客户名称", App.userBean!!.nameX!!))
        list.add(
            KeyValuesModel(
                "合作机构号",
                if (App.userBean!!.account.contains("@")) {
                    // keep the first and last character of the local part, mask the rest
                    val strings = App.userBean!!.account!!.split("@")
                    strings.first().substring(0, 1) + "*****" + strings.first()
                        .substring(strings.first().length - 1, strings.first().length) + "@" + strings.last()
                } else App.userBean!!.account
            )
        )
        // Keeps characters 0 to 2 and 7 to 10, so "13812345678" becomes "138****5678".
        list.add(KeyValuesModel("手机号", "${App.userBean!!.mobile!!.substring(0, 3)}****${App.userBean!!.mobile!!.substring(7, 11)}"))
        // The email row is added only when the email is non-null and non-empty, so the list has
        // four or five rows.
        if (!App.userBean!!.email.isNullOrEmpty()) {
            list.add(KeyValuesModel("Email", App.userBean!!.email!!))
        }
        binding.recyclerView.adapter = AccountAdapter(R.layout.item_account, list)
        // The adapter is already set when this request goes out; the result comes back through the
        // account observer, not here.
        viewModel.getAccount2()
    }

    /**
     * Requests fresh data again; the existing observer updates the fields and the display.
     */
    fun setData() {
        viewModel.getAccount2()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        binding.ivShowData.setOnClickListener {
            isShowData = !isShowData
            setMoneyShow()
        }

        binding.btWithdraw.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("isType", Constant.CASH_ACCOUNT)
            // Passes the formatted string with its "元" suffix, not a raw number.
            bundle.putString("account", cashTrueAmount)
            startActivity(WithDrawActivity::class.java, bundle)
        }

        // The fragment is the lifecycle owner, and the lambda gets the decoded account as it.
        viewModel.account.observe(this, { userBeanResult ->
            parseState(this, userBeanResult, {
                // Amounts arrive in hundredths and are shifted two decimal places, so 12345 becomes 123.45;
                // only the total omits the trailing unit.
                tvCountMoney = StringUtils.formatMoney(centsToText(it.cashAmount), 3, true)
                cashTrueAmount = StringUtils.formatMoney(centsToText(it.cashTrueAmount), 3, true) + "元"
                tvCashFreezeAmount = StringUtils.formatMoney(centsToText(it.cashFreezeBalance), 3, true) + "元"
                tvDjzfr = StringUtils.formatMoney(centsToText(it.onlinePayAmount), 3, true) + "元"

                // Reapplies the current toggle so the new values appear in the mode the user
                // already chose.
                setMoneyShow()
            })
        })
    }

    /**
     * Reads the stored fields rather than a response, so it works both from the toggle and after
     * each update.
     */
    fun setMoneyShow() {
        if (isShowData) {
            binding.ivShowData.setImageDrawable(resources.getDrawable(R.drawable.account_visible))
            binding.tvMoneyPic.visibility = View.VISIBLE
        } else {
            binding.ivShowData.setImageDrawable(resources.getDrawable(R.drawable.account_invisible))
            binding.tvMoneyPic.visibility = View.GONE
        }
        setShowVisible(tvCountMoney, isShowData, binding.tvCountMoney)
        setShowVisible(cashTrueAmount, isShowData, binding.tvCashTrueAmount)
        setShowVisible(tvCashFreezeAmount, isShowData, binding.tvCashFreezeAmount)
        setShowVisible(tvDjzfr, isShowData, binding.tvDjzfr)
    }

    /**
     * Building the BigDecimal from the text keeps the digits exact, and toPlainString avoids
     * exponent form; 5 gives "0.05" and -150 gives "-1.50".
     */
    private fun centsToText(value: Number): String =
        BigDecimal(value.toString()).movePointLeft(2).toPlainString()
}
