/*
 * Shows the agent's own profile as an expandable list of grouped key/value rows, and opens an
 * image preview when a row holding image file names is tapped. initData asks the view model for
 * fee data first. When that result arrives, whether it succeeded or failed, the profile is
 * requested, and the profile result picks a layout: merchant type "small" goes to setSmallData,
 * any other value goes to setData. Both builders fill an ArrayMap from group title to rows, partly
 * through InfoDataUtils helpers, and install a MyInfoAdapter whose row clicks come back to onClick
 * here. The builders read feeData and agentInfoParentDTO, and the chained request order sets them
 * before the builders run.
 */
package com.ralvelor.agent.modules.my

import android.os.Bundle
import android.view.View
import android.widget.ExpandableListView
import androidx.collection.ArrayMap
import androidx.lifecycle.Observer
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.ralvelor.agent.BR
import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseActivity
import com.ralvelor.agent.databinding.ActivityMyInfoBinding
import com.ralvelor.agent.modules.bean.AgentInfoDTO
import com.ralvelor.agent.modules.bean.AgentInfoParentDTO
import com.ralvelor.agent.modules.bean.KeyValuesModel
import com.ralvelor.agent.modules.bean.MyFee
import com.ralvelor.agent.modules.bean.MyInfo
import com.ralvelor.agent.modules.my.messageChange.MessageChangeActivity
import com.ralvelor.agent.modules.my.view_model.MyInfoViewModel
import com.ralvelor.agent.network.parseState
import com.ralvelor.agent.utils.AppUtil
import com.ralvelor.agent.utils.Constant
import com.ralvelor.agent.utils.GlideEngine
import com.ralvelor.agent.utils.InfoDataUtils
import com.wzq.mvvmsmart.utils.ToastUtils

/**
 * Implements MyInfoAdapter.OnClickListener so that a tapped row hands its value string to onClick,
 * which turns it into preview images.
 */
class MyInfoActivity : BaseActivity<ActivityMyInfoBinding, MyInfoViewModel>(),
    MyInfoAdapter.OnClickListener {
    /**
     * Parent agent from the latest profile response; it is read with safe calls in the
     * superior-info group, so a missing parent reaches AppUtil.getS as null.
     */
    var agentInfoParentDTO: AgentInfoParentDTO? = null
    /**
     * Replaced by whichever builder handles each profile response; being lateinit, reading it
     * before the first response throws.
     */
    lateinit var infoAdapter: MyInfoAdapter
    var infoData = InfoDataUtils()
    /**
     * Left null if the first fee request fails, in which case the business configuration and rate
     * groups are built empty and tapping them shows the no-data toast.
     */
    var feeData: MyFee? = null
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initToolbar() {
        binding.title.tvTitle.text = getString(R.string.my_message)
        // The right icon is hidden here; only the small-merchant layout puts text on the right
        // side of the title bar.
        binding.title.ivRight.visibility = View.GONE
        binding.title.ivBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_my_info
    }

    override fun initData() {
        // The fee request goes first, and the profile request is chained from its observer, so the
        // fee data is in place when the groups are built.
        viewModel.setMyFee()
        viewModel.infoLivData.observe(
            this, Observer { pagerStateBeanResultState ->
                parseState(this, pagerStateBeanResultState, { pagerStateBean: MyInfo ->
                    val bean = pagerStateBean.agentInfoDTO
                    // Stored before either builder runs, because the superior-info group reads it.
                    agentInfoParentDTO = pagerStateBean.agentInfoParentDTO
                    // An exact match on "small" selects the seven-group layout; every other value
                    // gets the eight-group one.
                    if (bean.merchantType == "small") {
                        setSmallData(bean)
                    } else setData(bean)


                })
            }
        )
        // The info request is sent once the fee request has finished, whether it succeeded or not
        viewModel.infoFeeData.observe(
            this, Observer {
                parseState(this, it, {
                    feeData = it
                    viewModel.setMyInfo()
                }, {
                    // On failure feeData keeps whatever it held before, which is null on the first
                    // load.
                    viewModel.setMyInfo()
                })
            }

        )
    }

    /**
     * Builds eight groups; the index i in the when must match the title's position in groupList,
     * so reordering the titles means reordering the branches too.
     */
    fun setData(bean: AgentInfoDTO) {
        val groupList = mutableListOf<String>(
            "基本信息",
            "法定代表人信息",
            "联系人信息",
            "结算账户信息",
            "业务配置",
            "费率信息",
            "上级信息",
            "合作机构资料",
        )
        // Keyed by group title, so titles must stay distinct: a duplicate would overwrite the
        // earlier group's rows while groupList still lists both.
        var map = ArrayMap<String, MutableList<KeyValuesModel>>()
        for (i in groupList.indices) {
            var list = ArrayList<KeyValuesModel>()
            when (i) {
                0 -> {
                    // Shows the label mapped in Constant.typeDic when the type code is a key
                    // there, and the raw code otherwise; the !! relies on that key mapping to a
                    // non-null value.
                    var type = if (Constant.typeDic.containsKey(bean.merchantType))
                        Constant.typeDic[bean.merchantType]!! else bean.merchantType
                    list.add(KeyValuesModel("客户类型", type))
                    list.add(KeyValuesModel("客户名称", bean.merchantName))
                    list.add(KeyValuesModel("客户简称", bean.shortName))
                    list.add(KeyValuesModel("社会统一信用代码/注册号", bean.orgRegisterNo))
                    // Start and end are joined with a hyphen, e.g. "20200101-20300101"; a nullable
                    // field that is null would print as the word null through the string template.
                    list.add(
                        KeyValuesModel(
                            "营业期限",
                            "${bean.orgExpiryDateStart}-${bean.orgExpiryDateEnd}"
                        )
                    )
                    list.add(
                        KeyValuesModel(
                            "营业地址",
                            "${bean.realProvinceName}-${bean.realCityName}-${bean.realDistrictName}"
                        )
                    )
                    list.add(KeyValuesModel("详细地址", bean.realAddress))
                }
                1 -> {
                    var identityLegalDTO = bean.identityLegalDTO
                    infoData.repInfo(
                        list, identityLegalDTO.identityName,
                        identityLegalDTO.type,
                        identityLegalDTO.identityNo,
                        identityLegalDTO.expiryDate
                    )
                }
                2 -> {
                    infoData.conInfo(list, bean.contactName, bean.contactPhone, bean.contactEmail)

                }
                3 -> {
                    var bankCardDTO = bean.bankCardDTO
                    // The account kind label comes from isPrivate, province and city are joined
                    // with a hyphen, and the legal representative's identity number is passed
                    // last; how the isMy, isSh and isSmall flags shape the rows is decided inside
                    // InfoDataUtils.
                    infoData.accQyInfo(list,
                        isMy = true,
                        isSh = false,
                        isSmall = false,
                        (if (bankCardDTO.isPrivate) {
                            "对私"
                        } else {
                            "对公"
                        }),
                        bankCardDTO.accountName,
                        bankCardDTO.bankName,
                        "${bankCardDTO.province}-${bankCardDTO.city}",
                        bankCardDTO.bankBranchName,
                        bankCardDTO.cardNo,
                        bankCardDTO.mobileNo, "", bean.identityLegalDTO.identityNo
                    )

                }
                4 -> {
                    // Without fee data this group stays empty.
                    if (feeData != null) {
                        // A percent sign is appended to the text AppUtil.getS returns, so a
                        // returned "30" is shown as "30%".
                        infoData.accInfo(
                            list, "${AppUtil.getS(feeData!!.profitPercent)}%", AppUtil.getS(
                                feeData!!.profitSettleType
                            )
                        )
                    }
                }
                5 -> {


                    // Rates are added only when a protocol list exists; a null service fee list is
                    // replaced by an empty list, so rateQInfo always gets a list.
                    if (feeData != null && feeData!!.protocolDTOList != null) {
                        var serviceFeeList =
                            if (feeData!!.agentServiceFeeDTOList == null || feeData!!.agentServiceFeeDTOList!!.isEmpty()) {
                                listOf()
                            } else {
                                feeData!!.agentServiceFeeDTOList
                            }

                        infoData.rateQInfo(
                            list, feeData!!.protocolDTOList,
                            serviceFeeList,
                            isJg = false,
                            isMy = true
                        )


                    }
                }

                6 -> {
                    infoData.supInfo(
                        list, AppUtil.getS(agentInfoParentDTO?.agentCode),
                        AppUtil.getS(agentInfoParentDTO?.merchantName),
                        AppUtil.getS(agentInfoParentDTO?.mobileNo)
                    )
                }
                // Collects image file names for the documents group; onClick later turns them into
                // preview URLs.
                7 -> {
                    if (!bean.image.isNullOrEmpty()) {
                        list.add(KeyValuesModel("营业执照", bean.image))
                    }
                    // Either side of the ID card is enough; setValues joins for example "a.jpg"
                    // and "b.jpg" into "a.jpg,b.jpg", which onClick splits back apart.
                    if (!bean.identityLegalDTO.imgHead.isNullOrEmpty() || !bean.identityLegalDTO.imgEmblem.isNullOrEmpty()) {
                        list.add(
                            KeyValuesModel(
                                "法定代表人身份证",
                                setValues(
                                    bean.identityLegalDTO.imgHead,
                                    bean.identityLegalDTO.imgEmblem
                                )
                            )
                        )
                    }
                    // For "settle" accounts a private account shows the card image and a public
                    // one shows publicAccount; other account types add nothing.
                    if (bean.bankCardDTO.isPrivate) {
                        if (bean.bankCardDTO.type == "settle") {
                            if (!bean.bankCardDTO.imgCardno.isNullOrEmpty())
                                list.add(
                                    KeyValuesModel(
                                        "结算银行账户",
                                        bean.bankCardDTO.imgCardno
                                    )
                                )
                        }
                    } else if (bean.bankCardDTO.type == "settle") {

                        if (!bean.publicAccount.isNullOrEmpty())
                            list.add(KeyValuesModel("结算银行账户", bean.publicAccount))
                    }
                }
            }
            // Every group gets an entry, even an empty one, so the group click check below finds a
            // list for each title.
            map[groupList[i]] = list
        }
        infoAdapter = MyInfoAdapter(
            groupList, map
        )
        infoAdapter.setOnClick(this)
        binding.expandedMenu.setAdapter(infoAdapter)
        // Only the first group opens by default.
        binding.expandedMenu.expandGroup(0)
        binding.expandedMenu.setOnGroupClickListener(object : ExpandableListView.OnGroupClickListener {
            override fun onGroupClick(
                parent: ExpandableListView?,
                v: View?,
                groupPosition: Int,
                id: Long
            ): Boolean {
                // Returning true consumes the click, so an empty group does not expand and the
                // toast is shown instead; returning false lets ExpandableListView toggle the group
                // as usual.
                if (map[groupList[groupPosition]] == null || map[groupList[groupPosition]]!!.isEmpty()) {
                    ToastUtils.showShort("暂无数据")
                    return true
                }
                return false
            }
        })


    }

    // Joins the non-null values with commas
    private fun setValues(vararg value: String?): String {

        // Traced: ("a.png", null, "b.png") gives "a.png,b.png", and all nulls give an empty
        // string, which onClick treats as no image.
        var str ="";
        for (i in value.indices){
            if(value[i]!=null){
                if(str.length>0){
                    str="${str},${value[i]}"
                }else str=value[i]!!
            }
        }

        return str
    }

    /**
     * Builds the seven-group small-merchant layout: there are no legal representative or contact
     * groups, and applicant data comes from identityDTO instead of identityLegalDTO.
     */
    fun setSmallData(bean: AgentInfoDTO) {
        // Only this layout shows the change action, which opens MessageChangeActivity.
        binding.title.tvRight.text = "变更"
        binding.title.tvRight.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                startActivity(MessageChangeActivity::class.java)
            }
        })
        val groupList = mutableListOf<String>(
            "基本信息", "申请人信息", "结算账户信息", "业务配置", "费率信息", "上级信息", "合作机构资料"
        )
        var map = ArrayMap<String, MutableList<KeyValuesModel>>()
        for (i in groupList.indices) {
            var list = ArrayList<KeyValuesModel>()
            when (i) {
                0 -> {
                    list.add(KeyValuesModel("客户名称", bean.merchantName))
                    list.add(KeyValuesModel("客户简称", bean.shortName))
                    // A null or empty real address is shown as an empty string.
                    list.add(
                        KeyValuesModel(
                            "实际经营地址",
                            if (bean.realAddress.isNullOrEmpty()) "" else bean.realAddress
                        )
                    )
                }
                1 -> {
                    var identityDTO = bean.identityDTO
                    infoData.repInfo(
                        list, identityDTO.identityName,
                        identityDTO.type,
                        identityDTO.identityNo,
                        identityDTO.expiryDate
                    )
                }

                2 -> {
                    var bankCardDTO = bean.bankCardDTO
                    // Matches the eight-group settlement branch except that isSmall is true, the
                    // location and branch name pass through AppUtil helpers first, and the
                    // identity number comes from the applicant.
                    infoData.accQyInfo(list,
                        isMy = true,
                        isSh = false,
                        isSmall = true,
                        (if (bankCardDTO.isPrivate) {
                            "对私"
                        } else {
                            "对公"
                        }),
                        bankCardDTO.accountName,
                        bankCardDTO.bankName,
                        AppUtil.getSX("${bankCardDTO.province}-${bankCardDTO.city}"),
                        AppUtil.getS(bankCardDTO.bankBranchName),
                        bankCardDTO.cardNo,
                        bankCardDTO.mobileNo, "", bean.identityDTO.identityNo
                    )

                }
                3 -> {
                    if (feeData != null) {
                        infoData.accInfo(
                            list, "${AppUtil.getS(feeData!!.profitPercent)}%", AppUtil.getS(
                                feeData!!.profitSettleType
                            )
                        )
                    }
                }
                4 -> {
                    if (feeData != null) {
                        if (feeData!!.protocolDTOList != null) {
                            var serviceFeeList =
                                if (feeData!!.agentServiceFeeDTOList == null || feeData!!.agentServiceFeeDTOList!!.isEmpty()) {
                                    listOf()
                                } else {
                                    feeData!!.agentServiceFeeDTOList
                                }
                            infoData.rateQInfo(
                                list, feeData!!.protocolDTOList,
                                serviceFeeList,
                                isJg = false,
                                isMy = true
                            )


                        }
                    }
                }
                5 -> {
                    infoData.supInfo(
                        list, AppUtil.getS(agentInfoParentDTO?.agentCode),
                        AppUtil.getS(agentInfoParentDTO?.merchantName),
                        AppUtil.getS(agentInfoParentDTO?.mobileNo)
                    )
                }
                6 -> {
                    if (!bean.identityDTO.imgHead.isNullOrEmpty() || !bean.identityDTO.imgEmblem.isNullOrEmpty()) {
                        list.add(
                            KeyValuesModel(
                                "申请人身份证", setValues(
                                    bean.identityDTO.imgHead,
                                    bean.identityDTO.imgEmblem
                                )
                            )
                        )
                    }

                    // Unlike setData, the card image is shown for any "settle" account whatever
                    // isPrivate says, and publicAccount is never used here.
                    if (bean.bankCardDTO.type == "settle") {
                        if (!bean.bankCardDTO.imgCardno.isNullOrEmpty())

                            list.add(
                                KeyValuesModel(
                                    "结算银行账户",
                                    bean.bankCardDTO.imgCardno
                                )
                            )
                    }
                    // Adds the handheld photo of the ID card and bank card only when a file name
                    // is present.
                    if (!bean.handCardImg.isNullOrEmpty()) {
                        list.add(KeyValuesModel("申请人手持身份证和银行卡", bean.handCardImg))
                    }
                }

            }
            map[groupList[i]] = list
        }

        infoAdapter = MyInfoAdapter(
            groupList, map
        )
        infoAdapter.setOnClick(this)
        binding.expandedMenu.setAdapter(infoAdapter)
        binding.expandedMenu.expandGroup(0)
        binding.expandedMenu.setOnGroupClickListener(object : ExpandableListView.OnGroupClickListener {
            override fun onGroupClick(
                parent: ExpandableListView?,
                v: View?,
                groupPosition: Int,
                id: Long
            ): Boolean {
                if (map[groupList[groupPosition]] == null || map[groupList[groupPosition]]!!.isEmpty()) {
                    ToastUtils.showShort("暂无数据")
                    return true
                }
                return false
            }
        })
    }

    /**
     * Receives a row's value from the adapter; an empty value ends right away with the no-image
     * toast.
     */
    override fun onClick(values: String) {
        if (values == "") {
            ToastUtils.showShort("暂无图片")
            return
        }
        var imgList = ArrayList<LocalMedia>()
        // A comma-separated value is split, and each part is kept only if it contains .png, .jpg
        // or .jpeg anywhere; kept parts are prefixed with Constant.MY_MESSAGE_IMAGE_URL, so
        // "a.jpg,b.pdf" yields one image.
        if (values.contains(",")) {
            var valueList = values.split(",")
            for (i in valueList.indices) {
                if (valueList[i].contains(".png") || valueList[i].contains(".jpg") || valueList[i].contains(
                        ".jpeg"
                    )
                ) {
                    imgList.add(
                        LocalMedia.generateLocalMedia(
                            this,
                            Constant.MY_MESSAGE_IMAGE_URL + valueList[i]
                        )
                    )
                }
            }
        } else if (values.contains(".png") || values.contains(".jpg") || values.contains(".jpeg")) {
            // A single value without a comma goes through the same extension check and URL prefix.
            imgList.add(
                LocalMedia.generateLocalMedia(
                    this,
                    Constant.MY_MESSAGE_IMAGE_URL + values
                )
            )
        }
        // A value with no matching extension ends here, so the preview never opens with an empty
        // list.
        if (imgList.size == 0) {
            ToastUtils.showShort("暂无图片")
            return
        }
        // Opens the PictureSelector preview at the first image, loading pictures through the Glide
        // engine.
        PictureSelector.create(this).openPreview()
            .setImageEngine(GlideEngine.createGlideEngine()).startActivityPreview(
                0, true, imgList
            )

    }


}
