/*
 * Shows the current user's profile rows and a marketing balance that can be shown or hidden.
 * initData builds the rows from App.userBean and requests the account, whose result arrives
 * through the accountMark observer. That observer caches the formatted totals in tvCountMoney and
 * cashTrueAmount and calls setMoneyShow, which applies the isShowData flag to the icon and both
 * amount views. The withdraw button forwards the cached cash amount to WithDrawActivity.
 */
package com.ralvelor.agent.modules.my.widthdraw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvelor.agent.BR
import com.ralvelor.agent.R
import com.ralvelor.agent.app.App
import com.ralvelor.agent.base.BaseFragment
import com.ralvelor.agent.databinding.FragmentMarketingBinding
import com.ralvelor.agent.modules.bean.KeyValuesModel
import com.ralvelor.agent.modules.my.AccountAdapter
import com.ralvelor.agent.modules.my.view_model.MyAccountViewModel
import com.ralvelor.agent.network.parseState
import com.ralvelor.agent.utils.Constant
import com.ralvelor.agent.utils.StringUtils
import com.wzq.mvvmsmart.utils.ToastUtils

class MarketingFragment:BaseFragment<FragmentMarketingBinding,MyAccountViewModel>() {
    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_marketing
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        binding.recyclerView.layoutManager=LinearLayoutManager(context)
        val list= arrayListOf<KeyValuesModel>()
        // memberNo, nameX, account and mobile are force-unwrapped, so a null in any of them throws
        // here; email is added only when it is non-empty.
        App.userBean.apply {
            list.add(KeyValuesModel("会员编号",memberNo!!))
            list.add(KeyValuesModel("客户名称",nameX!!))
            // mask the part of the account before "@", keeping its first and last character
            list.add(KeyValuesModel("合作机构号",if (account!!.contains("@")){
                val parts=account!!.split("@")
                "${parts.first().substring(0,1)}*****${parts.first().substring(parts.first().length - 1,parts.first().length)}@${parts.last()}"
            }else{ account}))
            // Keeps characters 0 to 2 and 7 to 10, so mobile needs at least 11 characters:
            // "13812345678" shows as "138****5678".
            list.add(KeyValuesModel("手机号","${mobile!!.substring(0,3)}****${mobile!!.substring(7,11)}"))
            if (!email.isNullOrEmpty()){
                list.add(KeyValuesModel("Email",email!!))
            }

        }
        binding.recyclerView.adapter=AccountAdapter(R.layout.item_account,list)
        viewModel.getMarketAccount()
    }

    /**
     * Re-requests the account so the accountMark observer refreshes the cached amounts and the
     * views.
     */
    fun setData() {
        viewModel.getMarketAccount()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        binding.ivShowData.setOnClickListener {
            isShowData=!isShowData
            setMoneyShow()
        }
        binding.btWithdraw.setOnClickListener {
            val bundle=Bundle()
            bundle.putString("isType",Constant.MARKETING_ACCOUNT)
            // Passes the cached display string, including its "元" suffix, not a raw number.
            bundle.putString("account",cashTrueAmount)
            startActivity(WithDrawActivity::class.java,bundle)
        }
        viewModel.accountMark.observe(this, Observer {
            parseState(it,{
                // Amounts arrive in hundredths and are divided by 100.0 before formatting: 12345
                // becomes "123.45", which is passed to formatMoney.
                binding.tvCountMoney.text=StringUtils.formatMoney("${it.marketAmount/100.0}", precision = 3, isMoney = true)
                tvCountMoney=StringUtils.formatMoney("${it.marketAmount/100.0}", precision = 3, isMoney = true)
                binding.tvCashTrueAmount.text=StringUtils.formatMoney("${it.marketTrueAmount/100.0}", precision = 3, isMoney = true)+"元"
                cashTrueAmount=StringUtils.formatMoney("${it.marketTrueAmount/100.0}", precision =3 , isMoney = true)+"元"
                setMoneyShow()
            },{
                ToastUtils.showShort(it.errorMsg)
            })
        })
    }

    var isShowData=false
    /**
     * Placeholders used until the first successful response; the observer overwrites both.
     */
    var tvCountMoney="0.00"
    var cashTrueAmount="0.00元"
    fun setMoneyShow(){
        if (isShowData){
            binding.ivShowData.setImageDrawable(resources.getDrawable(R.drawable.account_visible))
            binding.tvMoneyPic.visibility= View.VISIBLE
        }else{
            binding.ivShowData.setImageDrawable(resources.getDrawable(R.drawable.account_invisible))
            binding.tvMoneyPic.visibility= View.GONE
        }
        // For each of the two amounts, setShowVisible receives the cached string, the current flag
        // and the target view.
        setShowVisible(tvCountMoney,isShowData,binding.tvCountMoney)
        setShowVisible(cashTrueAmount,isShowData,binding.tvCashTrueAmount)
    }
}
