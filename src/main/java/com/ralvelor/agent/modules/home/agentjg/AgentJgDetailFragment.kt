/*
 * Shows one partner institution's details as an expandable list of titled sections, with image
 * previews and an optional business-change entry. initParam reads the "entity" string and the
 * business-change flag from the arguments. onResume passes that string to viewModel.setMyInfo.
 * initData watches infoLData and, on success, sends agent.merchantType "small" to setSmallData and
 * every other type to setData. Each builder fills an ArrayMap of KeyValuesModel rows per title
 * through InfoDataUtils and attaches a new AgentDetailJgAdapter. The adapter's callback reaches
 * onClick, and memberNo, set while building the first section, is what the toolbar button
 * forwards.
 */
package com.ralvelor.agent.modules.home.agentjg

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.collection.ArrayMap
import androidx.navigation.fragment.NavHostFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.ralvelor.agent.BR
import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseFragment
import com.ralvelor.agent.databinding.FragmentAgentJgDetailBinding
import com.ralvelor.agent.modules.bean.AgentJgDBean
import com.ralvelor.agent.modules.bean.KeyValuesModel
import com.ralvelor.agent.modules.home.rate.AddRateActivity
import com.ralvelor.agent.network.parseState
import com.ralvelor.agent.utils.AppUtil
import com.ralvelor.agent.utils.Constant
import com.ralvelor.agent.utils.GlideEngine
import com.ralvelor.agent.utils.InfoDataUtils
import com.wzq.mvvmsmart.utils.KLog
import com.wzq.mvvmsmart.utils.ToastUtils

/**
 * Implements the adapter's OnClickListener so that cell clicks from either section layout arrive
 * at onClick with the cell's raw value string.
 */
class AgentJgDetailFragment : BaseFragment<FragmentAgentJgDetailBinding, AgentJgDViewModel>(),
    AgentDetailJgAdapter.OnClickListener {
    /**
     * Replaced by a new adapter on every successful load, so it holds only the latest bean's
     * sections.
     */
    lateinit var messageAdapter: AgentDetailJgAdapter
    var infoData = InfoDataUtils()
    /**
     * Stays empty until a bean's basic-info section is built, so the business-change button sends
     * "" if tapped before data arrives.
     */
    var memberNo = ""
    /**
     * Assigned only inside initParam's arguments block, and read by the log call and by onResume.
     */
    private lateinit var entityData: String
    var businessChange: Boolean = false
    override fun initToolbar() {
        binding.title.tvTitle.text = "合作机构信息"
        binding.title.ivRight.visibility = View.GONE
        binding.title.ivBack.setOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
        }
        // The right-hand text and its listener are set only when the flag is already true at this
        // point; otherwise tvRight is left as the layout defines it.
        if (businessChange) {
            binding.title.tvRight.text = "业务变更"
            binding.title.tvRight.setOnClickListener {
                val intent = Intent(activity, AddRateActivity::class.java)
                // memberNo is read at click time, so it carries the value from the most recent
                // load.
                intent.putExtra("memberNo", memberNo)
                startActivity(intent)
            }
        }
    }

    override fun initParam() {
        arguments?.let {
            // getString returns null for a missing key, and toString on null yields the text
            // "null", which is then sent to setMyInfo.
            entityData = it.getString("entity").toString()
            // getBoolean returns false when the key is absent, leaving the business-change button
            // unset.
            businessChange = it.getBoolean("openBusinessChange")
        }
        KLog.i(entityData)
    }

    override fun initData() {
        viewModel.infoLData.observe(this) {
            parseState(it, {
               // Only the exact string "small" picks the five-section layout; any other value,
               // including an unmapped one, uses the six-section layout.
               if(it.agent.merchantType=="small")
                setSmallData(it)
                else
                    setData(it)

            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from AddRateActivity rebuilds the sections with
        // fresh data.
        viewModel.setMyInfo(entityData)
    }

    fun setData(bean: AgentJgDBean) {
        // The position of each title selects its branch in the when below, so reordering this list
        // without moving the branches puts content under the wrong heading.
        val titles = mutableListOf("基本信息", "法定代表人信息", "联系人信息", "结算账户信息", "业务配置", "费率信息")
        val hashMap = ArrayMap<String, ArrayList<KeyValuesModel>>()
        for (i in titles.indices) {
            val list2 = ArrayList<KeyValuesModel>()
            when (i) {
                0 -> {//基本信息
                    val item = bean.agent
                    memberNo = item.memberNo
                    // merchantType is shown through Constant.typeDic when the key exists, else as
                    // the raw code; the validity range and address are plain "-" joins, so a null
                    // part shows as the text "null".
                    infoData.essJgInfo(
                        list2,
                        isSmall = false,
                        item.memberNo,
                        item.agentCode,
                        item.contactPhone,
                        if (Constant.typeDic.containsKey(item.merchantType)) Constant.typeDic[item.merchantType] as String else item.merchantType,
                        item.merchantName,
                        item.shortName,
                        item.orgRegisterNo,
                        "${item.orgExpiryDateStart}-${item.orgExpiryDateEnd}",
                        "${item.realProvinceName}-${item.realCityName}-${item.realDistrictName}-${item.realAddress}"
                    )
                }
                1 -> {//法定代表人信息
                    val item = bean.legalIdentity
                    infoData.repInfo(
                        list2,
                        item.identityName,
                        item.type,
                        item.identityNo,
                        item.expiryDate
                    )
                }

                2 -> {//联系人信息
                    val item = bean.agent
                    infoData.conInfo(list2, item.contactName, item.contactPhone, item.contactEmail)
                }
                3 -> {//结算账户信息
                    val item = bean.bankCard
                    // isPrivate picks the "对私" or "对公" label; the two trailing empty strings fill
                    // the remaining parameters.
                    infoData.accQyInfo(
                        list2,
                        false,
                        isSh = false,
                        isSmall = false,
                        if (item.isPrivate) "对私" else "对公",
                        item.accountName,
                        item.bankName,
                        "${item.province}-${item.city}",
                        item.bankBranchName,
                        item.cardNo,
                        item.mobileNo,
                        "",
                        ""
                    )
                }
                4 -> {//业务配置
                    val item = bean.agent
                    // profitPercent gets a "%" suffix, so 30 becomes "30%"; the settle type is
                    // mapped through Constant.typeJs with the raw value as fallback.
                    infoData.accInfo(
                        list2,
                        "${item.profitPercent}%",
                        if (Constant.typeJs.containsKey(item.profitSettleType)) Constant.typeJs[item.profitSettleType] as String else item.profitSettleType
                    )
                }
                5 -> {//费率信息
                    val item = bean.fee
                    val aliPay = bean.agentServiceFee
                    // agentServiceFee is replaced by an empty list when it is null or empty, so
                    // rateQInfo always receives a non-null list.
                    infoData.rateQInfo(
                        list2, item,
                        feeDto = if (!aliPay.isNullOrEmpty()) bean.agentServiceFee else emptyList(),
                        true,
                        isMy = false,
                    )
                }
            }
            // Every title gets an entry even when its list stays empty; the group click listener
            // relies on this to detect empty sections.
            hashMap[titles[i]] = list2
        }
        messageAdapter = AgentDetailJgAdapter(titles, hashMap)
        messageAdapter.setOnClick(this)
        binding.expandedMenu.setAdapter(messageAdapter)
        // Only the first section starts expanded.
        binding.expandedMenu.expandGroup(0)
        // Returning true consumes the click, so an empty section never expands and shows "暂无数据"
        // instead; false lets the list expand or collapse normally.
        binding.expandedMenu.setOnGroupClickListener(ExpandableListView.OnGroupClickListener { _, _, groupPosition, _ ->
            val myList = hashMap[titles[groupPosition]]
            if (myList.isNullOrEmpty()) {
                ToastUtils.showShort("暂无数据")
                return@OnGroupClickListener true
            } else
                return@OnGroupClickListener false
        })
    }

    /**
     * Joins the non-null values with commas and skips nulls: ("a", null, "b") gives "a,b". An
     * empty string is skipped while the result is still empty, but later it adds a comma: ("a",
     * "", "b") gives "a,,b".
     */
    private fun setValues(vararg value: String?): String {
        var msg = ""
        value.forEach { item ->
            item?.let {
                msg = if (msg.isNotEmpty()) {
                    "$msg,$it"
                } else {
                    it
                }
            }

        }
        return msg
    }

    /**
     * Builds the same way as setData but has five sections. It has no contact section, takes the
     * applicant from smallIdentity, passes isSmall true, and sends the bank region and branch
     * through AppUtil helpers.
     */
    fun setSmallData(bean: AgentJgDBean) {
        val titles = mutableListOf("基本信息", "申请人信息", "结算账户信息", "业务配置", "费率信息")
        val hashMap = ArrayMap<String, ArrayList<KeyValuesModel>>()
        for (i in titles.indices) {
            val list2 = ArrayList<KeyValuesModel>()
            when (i) {
                0 -> {//基本信息
                    val item = bean.agent
                    memberNo = item.memberNo
                    infoData.essJgInfo(
                        list2,
                        isSmall = true,
                        item.memberNo,
                        item.agentCode,
                        item.contactPhone,
                        if (Constant.typeDic.containsKey(item.merchantType)) Constant.typeDic[item.merchantType] as String else item.merchantType,
                        item.merchantName,
                        item.shortName,
                        item.orgRegisterNo.let {
                            // A null or empty registration number is passed as "", so small
                            // merchants without one show a blank field.
                            if (!it.isNullOrEmpty())
                                item.orgRegisterNo
                            else
                                ""
                        },
                        "${item.orgExpiryDateStart}-${item.orgExpiryDateEnd}",
                        "${item.realProvinceName}-${item.realCityName}-${item.realDistrictName}-${item.realAddress}"
                    )
                }
                1 -> {//申请人信息
                    val item = bean.smallIdentity
                    infoData.repInfo(
                        list2,
                        item.identityName,
                        item.type,
                        item.identityNo,
                        item.expiryDate
                    )
                }
                2 -> {//结算账户信息
                    val item = bean.bankCard
                    infoData.accQyInfo(
                        list2,
                        false,
                        isSh = false,
                        isSmall = true,
                        if (item.isPrivate) "对私" else "对公",
                        item.accountName,
                        item.bankName,
                        AppUtil.getSX("${item.province}-${item.city}"),
                        AppUtil.getS(item.bankBranchName),
                        item.cardNo,
                        item.mobileNo,
                        "",
                        ""
                    )
                }
                3 -> {//业务配置
                    val item = bean.agent
                    infoData.accInfo(
                        list2, "${item.profitPercent}%",
                        if (Constant.typeJs.containsKey(item.profitSettleType)) Constant.typeJs[item.profitSettleType] as String else item.profitSettleType
                    )
                }
                4 -> {//费率信息
                    val item = bean.fee
                    val aliPay = bean.agentServiceFee
                    infoData.rateQInfo(
                        list2, item,
                        feeDto = if (!aliPay.isNullOrEmpty()) bean.agentServiceFee else emptyList(),
                        true,
                        isMy = false
                    )
                }
            }
            // As in setData, an empty list is still stored so the group click listener can block
            // expansion.
            hashMap[titles[i]] = list2
        }
        messageAdapter = AgentDetailJgAdapter(titles, hashMap)
        messageAdapter.setOnClick(this)
        binding.expandedMenu.setAdapter(messageAdapter)
        binding.expandedMenu.expandGroup(0)
        binding.expandedMenu.setOnGroupClickListener(ExpandableListView.OnGroupClickListener { _, _, groupPosition, _ ->
            val myList = hashMap[titles[groupPosition]]
            if (myList.isNullOrEmpty()) {
                ToastUtils.showShort("暂无数据")
                return@OnGroupClickListener true
            } else
                return@OnGroupClickListener false
        })
    }

    /**
     * Treats values as one path or comma-separated paths relative to Constant.MY_MESSAGE_IMAGE_URL
     * and previews those that look like images.
     */
    override fun onClick(values: String) {
        if (values=="") {
            ToastUtils.showShort("暂无图片")
        } else {
            val selectList: ArrayList<LocalMedia> = ArrayList()
            // split on a string without a comma yields one element, so both branches keep the same
            // paths; the separate branch skips the split.
            if (values.contains(",")) {
                val split = values.split(",")
                for (split_item in split.indices) {
                    // The test is a case-sensitive substring match, so "a.PNG" is dropped while
                    // "a.jpg.txt" is kept. For "a.png,b.pdf,c.jpg", two media items are built.
                    if (split[split_item].contains(".png") || split[split_item].contains(".jpg") || split[split_item].contains(
                            ".jpeg"
                        )
                    ) {
                        selectList.add(LocalMedia.generateLocalMedia(
                            requireActivity(),
                            Constant.MY_MESSAGE_IMAGE_URL + split[split_item]
                        )
                        )
                    }
                }
            } else {
                if (values.contains(".png") || values.contains(".jpg") || values.contains(".jpeg")) {
                    selectList.add(LocalMedia.generateLocalMedia(
                        requireActivity(),
                        Constant.MY_MESSAGE_IMAGE_URL + values
                    )
                    )
                }
            }
            // Covers values that are non-empty but contain no matching extension, for example
            // "doc.pdf".
            if (selectList.size==0) {
                ToastUtils.showShort("暂无图片")
            } else {
                // The preview opens at index 0, the first matching path in the original order.
                PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine()).startActivityPreview(
                        0,
                        true, selectList
                    )
            }
        }
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        // The base class inflates this layout and binds it to FragmentAgentJgDetailBinding.
        return R.layout.fragment_agent_jg_detail
    }

    override fun initVariableId(): Int {
        // The binding variable that receives the view model.
        return BR.viewModel
    }
}
