/*
 * Builds label-and-value rows as KeyValuesModel entries for information screens, appending them to
 * a list the caller passes in and owns. Most methods append flat rows in a fixed order, with
 * boolean flags deciding which rows appear. rateQInfo reads every field of a Fee by reflection and
 * turns each field's FeeProduct list into a nested group of formatted fee rows. It then appends
 * those groups in the order of Constant.orderRateAddMList. limInfo and qrInfo also append one
 * entry per group, whose value is itself a row list. No state is kept between calls and nothing is
 * cleared, so calling a method twice on one list duplicates its rows.
 */
package com.ralvelor.agent.utils

import com.ralvelor.agent.bean.Fee
import com.ralvelor.agent.bean.TransLimit
import com.ralvelor.agent.bean.FeeProduct
import com.ralvelor.agent.modules.bean.AgentServiceFeeDTO
import com.ralvelor.agent.modules.bean.KeyValuesModel

/**
 * 信息管理辅助类
 */
class InfoDataUtils {

    /**
     * Appends four identity rows in this order; the document-type row is always the fixed text
     * 身份证.
     */
    fun repInfo(mapBean: MutableList<KeyValuesModel>, identityName: String, type: String, identityNo: String,
                expiryDate: String) {
        mapBean.add(KeyValuesModel("姓名", identityName))
        mapBean.add(KeyValuesModel("证件类型", "身份证"))
        mapBean.add(KeyValuesModel("证件号码", identityNo))
        mapBean.add(KeyValuesModel("证件有效期", expiryDate))
    }

    /**
     * Appends name, phone and email rows in that order.
     */
    fun conInfo(mapBean: MutableList<KeyValuesModel>, contactName: String, contactPhone: String, contactEmail: String) {
        mapBean.add(KeyValuesModel("姓名", contactName))
        mapBean.add(KeyValuesModel("联系电话", contactPhone))
        mapBean.add(KeyValuesModel("Email", contactEmail))
    }

    /**
     * Builds one nested group per Fee field and appends the groups to mapBean only in the order
     * given by Constant.orderRateAddMList; isJg or isMy means an institution or self view, which
     * hides withdrawal groups but shows closed products.
     */
    fun rateQInfo(mapBean: MutableList<KeyValuesModel>, fee: Fee, feeDto: List<AgentServiceFeeDTO>, isJg: Boolean, isMy: Boolean) {
        // Java reflection does not guarantee the order of declaredFields, so the groups are
        // collected first and sorted against orderRateAddMList at the end.
        var fields = fee.javaClass.declaredFields
        var list = mutableListOf<KeyValuesModel>()
        var key = ""
        fields.forEach {
            // Kotlin properties are backed by private fields, so access must be opened before get
            // can read them.
            it.isAccessible = true
            if (it != null)
                if (it.get(fee) != null) {
                    // Every non-null declared field of Fee is read as a list of FeeProduct, so any field
                    // added to Fee must be such a list.
                    var itData = it.get(fee) as ArrayList<FeeProduct>
                    // In the institution or self view, a whole field group is skipped when the
                    // list's string form mentions 提现 anywhere.
                    if (isJg || isMy) {
                        if (itData.toString().contains("提现"))
                            return@forEach
                    }
                    var itList = mutableListOf<KeyValuesModel>()
                    // The breakXD0 label is never targeted; each return@forEach inside only moves
                    // on to the next product.
                    run breakXD0@{
                        itData.forEach {
                            // key is overwritten for every product, including closed ones that are
                            // skipped later, so the group ends up keyed by the last product's
                            // productCode.
                            key = it.productCode
                            // 机构或本人查看时不看产品开关
                            if (!isJg && !isMy) {
                                if (!it.open) {
                                    return@forEach
                                }
                            }
                            if (it.feeTemplate.contains("amount")) {//是否有单笔手续费
                                if (it.feeTemplate.contains("rate")) {//是否有有比例费率
                                    // The d0 product takes two rows, and the second has an empty
                                    // label so it reads as a continuation; amounts are divided by
                                    // 100 before formatting, so an amount of 250 becomes "2.5".
                                    if (it.productName == "d0手续费") {
                                        itList.add(KeyValuesModel(it.productName, "D0垫资:" + StringUtils.baiFenBi(StringUtils.getFee(it.feeTemplate).rate)))
                                        itList.add(KeyValuesModel("", "D0单笔:" + StringUtils.formatMoney((StringUtils.getFee(it.feeTemplate).amount!!.toDouble() / 100).toString(), 3, false) + "元/笔"))
                                    } else {
                                        // Product names may carry an embedded CRLF; it is removed
                                        // so the label stays on one line.
                                        var name = if (it.productName.contains("\r\n")) {
                                            it.productName.replace("\r\n", "")
                                        } else {
                                            it.productName
                                        }
                                        itList.add(KeyValuesModel(name,
                                                StringUtils.baiFenBi(StringUtils.getFee(it.feeTemplate).rate) + "," + StringUtils.formatMoney((StringUtils.getFee(it.feeTemplate).amount!!.toDouble() / 100).toString(), 3, false) + "元/笔"))
                                    }

                                } else if (it.feeTemplate.contains("manual")) {//手动提现
                                    // For a manual template with no rate, the manual amount and
                                    // the plain amount each get their own row, labelled manual and
                                    // automatic.
                                    itList.add(KeyValuesModel(it.productName, "手动提现:" + StringUtils.formatMoney((StringUtils.getFee(it.feeTemplate).manual!!.amount!!.toDouble() / 100).toString(), 3, false) + "元/笔"))
                                    itList.add(KeyValuesModel("", "自动提现:" + StringUtils.formatMoney((StringUtils.getFee(it.feeTemplate).amount!!.toDouble() / 100).toString(), 3, false) + "元/笔"))
                                } else {//只有单笔
                                    var name = if (it.productName.contains("\r\n")) {
                                        it.productName.replace("\r\n", "")
                                    } else {
                                        it.productName
                                    }
                                    itList.add(KeyValuesModel(name, StringUtils.formatMoney((StringUtils.getFee(it.feeTemplate).amount!!.toDouble() / 100).toString(), 3, false) + "元/笔"))
                                }
                            } else {
                                // Without an amount, the text is the percentage rate followed by
                                // ",封顶" and the top divided by 100; either part may be absent, and
                                // with neither the value is empty.
                                var itRate = ""
                                if (it.feeTemplate.contains("rate")) {
                                    itRate = StringUtils.baiFenBi(StringUtils.getFee(it.feeTemplate).rate)
                                }
                                if (it.feeTemplate.contains("top")) {
                                    itRate = itRate + ",封顶" + StringUtils.formatMoney((StringUtils.getFee(it.feeTemplate).top!!.toDouble() / 100).toString(), 3, false) + "元"
                                }
                                // For unionpay codes, the first such product pads the group with
                                // four blank rows so that products can be placed by position
                                // rather than in arrival order.
                                if (key.contains("unionpay")) {
                                    if (itList.size == 0) {
                                        for (i in 0..3) {
                                            itList.add(KeyValuesModel("", ""))
                                        }
                                    }
                                    for (i in 2..5) {
                                        // A productCode equal to orderRateAddMList[i] for i from 2
                                        // to 5 fills slot i-2; a code matching entry 4 lands in
                                        // slot 2, and codes matching none of the four are dropped.
                                        if (key == Constant.orderRateAddMList[i]) {
                                            var name = if (it.productName.contains("\r\n")) {
                                                it.productName.replace("\r\n", "")
                                            } else {
                                                it.productName
                                            }
                                            itList.set(i - 2, KeyValuesModel(name, itRate))//有顺序
                                        }
                                    }
                                } else {
                                    var name = if (it.productName.contains("\r\n")) {
                                        it.productName.replace("\r\n", "")
                                    } else {
                                        it.productName
                                    }
                                    itList.add(KeyValuesModel(name, itRate))
                                }

                            }
                        }
                    }
                    // Groups with no rows, such as those whose products are all closed, are not
                    // kept.
                    if (itList.size > 0)
                        list.add(KeyValuesModel(key, itList))
                }
        }
        // For each sort entry only the first group with an equal key is appended, and groups with
        // a key absent from the sort list never reach mapBean.
        var sortList = Constant.orderRateAddMList
        //按sortList的顺序添加，不在sortList里的不添加
        for (i in 0..sortList.size - 1) {
            run breakList@{
                (0..list.size - 1).forEach {
                    if (sortList[i] == list[it].key) {
                        mapBean.add(list[it])
                        return@breakList
                    }
                }
            }
        }
    }

    fun accInfo(mapBean: MutableList<KeyValuesModel>, frbl: String, frjsfs: String) {//分润比例和分润结算方式
        mapBean.add(KeyValuesModel("分润比例", frbl))
        mapBean.add(KeyValuesModel("分润结算方式", frjsfs))
    }

    fun supInfo(mapBean: MutableList<KeyValuesModel>, agentno: String, name: String, phone: String) {
        mapBean.add(KeyValuesModel("合作机构号", agentno))
        mapBean.add(KeyValuesModel("客户名称", name))
        mapBean.add(KeyValuesModel("联系方式", phone))
    }

    fun parInfo(mapBean: MutableList<KeyValuesModel>, jgNum: String, jgNAme: String) {
        mapBean.add(KeyValuesModel("合作机构号", jgNum))
        mapBean.add(KeyValuesModel("合作机构名称", jgNAme))
    }

    /**
     * The account-type row is left out only when both isMy and isSmall are true, and the owner row
     * needs a merchant that is not small with accType 对私.
     */
    fun accQyInfo(mapBean: MutableList<KeyValuesModel>, isMy: Boolean, isSh: Boolean, isSmall: Boolean, accType: String, accountName: String, bankName: String, bankAdd: String, bankBranchName: String, cardNo: String, mobileNo: String, zhsc: String, ckrsfz: String) {
        if (!isMy || !isSmall)
            mapBean.add(KeyValuesModel("账户类型", accType))
        //仅商户 并且不是小额并且是对私 才有 账户所属
        if (isSh && !isSmall && accType == "对私")
            mapBean.add(KeyValuesModel("账户所属", zhsc))
        mapBean.add(KeyValuesModel("账户名称", accountName))
        mapBean.add(KeyValuesModel("开户行名称", bankName))
        mapBean.add(KeyValuesModel("开户行所在地", bankAdd))
        mapBean.add(KeyValuesModel("支行名称", bankBranchName))
        mapBean.add(KeyValuesModel("账号", cardNo))
        // The phone value is the same in both cases; only the label changes, from the reserved
        // bank phone for small or private accounts to the contact phone otherwise.
        if (isSmall || accType == "对私")
            mapBean.add(KeyValuesModel("预留银行手机号", mobileNo))
        else
            mapBean.add(KeyValuesModel("联系人手机号", mobileNo))
        // The cardholder ID row appears for a self or merchant view when the account is small or
        // 对私.
        if ((isMy || isSh) && (isSmall || accType == "对私"))
            mapBean.add(KeyValuesModel("持卡人身份证", ckrsfz))
    }

    /**
     * Small merchants skip the email, enterprise-nature and category rows and get the actual
     * business address row instead.
     */
    fun essShInfo(mapBean: MutableList<KeyValuesModel>, isSmall: Boolean, vipNum: String, vipId: String, phone: String, email: String, cusType: String, nature: String, cusName: String, cusAbb: String, actAdd: String, shlb: String) {
        mapBean.add(KeyValuesModel("会员编号", vipNum))
        mapBean.add(KeyValuesModel("会员账号", vipId))
        mapBean.add(KeyValuesModel("手机号", phone))
        if (!isSmall)
            mapBean.add(KeyValuesModel("Email", email))
        mapBean.add(KeyValuesModel("客户类型", cusType))
        if (!isSmall)
            mapBean.add(KeyValuesModel("企业性质", nature))
        mapBean.add(KeyValuesModel("客户名称", cusName))
        mapBean.add(KeyValuesModel("客户简称", cusAbb))
        if (isSmall)
            mapBean.add(KeyValuesModel("实际经营地址", actAdd))
        if (!isSmall)
            mapBean.add(KeyValuesModel("商户类别", shlb))
    }

    /**
     * vipId is shown under the cooperating-institution-number label; registration code and
     * business term rows appear only when isSmall is false.
     */
    fun essJgInfo(mapBean: MutableList<KeyValuesModel>, isSmall: Boolean, vipNum: String, vipId: String, phone: String, cusType: String, cusName: String, cusAbb: String, cusReg: String, cusTerm: String, cusAdd: String) {
        mapBean.add(KeyValuesModel("会员编号", vipNum))
        mapBean.add(KeyValuesModel("合作机构号", vipId))
        mapBean.add(KeyValuesModel("手机号", phone))
        mapBean.add(KeyValuesModel("客户类型", cusType))
        mapBean.add(KeyValuesModel("客户名称", cusName))
        mapBean.add(KeyValuesModel("客户简称", cusAbb))
        if (!isSmall) {
            mapBean.add(KeyValuesModel("社会统一信用代码/注册号", cusReg))
            mapBean.add(KeyValuesModel("营业期限", cusTerm))
        }
        mapBean.add(KeyValuesModel("营业地址", cusAdd))
    }

    /*
    * 限额
    * */
    fun limInfo(mapBean: MutableList<KeyValuesModel>, li: TransLimit) {
        // A closed limit appends nothing, so the number of entries in mapBean depends on which
        // limits are open.
        if(li.open) {//交易已开通
            var list = mutableListOf<KeyValuesModel>()
            list.clear()
            // The first row acts as a title with an empty value, and a null name gives a blank
            // title rather than no row.
            if (li.name != null)
                list.add(KeyValuesModel(li.name!!, ""))
            else
                list.add(KeyValuesModel("", ""))
            // Limits are divided by 1,000,000 to match the 万 unit in the label, so 5,000,000
            // becomes "5.0" before formatMoney.
            list.add(KeyValuesModel("单日限额（＜万）", StringUtils.formatMoney((li.dayAmountLimit.toDouble()/1000000).toString(), 3, true)))
            list.add(KeyValuesModel("单笔限额（＜万）", StringUtils.formatMoney((li.singleAmountLimit.toDouble()/1000000).toString(), 3, true)))
            // The per-card daily count row is shown only for the pos_d and pos_c codes.
            if (li.code=="pos_d" || li.code=="pos_c")
                list.add(KeyValuesModel("单卡单日限笔(≤笔)", li.cardTransLimit.toString()))
            // The whole limit block is appended as a single entry with an empty key and the row
            // list as its value.
            mapBean.add(KeyValuesModel("", list))
        }
    }

    /*
    * 信息管理 两组开通信息
    * */
    fun qrInfo(mapBean: MutableList<KeyValuesModel>,
               type: String,code: String,openState: String, sendState: String, errCode: String,failDes: String,
               type1: String,code1: String,openState1: String, sendState1: String, errCode1: String,failDes1: String) {
        // Two six-row groups are built with identical labels, the first from the unsuffixed
        // parameters and the second from those ending in 1, and are appended in that order as
        // separate entries with empty keys.
        var zyList = mutableListOf<KeyValuesModel>()
        var yhList = mutableListOf<KeyValuesModel>()
        zyList.add(KeyValuesModel("类别",type))
        zyList.add(KeyValuesModel("商户识别码",code))
        zyList.add(KeyValuesModel("开通状态",openState))
        zyList.add(KeyValuesModel("报送状态",sendState))
        zyList.add(KeyValuesModel("错误码",errCode))
        zyList.add(KeyValuesModel("失败描述",failDes))
        mapBean.add(KeyValuesModel("", zyList))
        yhList.add(KeyValuesModel("类别",type1))
        yhList.add(KeyValuesModel("商户识别码",code1))
        yhList.add(KeyValuesModel("开通状态",openState1))
        yhList.add(KeyValuesModel("报送状态",sendState1))
        yhList.add(KeyValuesModel("错误码",errCode1))
        yhList.add(KeyValuesModel("失败描述",failDes1))
        mapBean.add(KeyValuesModel("", yhList))
    }
}
