package com.ralvelor.agent.modules.home.agent

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArrayMap
import androidx.navigation.fragment.NavHostFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.ralvelor.agent.BR
import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseFragment
import com.ralvelor.agent.bean.AgentDBean
import com.ralvelor.agent.databinding.FragmentAgentDetailBinding
import com.ralvelor.agent.modules.bean.KeyValuesModel
import com.ralvelor.agent.modules.home.rate.RateTemplateActivity
import com.ralvelor.agent.modules.my.NameChangeActivity
import com.ralvelor.agent.network.parseState
import com.ralvelor.agent.utils.Constant
import com.ralvelor.agent.utils.GlideEngine
import com.ralvelor.agent.utils.InfoDataUtils
import com.ralvelor.agent.utils.StringDefaults
import com.wzq.mvvmsmart.utils.KLog
import com.wzq.mvvmsmart.utils.ToastUtils

/**
 * Bundle key that initParam reads. The string stored under it is passed unchanged to
 * viewModel.setMyInfo on every resume.
 */
private const val ENTITY = "entity"

/**
 * 商户详情
 */
class AgentDetailFragment :
    BaseFragment<FragmentAgentDetailBinding, AgentDViewModel>(), AgentDetailAdapter.OnClickListener {
    /**
     * Rebuilt by setData or setSmallData each time the view model delivers a result. It is only
     * assigned inside those methods, so reading it before the first successful load would throw.
     */
    lateinit var messageAdapter: AgentDetailAdapter
    /**
     * Helper that appends labelled KeyValuesModel rows to the list it is given. The group builders
     * below hand it a fresh childList for each group.
     */
    var infoData: InfoDataUtils = InfoDataUtils()

    //参数
    var entityData = ""

    /**
     * Set from merchantPosp.memberNo in group 0 of both builders. It is read only when the user
     * clicks, by the business-change button and by NameChangeActivity.navTo, so it already holds
     * the loaded merchant's number by then.
     */
    var memberNo = ""
    /**
     * Only setSmallData assigns this field and the two image fields below. When setData builds the
     * page, they keep whatever an earlier small-merchant load left, or "" if there was none.
     */
    var shortName = "" //客户简称
    var storeImg = "" //店内照
    var doorImg = "" //门头照

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        // Layout inflated by BaseFragment. Its binding supplies the title bar and the expandedMenu
        // list used below.
        return R.layout.fragment_agent_detail
    }

    override fun initVariableId(): Int {
        // Id of the layout variable that receives the view model through data binding.
        return BR.viewModel
    }

    override fun initToolbar() {
        // The right-hand icon is hidden here. setBusinessChange fills the right-hand text slot
        // instead, and only for direct merchants.
        binding.title.tvTitle.text = "商户信息"
        binding.title.ivRight.visibility = View.GONE
        binding.title.ivBack.setOnClickListener {
            // Pops this fragment off the navigation back stack rather than finishing the activity.
            NavHostFragment.findNavController(this).navigateUp()
        }
    }


    override fun initParam() {
        arguments?.let {
            // When arguments exist but lack the key, getString returns null and the !! throws.
            // When there are no arguments at all, entityData stays "" and that empty string is
            // sent to setMyInfo.
            entityData = it.getString(ENTITY)!!
        }
        KLog.i(entityData)

    }

    override fun initData() {
        // Observed with the fragment as lifecycle owner, so results arrive only while it is
        // started. Every result rebuilds the whole list.
        viewModel.infoLiData.observe(this) { result ->
            parseState(result, {
                // Only the exact value "small" picks the 10-group layout. Any other merchantType,
                // including an empty one, gets the 13-group layout in setData.
                if (it.merchantPosp.merchantType=="small"){
                    setSmallData(it)
                }else{
                    setData(it)
                }
            }, {
                // The failure branch only shows the error text. Any list already on screen from an
                // earlier load stays as it is.
                ToastUtils.showShort(it.errorMsg)
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching in onResume instead of once in initData means the page reloads after returning
        // from RateTemplateActivity or NameChangeActivity. Changes made there show up without a
        // manual refresh.
        viewModel.setMyInfo(entityData)
    }


    /**
     * Builds 13 groups for non-small merchants. The position of each title in childData is also
     * the when index below, so reordering titles without reordering the branches would put rows
     * under the wrong heading.
     */
    @SuppressLint("SetTextI18n")
    fun setData(bean: AgentDBean) {
        val childData: MutableList<String> = mutableListOf(
            "基本信息", "经营信息", "联系人信息",
            "法定代表人信息", "实际控制人信息", "结算账户信息",
            "合作机构信息", "费率信息", "限额信息",
            "POS交易权限", "终端信息", "二维码信息", "商户资料"
        )
        // Keyed by group title, not by position. The group click listener finds a group's rows by
        // looking up childData[groupPosition] here, so every title must be unique.
        val dataMap = ArrayMap<String, List<KeyValuesModel>>()
        for (i in childData.indices) {
            val childList = ArrayList<KeyValuesModel>()
            when (i) {
                //基本信息
                0 -> {
                    val super0 = bean.merchantPosp
                    memberNo = super0.memberNo
                    val item0 = StringDefaults.orEmpty(super0.memberNo)
                    val item1 = StringDefaults.orEmpty(super0.username)
                    val item2 = StringDefaults.orEmpty(bean.member.mobileNo)
                    val item3 = StringDefaults.orEmpty(bean.member.email)
                    val item4 = StringDefaults.orEmpty(super0.merchantType)
                    val item5 = StringDefaults.orEmpty(super0.orgType)
                    val item6 = StringDefaults.orEmpty(super0.merchantName)
                    val item7 = StringDefaults.orEmpty(super0.shortName)
                    val item8 = StringDefaults.orEmpty(super0.mccName)
                    // The boolean is false here and true in setSmallData. The empty string sits in
                    // the slot where setSmallData passes the joined address, while the MCC name
                    // goes in the last slot that setSmallData leaves empty.
                    infoData.essShInfo(
                        childList,
                        false,
                        item0,
                        item1,
                        item2,
                        item3,
                        item4,
                        item5,
                        item6,
                        item7,
                        "",
                        item8
                    )
                }
                //经营信息
                1 -> {
                    val super1 = bean.merchantPosp
                    val jyItem0 = StringDefaults.orEmpty(super1.orgRegisterNo)
                    childList.add(KeyValuesModel("社会统一信用代码/注册号", jyItem0))
                    // The unit is appended even when the value is blank. "500" becomes "500万", but
                    // a missing capital shows as just "万".
                    val jyItem1 = StringDefaults.orEmpty(super1.orgRegisterPrincipal) + "万"
                    childList.add(KeyValuesModel("注册资本", jyItem1))
                    val jyItem2 = StringDefaults.orEmpty(super1.orgExpiryDateStart)
                    childList.add(KeyValuesModel("成立日期", jyItem2))
                    // Start and end are joined as "start 至 end". If both are missing, the row
                    // still shows the bare " 至 ".
                    val jyItem3 = StringDefaults.orEmpty(super1.orgExpiryDateStart) +
                            " 至 " + StringDefaults.orEmpty(super1.orgExpiryDateEnd)
                    childList.add(KeyValuesModel("营业期限", jyItem3))
                    val jyItem4 = StringDefaults.orEmpty(super1.mainBusiness)
                    childList.add(KeyValuesModel("主营业务", jyItem4))
                    // The four parts are always joined with " - ". Blank parts keep their
                    // separators, so an address with only a street "X" reads " -  -  - X".
                    val jyItem5 =
                        StringDefaults.orEmpty(super1.busiProvinceName) +
                                " - " +
                                StringDefaults.orEmpty(super1.busiCityName) +
                                " - " +
                                StringDefaults.orEmpty(super1.busiDistrictName) +
                                " - " +
                                StringDefaults.orEmpty(super1.busiAddress)
                    childList.add(KeyValuesModel("营业执照地址", jyItem5))
                    val jyItem6 =
                        StringDefaults.orEmpty(super1.realProvinceName) +
                                " - " +
                                StringDefaults.orEmpty(super1.realCityName) +
                                " - " +
                                StringDefaults.orEmpty(super1.realDistrictName) +
                                " - " +
                                StringDefaults.orEmpty(super1.realAddress)
                    childList.add(KeyValuesModel("实际经营地址", jyItem6))
                    val jyItem7 = StringDefaults.orEmpty(super1.placeRight)
                    childList.add(KeyValuesModel("经营场所", jyItem7))
                    val jyItem8 = StringDefaults.orEmpty(super1.placeArea)
                    childList.add(KeyValuesModel("经营场所面积", jyItem8))
                    val jyItem9 = StringDefaults.orEmpty(super1.orgEmployees)
                    childList.add(KeyValuesModel("员工人数", jyItem9))
                }
                //联系人
                2 -> {
                    val super2 = bean.merchantPosp
                    val lianItem0 = StringDefaults.orEmpty(super2.contactName)
                    val lianItem1 = StringDefaults.orEmpty(super2.contactPhone)
                    val lianItem2 = StringDefaults.orEmpty(super2.contactEmail)
                    // Name, phone and email are passed in that order. The labels come from
                    // conInfo.
                    infoData.conInfo(childList, lianItem0, lianItem1, lianItem2)
                }
                //法定代表人信息
                3 -> {
                    // Groups 3 and 4 go through the same repInfo helper and differ only in their
                    // source: legalIdentity here, controlIdentity in group 4.
                    val super3 = bean.legalIdentity
                    val lianItemf0 = StringDefaults.orEmpty(super3.identityName)
                    val lianItemf1 = StringDefaults.orEmpty(super3.type)
                    val lianItemf2 = StringDefaults.orEmpty(super3.identityNo)
                    val lianItemf3 = StringDefaults.orEmpty(super3.expiryDate)
                    infoData.repInfo(childList, lianItemf0, lianItemf1, lianItemf2, lianItemf3)
                }
                //实际控制人信息
                4 -> {
                    val super4 = bean.controlIdentity
                    val lianItemk0 = StringDefaults.orEmpty(super4.identityName)
                    val lianItemk1 = StringDefaults.orEmpty(super4.type)
                    val lianItemk2 = StringDefaults.orEmpty(super4.identityNo)
                    val lianItemk3 = StringDefaults.orEmpty(super4.expiryDate)
                    infoData.repInfo(childList, lianItemk0, lianItemk1, lianItemk2, lianItemk3)
                }
                //结算账户信息
                5 -> {
                    val super5 = bean.bankCard
                    // The boolean isPrivate picks between the two labels. Group 12 uses the same
                    // flag to choose which settlement image to show.
                    val zhItemA0 =
                        if (super5.isPrivate) "对私" else "对公"
                    val zhItemA1 = StringDefaults.orEmpty(super5.accountName)
                    val zhItemA2 = StringDefaults.orEmpty(super5.bankName)
                    // Province and city are joined with no separator, e.g. "A省" + "B市" gives
                    // "A省B市".
                    val zhItemA3 = StringDefaults.orEmpty(super5.province) + StringDefaults.orEmpty(super5.city)
                    val zhItemA4 = StringDefaults.orEmpty(super5.bankBranchName)
                    val zhItemA5 = StringDefaults.orEmpty(super5.cardNo)
                    val zhItemA6 = StringDefaults.orEmpty(super5.mobileNo)
                    val zhItemA7 = bean.merchantPosp.legalPersonAccount
                    // legalPersonAccount is a plain boolean, so this row always holds one of the
                    // two labels and is never blank.
                    val zhItemA8 = if (zhItemA7) "法人" else "非法人"
                    val zhItemA9 = StringDefaults.orEmpty(bean.legalIdentity.identityNo)
                    // The three flags differ from setSmallData only in the third value (false
                    // here, true there). In this layout the region and the legal-person label are
                    // also filled in, where setSmallData passes "".
                    infoData.accQyInfo(
                        childList,
                        false,
                        true,
                        false,
                        zhItemA0,
                        zhItemA1,
                        zhItemA2,
                        zhItemA3,
                        zhItemA4,
                        zhItemA5,
                        zhItemA6,
                        zhItemA8,
                        zhItemA9
                    )
                }
                //合作机构信息
                6 -> {
                    val super6 = bean.agent
                    val item60 = StringDefaults.orEmpty(super6.agentCode)
                    val item61 = StringDefaults.orEmpty(super6.merchantName)
                    infoData.parInfo(childList, item60, item61)
                }
                //费率信息
                7 -> {
                    val super7 = bean.feeTemplate
                    // With no fee template, the group stays empty. It is still stored in dataMap,
                    // so clicking it shows the 暂无数据 toast.
                    super7?.let {
                        infoData.rateQInfo(childList, super7, listOf(), false, false)
                    }
                }
                //限额信息
                8 -> {
                    val super8 = bean.transLimit
                    super8?.let { it ->
                        for (transLimitVo in it) {
                            infoData.limInfo(childList, transLimitVo)
                        }
                    }
                }
                //POS交易权限
                9 -> {
                    val super9 = bean.transOptions
                    super9?.let {
                        // The check runs on the toString form of whatever transOptions holds. The
                        // group therefore has at most one row, labelled 预授权 with an empty value.
                        if (it.toString().contains("预授权")) {
                            childList.add(KeyValuesModel("预授权", ""))
                        }
                    }
                }
                //pos终端信息
                10 -> {
                    val super10 = bean.terminal
                    super10?.let {
                        // Adds one "SN号" row per terminal, in list order. Several terminals give
                        // several rows with the same label.
                        for (terminal in it) {
                            val item100 = StringDefaults.orEmpty(terminal.sncode)
                            childList.add(KeyValuesModel("SN号", item100))
                        }
                    }
                }
                //二维码终端信息
                11 -> {
                    val super11Wx = bean.wechat
                    val super11Ali = bean.alipay
                    // These twelve fields use orNone where other groups use orEmpty. The first six
                    // come from the WeChat record, the last six from the Alipay record, in the
                    // same field order.
                    val erWxItem0 = StringDefaults.orNone(super11Wx.name)
                    val erWxItem1 = StringDefaults.orNone(super11Wx.subMchId)
                    val erWxItem2 = StringDefaults.orNone(super11Wx.status)
                    val erWxItem3 = StringDefaults.orNone(super11Wx.sendStatus)
                    val erWxItem4 = StringDefaults.orNone(super11Wx.errorCode)
                    val erWxItem5 = StringDefaults.orNone(super11Wx.errorMessage)
                    val erWxItem6 = StringDefaults.orNone(super11Ali.name)
                    val erWxItem7 = StringDefaults.orNone(super11Ali.subMchId)
                    val erWxItem8 = StringDefaults.orNone(super11Ali.status)
                    val erWxItem9 = StringDefaults.orNone(super11Ali.sendStatus)
                    val erWxItem10 = StringDefaults.orNone(super11Ali.errorCode)
                    val erWxItem11 = StringDefaults.orNone(super11Ali.errorMessage)
                    infoData.qrInfo(
                        childList,
                        erWxItem0, erWxItem1, erWxItem2, erWxItem3, erWxItem4, erWxItem5,
                        erWxItem6, erWxItem7, erWxItem8, erWxItem9, erWxItem10, erWxItem11
                    )
                }
                //图片展示
                12 -> {
                    // Settlement image choice. For a private account whose type is "settle" it is
                    // imgCardno. For any other private type it stays "", so no row is added. For a
                    // public account it is merchantPosp.publicAccount.
                    var itemB = ""
                    val superB = bean.bankCard
                    if (superB.isPrivate) {
                        if (superB.type == "settle") {
                            //结算账户图片地址
                            itemB = superB.imgCardno
                        }
                    } else {
                        // 对公
                        itemB = StringDefaults.orEmpty(
                            bean.merchantPosp.publicAccount
                        )
                    }
                    //营业执照
                    val item12 = bean.merchantPosp.image
                    // Every image row in this group is added only when its source is non-empty.
                    // The group can therefore end up with no rows, and a click then shows 暂无数据.
                    if (!item12.isNullOrEmpty()) {
                        childList.add(KeyValuesModel("营业执照", item12))
                    }
                    //法定代表人信息
                    val item13 = bean.legalIdentity.imgHead
                    val item14 = bean.legalIdentity.imgEmblem
                    // One row covers both ID photos, so it appears when at least one of them
                    // exists. The two paths are joined by setValues into a single comma-separated
                    // value.
                    if (!item13.isNullOrEmpty() || !item14.isNullOrEmpty()) {
                        val item15 = StringDefaults.orEmpty(bean.legalIdentity.imgHead)
                        val item16 = StringDefaults.orEmpty(bean.legalIdentity.imgEmblem)
                        val legalId = setValues(item15, item16)
                        childList.add(KeyValuesModel("法定代表人身份证", legalId))
                    }
                    //结算账户信息
                    if (!itemB.isNullOrEmpty()) {
                        childList.add(KeyValuesModel("结算银行账户", itemB))
                    }
                    //经营场所照片
                    val item17 = bean.merchantPosp.doorImg
                    val item18 = bean.merchantPosp.deskImg
                    val item19 = bean.merchantPosp.officeImg
                    // Door, desk and office photos share one row when any of them is present.
                    // Their order in the joined value is door, desk, office.
                    if (!item17.isNullOrEmpty() ||
                        !item18.isNullOrEmpty() ||
                        !item19.isNullOrEmpty()
                    ) {
                        val item20 = StringDefaults.orEmpty(bean.merchantPosp.doorImg)
                        val item21 = StringDefaults.orEmpty(bean.merchantPosp.deskImg)
                        val item22 = StringDefaults.orEmpty(bean.merchantPosp.officeImg)
                        val legalPr = setValues(item20, item21, item22)
                        childList.add(KeyValuesModel("经营场所照片", legalPr))
                    }
                    //上传协议
                    val item23 = bean.merchantPosp.merchantProtocolImg
                    if (!item23.isNullOrEmpty()) {
                        childList.add(KeyValuesModel("上传协议", item23))
                    }
                    //委托入款证明
                    val item24 = bean.merchantPosp.entrustRecharImg
                    if (!item24.isNullOrEmpty()) {
                        childList.add(KeyValuesModel("委托入款证明", item24))
                    }
                    //关系证明
                    val item25 = bean.merchantPosp.kinshipCertificateImg
                    val item26 = bean.merchantPosp.handCardImg
                    if (!item25.isNullOrEmpty() ||
                        !item26.isNullOrEmpty()
                    ) {
                        val item27 = StringDefaults.orEmpty(bean.merchantPosp.kinshipCertificateImg)
                        val item28 = StringDefaults.orEmpty(bean.merchantPosp.handCardImg)
                        val legalCa = setValues(item27, item28)
                        childList.add(KeyValuesModel("关系证明", legalCa))
                    }
                    // cardholderIdentity may be null. In that case no cardholder row is added, and
                    // nothing else in this group depends on it.
                    bean.cardholderIdentity?.let {
                        if (!it.imgHead.isNullOrEmpty() ||
                            !it.imgEmblem.isNullOrEmpty()
                        ) {
                            val legalCar = setValues(
                                StringDefaults.orEmpty(it.imgHead),
                                StringDefaults.orEmpty(it.imgEmblem)
                            )
                            childList.add(KeyValuesModel("持卡人身份证", legalCar))
                        }
                    }
                    //其他材料
                    val item29 = bean.merchantPosp.otherImg
                    if (!item29.isNullOrEmpty()) {
                        childList.add(KeyValuesModel("其他材料", item29))
                    }
                }
            }
            // Group 12 (商户资料) is stored only for direct merchants; groups 0–11 are always stored,
            // so this branch runs for every merchant, but setBusinessChange is reached only for direct ones.
            // Repeated calls only reassign the same title text and listener, so running it once
            // per group has the same effect as running it once.
            if (bean.isDirect || i != 12) {
                //设置业务变更
                if (bean.isDirect) setBusinessChange()
                dataMap[childData[i]] = childList
            }
        }
        // The adapter always gets all 13 titles, but for a non-direct merchant dataMap has no 商户资料
        // entry. That heading still appears, and clicking it finds null and shows the 暂无数据 toast.
        messageAdapter = AgentDetailAdapter(
            childData,
            dataMap,
            requireActivity(),
            bean.isDirect
        )
        // Row clicks in the adapter come back to onClick below as a single string value.
        messageAdapter.setOnClick(this)
        binding.expandedMenu.setAdapter(messageAdapter)
        //默认展开第一个分组
        binding.expandedMenu.expandGroup(0)
        //无数据的分组不展开
        binding.expandedMenu.setOnGroupClickListener { _, _, groupPosition, _ ->
            val childList: List<KeyValuesModel>? = dataMap[childData[groupPosition]]
            if (childList == null || childList.isEmpty()) {
                ToastUtils.showShort("暂无数据")
                return@setOnGroupClickListener true
            }
            false
        }
    }

    /**
     * Called once per stored group by setData and once by setSmallData, but only for direct
     * merchants. Non-direct merchants never get the 业务变更 action.
     */
    private fun setBusinessChange() {
        binding.title.tvRight.text = "业务变更"
        binding.title.tvRight.setOnClickListener {
            //业务变更
            val intent = Intent(activity, RateTemplateActivity::class.java)
            // memberNo is read when the button is clicked, not when the listener is created, so it
            // reflects the most recent load.
            intent.putExtra("memberNo", memberNo)
            // Fixed mode string that RateTemplateActivity receives as the "status" extra.
            intent.putExtra("status", "BUSINESS_CHANGE_MERCHANT")
            startActivity(intent)
        }
    }

    //以逗号拼接非空引用的值
    private fun setValues(vararg value: String?): String {
        // Non-null items are joined with commas, and empty strings count as items. For example,
        // ("a.jpg", "") gives "a.jpg," and ("", "b.jpg") gives "b.jpg". onClick later drops the
        // empty pieces because they have no image extension.
        var bu = ""
        for (item in value) {
            if (item != null) {
                bu = if (bu.isNotEmpty()) "$bu,$item" else item
            }
        }
        return bu
    }

    /**
     * Builds the 10-group layout for merchantType "small". Here the applicant's identity comes
     * from bean.identity rather than legalIdentity, and there are no business, contact or
     * controller groups.
     */
    @SuppressLint("SetTextI18n")
    fun setSmallData(bean: AgentDBean) {

        // As in setData, a title's index is the matching when branch below. Group 9, 商户资料, is
        // stored only for direct merchants.
        val childData: MutableList<String> = mutableListOf(
            "基本信息",
            "申请人信息",
            "结算账户信息",
            "合作机构信息",
            "费率信息",
            "限额信息",
            "POS交易权限",
            "终端信息",
            "二维码信息",
            "商户资料"
        )

        val dataMap = ArrayMap<String, List<KeyValuesModel>>()
        for (i in childData.indices) {
            val childList = ArrayList<KeyValuesModel>()

            when (i) {
                //基本信息
                0 -> {
                    val super0 = bean.merchantPosp
                    memberNo = super0.memberNo
                    // shortName is copied without a null check. The two image paths keep their
                    // previous values when the server sends null, since only non-null values
                    // overwrite them.
                    shortName = super0.shortName
                    if (super0.doorImg != null) doorImg = super0.doorImg
                    if (super0.storeImg != null) storeImg = super0.storeImg
                    val item0 = StringDefaults.orEmpty(super0.memberNo)
                    val item1 = StringDefaults.orEmpty(super0.username)
                    val item2 = StringDefaults.orEmpty(bean.member.mobileNo)
                    val item3 = StringDefaults.orEmpty(super0.merchantType)
                    val item4 = StringDefaults.orEmpty(super0.merchantName)
                    val item5 = StringDefaults.orEmpty(super0.shortName)
                    // The four address parts are joined with no separator, unlike the " - " format
                    // setData uses for its addresses.
                    val item6 = super0.realProvinceName +
                            super0.realCityName +
                            super0.realDistrictName +
                            super0.realAddress
                    // The boolean is true here. The email, organisation-type and MCC slots get "",
                    // and the joined real address goes into the slot that setData leaves empty.
                    infoData.essShInfo(
                        childList,
                        true,
                        item0,
                        item1,
                        item2,
                        "",
                        item3,
                        "",
                        item4,
                        item5,
                        item6,
                        ""
                    )
                }
                //申请人信息
                1 -> {
                    val super3 = bean.identity
                    val lianItemf0 = StringDefaults.orEmpty(super3.identityName)
                    val lianItemf1 = StringDefaults.orEmpty(super3.type)
                    val lianItemf2 = StringDefaults.orEmpty(super3.identityNo)
                    val lianItemf3 = StringDefaults.orEmpty(super3.expiryDate)
                    infoData.repInfo(childList, lianItemf0, lianItemf1, lianItemf2, lianItemf3)
                }
                //结算账户信息
                2 -> {
                    val super5 = bean.bankCard
                    val zhItemA0 =
                        if (super5.isPrivate) "对私" else "对公"
                    val zhItemA1 = StringDefaults.orEmpty(super5.accountName)
                    val zhItemA2 = StringDefaults.orEmpty(super5.bankName)
                    val zhItemA4 = StringDefaults.orEmpty(super5.bankBranchName)
                    val zhItemA5 = StringDefaults.orEmpty(super5.cardNo)
                    val zhItemA6 = StringDefaults.orEmpty(super5.mobileNo)
                    val zhItemA9 = StringDefaults.orEmpty(bean.identity.identityNo)
                    // The third flag is true here, against false in setData. The region and
                    // legal-person label are passed as "".
                    infoData.accQyInfo(
                        childList,
                        false,
                        true,
                        true,
                        zhItemA0,
                        zhItemA1,
                        zhItemA2,
                        "",
                        zhItemA4,
                        zhItemA5,
                        zhItemA6,
                        "",
                        zhItemA9
                    )
                }
                //合作机构信息
                3 -> {
                    val super6 = bean.agent
                    val item60 = StringDefaults.orEmpty(super6.agentCode)
                    val item61 = StringDefaults.orEmpty(super6.merchantName)
                    infoData.parInfo(childList, item60, item61)
                }
                //费率信息
                4 -> {
                    val super7 = bean.feeTemplate
                    super7?.let {
                        infoData.rateQInfo(childList, super7, listOf(), false, false)
                    }
                }
                //限额信息
                5 -> {
                    val super8 = bean.transLimit
                    super8?.let {
                        for (transLimitVo in it) {
                            infoData.limInfo(childList, transLimitVo)
                        }
                    }
                }
                //POS交易权限
                6 -> {
                    val super9 = bean.transOptions
                    super9?.let {
                        if (it.toString().contains("预授权")) {
                            childList.add(KeyValuesModel("预授权", ""))
                        }
                    }
                }
                //pos终端信息
                7 -> {
                    val super10 = bean.terminal
                    super10?.let {
                        for (terminal in it) {
                            val item100 = StringDefaults.orEmpty(terminal.sncode)
                            childList.add(KeyValuesModel("SN号", item100))
                        }
                    }
                }
                //二维码终端信息
                8 -> {
                    val super11Wx = bean.wechat
                    val super11Ali = bean.alipay
                    val erWxItem0 = StringDefaults.orNone(super11Wx.name)
                    val erWxItem1 = StringDefaults.orNone(super11Wx.subMchId)
                    val erWxItem2 = StringDefaults.orNone(super11Wx.status)
                    val erWxItem3 = StringDefaults.orNone(super11Wx.sendStatus)
                    val erWxItem4 = StringDefaults.orNone(super11Wx.errorCode)
                    val erWxItem5 = StringDefaults.orNone(super11Wx.errorMessage)
                    val erWxItem6 = StringDefaults.orNone(super11Ali.name)
                    val erWxItem7 = StringDefaults.orNone(super11Ali.subMchId)
                    val erWxItem8 = StringDefaults.orNone(super11Ali.status)
                    val erWxItem9 = StringDefaults.orNone(super11Ali.sendStatus)
                    val erWxItem10 = StringDefaults.orNone(super11Ali.errorCode)
                    val erWxItem11 = StringDefaults.orNone(super11Ali.errorMessage)
                    infoData.qrInfo(
                        childList,
                        erWxItem0, erWxItem1, erWxItem2, erWxItem3, erWxItem4, erWxItem5,
                        erWxItem6, erWxItem7, erWxItem8, erWxItem9, erWxItem10, erWxItem11
                    )
                }
                //图片展示
                9 -> {
                    //设置业务变更
                    if (bean.isDirect) {
                        setBusinessChange()

                        val item13 = bean.identity.imgHead
                        val item14 = bean.identity.imgEmblem
                        if (!item13.isNullOrEmpty() || !item14.isNullOrEmpty()) {
                            val item15 = StringDefaults.orEmpty(bean.identity.imgHead)
                            val item16 = StringDefaults.orEmpty(bean.identity.imgEmblem)
                            val legalId = setValues(item15, item16)
                            // Applicant ID photos are joined by setValues into one row, the same
                            // way setData builds its legal-representative row.
                            childList.add(KeyValuesModel("申请人身份证", legalId))
                        }

                        // Only a settlement card image of type "settle" is shown. This layout has
                        // no public-account fallback like the one in setData.
                        if (bean.bankCard.type == "settle") {
                            //结算账户图片地址
                            val itemB = bean.bankCard.imgCardno
                            if (!itemB.isNullOrEmpty()) {
                                childList.add(KeyValuesModel("结算银行账户", itemB))
                            }
                        }
                        val itemC = bean.merchantPosp.handCardImg
                        if (!itemC.isNullOrEmpty()) {
                            // The handheld ID-and-card photo is a single path and is not joined
                            // with anything else.
                            childList.add(KeyValuesModel("申请人手持身份证和银行卡", itemC))
                        }
                    }
                }
            }
            // For non-direct merchants the last title still reaches the adapter but has no entry
            // here. Clicking that group therefore shows 暂无数据.
            if (bean.isDirect || i != 9) {
                dataMap[childData[i]] = childList
            }
        }
        // Replaces any adapter from an earlier load, together with the click listener below, which
        // captures this load's dataMap.
        messageAdapter = AgentDetailAdapter(
            childData,
            dataMap,
            requireActivity(),
            bean.isDirect
        )
        messageAdapter.setOnClick(this)
        binding.expandedMenu.setAdapter(messageAdapter)
        //默认展开第一个分组
        binding.expandedMenu.expandGroup(0)
        //无数据的分组不展开
        binding.expandedMenu.setOnGroupClickListener { _, _, groupPosition, _ ->
            val childList: List<KeyValuesModel>? = dataMap[childData[groupPosition]]
            if (childList == null || childList.isEmpty()) {
                ToastUtils.showShort("暂无数据")
                return@setOnGroupClickListener true
            }
            false
        }
    }

    /**
     * The adapter sends either the label 客户简称, which opens the name-change screen, or a row value,
     * which is treated as one image path or several comma-joined paths.
     */
    override fun onClick(values: String) {
        if (values == "客户简称") {
            // Passes the fields that setSmallData collected. After a setData load, shortName and
            // the two image paths are "" unless an earlier small-merchant load set them.
            NameChangeActivity.navTo(requireContext(), shortName, memberNo, doorImg, storeImg)
        } else {
            // An empty value is a row with no image, such as the 预授权 row or a missing path.
            if (values == "") {
                ToastUtils.showShort("暂无图片")
                return
            }

            //图片数据
            val list: ArrayList<LocalMedia> = ArrayList()
            // Each comma-separated piece is kept only if it contains .png, .jpg or .jpeg. The
            // match is case-sensitive, so "A.PNG" is skipped. A trailing empty piece from
            // setValues, as in "a.jpg," split into "a.jpg" and "", is dropped by the same check.
            if (values.contains(",")) {
                val split = values.split(",");
                for (i in split.indices) {
                    if (
                        split[i].contains(".png") ||
                        split[i].contains(".jpg") ||
                        split[i].contains(".jpeg")
                    ) {
                        list.add(
                            LocalMedia.generateLocalMedia(
                                requireActivity(),
                                Constant.MY_MESSAGE_IMAGE_URL + split[i]
                            )
                        )
                    }
                }
            } else {
                // Non-image single values, such as text rows routed here, fall through to the
                // empty-list toast below instead of opening the preview.
                if (
                    values.contains(".png") ||
                    values.contains(".jpg") ||
                    values.contains(".jpeg")
                ) {
                    list.add(
                        LocalMedia.generateLocalMedia(
                            requireActivity(),
                            Constant.MY_MESSAGE_IMAGE_URL + values
                        )
                    )
                }
            }
            // Reached when no piece had an accepted extension, so the preview is opened only with
            // at least one image.
            if (list.size == 0) {
                ToastUtils.showShort("暂无图片")
                return
            }
            //跳转预览
            PictureSelector.create(this)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .startActivityPreview(0, true, list)
        }
    }
}
