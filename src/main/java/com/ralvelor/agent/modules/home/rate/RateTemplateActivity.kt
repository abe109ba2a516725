/*
 * Shows and edits a list of fee rates grouped by product, in one of three modes taken from the
 * "status" extra: new template, edit template, or business change for a merchant. initParam reads
 * the mode and its key, initData requests data, and the observers build six NewRateList groups
 * before installing RateTemplateAdapter. In edit mode the calls are chained: the default-fee
 * response is stored in upDownRateList first, and only then is the template fetched by id so that
 * its groups can be matched against those defaults by index. Saving checks adapter.dataErrorToast
 * and sends adapter.getUpdateJson, which business-change mode reshapes and pairs with
 * transLimitCodeList by position.
 */
package com.ralvelor.agent.modules.home.rate

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.ralvelor.agent.BR
import com.ralvelor.agent.base.BaseActivity
import com.ralvelor.agent.databinding.ActivityRateTemplateBinding
import com.ralvelor.agent.dialog.CommonDialogBuilder
import com.ralvelor.agent.modules.bean.FeeMItemBean
import com.ralvelor.agent.network.parseState
import com.ralvelor.agent.utils.Constant
import com.wzq.mvvmsmart.utils.ToastUtils

/**
 *   费率模版
 */
class RateTemplateActivity : BaseActivity<ActivityRateTemplateBinding, RateTemplateViewModel>() {
    /**
     * Mode values expected in the "status" extra; any other value matches no branch, so no toolbar
     * action is set and no data is loaded.
     */
    companion object {
        const val ADD_TEMPLATE = "ADD_TEMPLATE" //新增模版
        const val EDIT_TEMPLATE = "EDIT_TEMPLATE" //编辑模版
        const val BUSINESS_CHANGE_MERCHANT = "BUSINESS_CHANGE_MERCHANT" //业务变更
    }

    /**
     * Current mode; it is read once in initParam and drives initToolbar, initData and the
     * observers.
     */
    var status: String = ""
    /**
     * Sent as "defaultValue" in the header object for a new template.
     */
    var isNullList = false
    /**
     * Template id from the extras, used both to load the template and to delete it.
     */
    var itemID: String = ""
    var memberNo: String = ""
    /**
     * Stays null until a response observer builds it, so save clicks made before any data arrives
     * return early.
     */
    var adapter: RateTemplateAdapter? = null
    /**
     * Holds one transLimitCode per fee entry, appended in group order, so position i pairs with
     * the i-th entry of the "fee" array in business-change mode.
     */
    var transLimitCodeList: MutableList<String> = arrayListOf()
    /**
     * Defaults with maxFee already capped; the feeLiveData observer reads it by group index and by
     * item index.
     */
    var upDownRateList: MutableList<NewRateList> = arrayListOf() //接口返回的费率对象数组
    /**
     * Set when loading fails and the empty layout is shown, so leaving the screen skips the
     * confirmation dialog.
     */
    var noData = false //是否有数据，用于返回提示

    override fun initParam() {
        super.initParam()
        // When the intent has no extras, the safe call yields null and toString turns it into the
        // text "null", which matches no mode.
        status = intent.extras?.getString("status", "").toString()
        when (status) {
            ADD_TEMPLATE -> {
                // The non-null assertion holds because this branch is reached only when status was
                // read from the same extras.
                isNullList = intent.extras!!.getBoolean("isNullList", false)
            }

            EDIT_TEMPLATE -> {
                itemID = intent.extras!!.getString("id", "").toString()
            }

            BUSINESS_CHANGE_MERCHANT -> {
                memberNo = intent.extras!!.getString("memberNo", "").toString()
            }
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        // Each mode sets its own title, button text and save action; the back arrow is wired for
        // all modes below.
        when (status) {
            ADD_TEMPLATE -> {
                binding.title.tvTitle.text = "新增模板"
                // A new template has nothing to delete, so the right-hand action is hidden.
                binding.title.tvRight.visibility = View.GONE
                binding.tvSave.text = "保存"
                binding.tvSave.setOnClickListener {
                    if (adapter == null) return@setOnClickListener
                    // dataErrorToast returns the pending validation messages; only the first is
                    // shown and nothing is sent until the list is empty.
                    if (adapter!!.dataErrorToast().size > 0) {
                        ToastUtils.showShort(adapter!!.dataErrorToast()[0] as String)
                    } else {
                        viewModel.addFeeTemplateGroup(adapter!!.getUpdateJson())
                    }
                }
            }

            EDIT_TEMPLATE -> {
                binding.title.tvTitle.text = "编辑模板"
                binding.title.tvRight.text = "删除"
                binding.tvSave.text = "修改"
                // Only edit mode wires the right-hand text as a delete action.
                binding.title.tvRight.setOnClickListener {
                    setDelete()
                }
                binding.tvSave.setOnClickListener {
                    if (adapter == null) return@setOnClickListener
                    if (adapter!!.dataErrorToast().size > 0) {
                        ToastUtils.showShort(adapter!!.dataErrorToast()[0] as String)
                    } else {
                        viewModel.updateFeeTemplateGroup(adapter!!.getUpdateJson())
                    }
                }
            }

            BUSINESS_CHANGE_MERCHANT -> {
                binding.title.tvTitle.text = "业务变更"
                binding.tvSave.text = "修改"
                binding.tvSave.setOnClickListener {
                    if (adapter == null) return@setOnClickListener
                    if (adapter!!.dataErrorToast().size > 0) {
                        ToastUtils.showShort(adapter!!.dataErrorToast()[0] as String)
                    } else {
                        //入参最外层对象
                        val jsonObject = JsonObject()
                        //list为外层对象的参数
                        val jsonArray = JsonArray()
                        val jsonArray2 = adapter!!.getUpdateJson().get("fee")
                        // This is the JSON text of the array, so even an empty array gives "[]"
                        // and the check passes; the loop then simply runs zero times.
                        val strs2 = jsonArray2.asJsonArray.toString()
                        if (strs2.isNotEmpty()) {
                            jsonArray2.asJsonArray.forEachIndexed { _, it1 ->
                                //feeTemplate为list的参数
                                val json2: JsonObject = JsonObject()
                                // Only feeTemplate and id are copied into the list entries; other
                                // fields of each fee entry are left out.
                                json2.add("feeTemplate", it1.asJsonObject.get("feeTemplate"))
                                json2.add("id", it1.asJsonObject.get("id"))
                                //添加
                                jsonArray.add(json2)
                            }
                        }
                        jsonObject.add("list", jsonArray)
                        //没数据也能传
                        val jsonObject2: JsonObject = JsonObject()
                        // memberNo is sent even when the list is empty.
                        jsonObject2.addProperty("memberNo", memberNo)
                        jsonObject.add("logMerchantPospUpdateRequest", jsonObject2)
                        //merchantProductLimits
                        val jsonArray3 = JsonArray()
                        if (strs2.isNotEmpty()) {
                            jsonArray2.asJsonArray.forEachIndexed { index, it1 ->
                                //添加
                                val json2: JsonObject = JsonObject()
                                // Pairs by position: if posdj had 2 entries and posjj 1, fee index
                                // 0 and 1 take the posdj codes and index 2 takes the posjj code,
                                // so this depends on getUpdateJson keeping the order in which
                                // groups were built.
                                json2.addProperty("product", transLimitCodeList[index])
                                json2.addProperty("merchantMemberNo", memberNo)
                                json2.add("open", it1.asJsonObject.get("open"))
                                jsonArray3.add(json2)
                            }
                        }
                        jsonObject.add("merchantProductLimits", jsonArray3)
                        viewModel.getUpdateFeeMerchantList(jsonObject)
                    }
                }
            }
        }
        // The toolbar back arrow goes through the same confirmation as the system back button.
        binding.title.ivBack.setOnClickListener {
            setNotSave()
        }
    }

    override fun initData() {
        when (status) {
            ADD_TEMPLATE, EDIT_TEMPLATE -> {
                // Edit mode also starts with the defaults, because the template can only be
                // matched after upDownRateList is filled.
                viewModel.getDefaultOfflineMerchantFee()
            }

            BUSINESS_CHANGE_MERCHANT -> {
                viewModel.getFeeConfig(memberNo)
            }
        }
    }

    override fun initViewObservable() {
        //保存
        viewModel.feeSaveLiveData.observe(this, Observer {
            // The first callback shows the success message, the second shows the error message,
            // and the fourth closes the screen.
            parseState(this@RateTemplateActivity, it, {
                if (it.message != null) {
                    //增加或修改成功
                    ToastUtils.showSafeStringToast(it.message!!)
                }
            }, {
                it.message?.let { it1 -> ToastUtils.showSafeStringToast(it1) }
            }, {
            }, {
                finish()
            }, {})
        })
        viewModel.feeLiveData.observe(this, Observer {
            parseState(this@RateTemplateActivity, it, {
                //详情
                //过滤自己前端需要的费率
                var feelist: ArrayList<FeeMItemBean> = arrayListOf()
                for (i in Constant.orderRateAddMList.indices) {
                    for (j in it.feeTemplateDTOList.indices) {
                        if (Constant.orderRateAddMList[i] == it.feeTemplateDTOList[j].productCode) {
                            feelist.add(it.feeTemplateDTOList[j])
                            break
                        }
                    }
                }
                //处理接口返回的费率
                val newlist = ArrayList<NewRateList>()
                // It is not reset per group, so a group with no match inherits the previous name
                // until it is replaced with the default productName further down.
                var transName = ""
                // One group is built per substring, in this order; the index of each group is
                // later paired with upDownRateList[j], so this order must line up with the group
                // order built in the addRateData observer.
                val message = mutableListOf(
                    "pos_c", "pos_d", "unionpay", "wechat.qrcode", "alipay.qrcode", "d0"
                )
                for (i in message.indices) {
                    val items = ArrayList<FeeMItemBean>()
                    for (j in feelist.indices) {
                        // Matching uses contains, not equality; the third substring collects every
                        // entry equal to one of Constant.orderRateMList[2..5], while every other
                        // group keeps only its first matching entry.
                        if (feelist[j].productCode.contains(message[i])) {
                            if (feelist[j].productCode.contains(message[2])) {
                                if (feelist[j].productCode == Constant.orderRateMList[2] ||
                                    feelist[j].productCode == Constant.orderRateMList[3] ||
                                    feelist[j].productCode == Constant.orderRateMList[4] ||
                                    feelist[j].productCode == Constant.orderRateMList[5]
                                ) {
                                    transName = feelist[j].transName
                                    items.add(feelist[j])
                                }
                            } else {
                                transName = feelist[j].transName
                                items.add(feelist[j])
                                break
                            }
                        }
                    }
                    newlist.add(NewRateList(transName, items))
                }
                for (j in newlist.indices) {
                    //判断接口没有返回数据，说明未设置，用默认的
                    if (newlist[j].feeTemplateDTOList.size == 0) {
                        newlist[j].feeTemplateDTOList = upDownRateList[j].feeTemplateDTOList
                        newlist[j].productName = upDownRateList[j].productName
                    }
                    for (i in newlist[j].feeTemplateDTOList.indices) {
                        //maxFee替换
                        if (newlist[j].feeTemplateDTOList[i].maxFee != upDownRateList[j].feeTemplateDTOList[i].maxFee) {
                            newlist[j].feeTemplateDTOList[i].maxFee = upDownRateList[j].feeTemplateDTOList[i].maxFee
                        }

                    }
                }
                // Header object for the adapter, carrying the saved template's id, name and
                // default flag.
                val jsonObject = JsonObject()
                jsonObject.addProperty("id", it.id)
                jsonObject.addProperty("name", it.name)
                jsonObject.addProperty("defaultValue", it.defaultValue)
                if (it.defaultValue) {
                    // A default template hides delete; INVISIBLE keeps the view's space in the
                    // layout, unlike GONE.
                    binding.title.tvRight.visibility = View.INVISIBLE
                }
                binding.recyclerAddRate.layoutManager = LinearLayoutManager(this)
                adapter = RateTemplateAdapter(this, jsonObject, newlist, status)
                binding.recyclerAddRate.adapter = adapter
            }, {
            })
        })
        //默认费率数据
        viewModel.addRateData.observe(this, Observer {
            parseState(this@RateTemplateActivity, it, {
                //处理接口返回的费率
                val newlist = ArrayList<NewRateList>()
                // For each of the six categories: cap maxFee from the agent upper limit with the
                // same productCode, mark the entry open, and append its transLimitCode.
                val defaultOfflineMerchantFee = it.defaultOfflineMerchantFee
                var items = ArrayList<FeeMItemBean>()
                val agent_upper_limit = it.agent_upper_limit
                for (i in defaultOfflineMerchantFee.posdj.indices) {
                    for (j in agent_upper_limit.list.indices) {
                        // The loop does not break, so if several limit entries share a
                        // productCode, the last one sets maxFee.
                        if (defaultOfflineMerchantFee.posdj[i].productCode == agent_upper_limit.list[j].productCode) {
                            defaultOfflineMerchantFee.posdj[i].maxFee = agent_upper_limit.list[j].feeTemplate
                        }
                    }
                    defaultOfflineMerchantFee.posdj[i].open = true
                    items.add(defaultOfflineMerchantFee.posdj[i])
                    transLimitCodeList.add(defaultOfflineMerchantFee.posdj[i].transLimitCode) //product
                }
                // Each group is labelled with the transName of its first entry.
                newlist.add(NewRateList(defaultOfflineMerchantFee.posdj[0].transName, items))
                items = ArrayList<FeeMItemBean>()
                for (i in defaultOfflineMerchantFee.posjj.indices) {
                    for (j in agent_upper_limit.list.indices) {
                        if (defaultOfflineMerchantFee.posjj[i].productCode == agent_upper_limit.list[j].productCode) {
                            defaultOfflineMerchantFee.posjj[i].maxFee = agent_upper_limit.list[j].feeTemplate
                        }
                    }
                    defaultOfflineMerchantFee.posjj[i].open = true
                    items.add(defaultOfflineMerchantFee.posjj[i])
                    transLimitCodeList.add(defaultOfflineMerchantFee.posjj[i].transLimitCode) //product
                }
                newlist.add(NewRateList(defaultOfflineMerchantFee.posjj[0].transName, items))
                items = ArrayList<FeeMItemBean>()
                for (i in defaultOfflineMerchantFee.ylqr.indices) {
                    // The outer index picks the expected code Constant.orderRateAddMList[i + 2],
                    // and the inner loop takes the first ylqr entry with that code; with 3 entries
                    // it looks up [2], [3] and [4], so items follow the constant's order and codes
                    // with no match are skipped.
                    for (j in defaultOfflineMerchantFee.ylqr.indices) {
                        if (defaultOfflineMerchantFee.ylqr[j].productCode == Constant.orderRateAddMList[i + 2]) {
                            for (k in agent_upper_limit.list.indices) {
                                if (defaultOfflineMerchantFee.ylqr[j].productCode == agent_upper_limit.list[k].productCode) {
                                    defaultOfflineMerchantFee.ylqr[j].maxFee = agent_upper_limit.list[k].feeTemplate
                                }
                            }
                            defaultOfflineMerchantFee.ylqr[j].open = true
                            items.add(defaultOfflineMerchantFee.ylqr[j])
                            transLimitCodeList.add(defaultOfflineMerchantFee.ylqr[j].transLimitCode) //product
                            break
                        }
                    }
                }
                newlist.add(NewRateList(defaultOfflineMerchantFee.ylqr[0].transName, items))
                items = ArrayList<FeeMItemBean>()
                for (i in defaultOfflineMerchantFee.wxqr.indices) {
                    for (j in agent_upper_limit.list.indices) {
                        if (defaultOfflineMerchantFee.wxqr[i].productCode == agent_upper_limit.list[j].productCode) {
                            defaultOfflineMerchantFee.wxqr[i].maxFee = agent_upper_limit.list[j].feeTemplate
                        }
                    }
                    defaultOfflineMerchantFee.wxqr[i].open = true
                    items.add(defaultOfflineMerchantFee.wxqr[i])
                    transLimitCodeList.add(defaultOfflineMerchantFee.wxqr[i].transLimitCode) //product
                }
                newlist.add(NewRateList(defaultOfflineMerchantFee.wxqr[0].transName, items))
                items = ArrayList<FeeMItemBean>()
                for (i in defaultOfflineMerchantFee.zfbqr.indices) {
                    for (j in agent_upper_limit.list.indices) {
                        if (defaultOfflineMerchantFee.zfbqr[i].productCode == agent_upper_limit.list[j].productCode) {
                            defaultOfflineMerchantFee.zfbqr[i].maxFee = agent_upper_limit.list[j].feeTemplate
                        }
                    }
                    defaultOfflineMerchantFee.zfbqr[i].open = true
                    items.add(defaultOfflineMerchantFee.zfbqr[i])
                    transLimitCodeList.add(defaultOfflineMerchantFee.zfbqr[i].transLimitCode) //product
                }
                newlist.add(NewRateList(defaultOfflineMerchantFee.zfbqr[0].transName, items))
                items = ArrayList<FeeMItemBean>()
                for (i in defaultOfflineMerchantFee.d0.indices) {
                    for (j in agent_upper_limit.list.indices) {
                        if (defaultOfflineMerchantFee.d0[i].productCode == agent_upper_limit.list[j].productCode) {
                            defaultOfflineMerchantFee.d0[i].maxFee = agent_upper_limit.list[j].feeTemplate
                        }
                    }
                    defaultOfflineMerchantFee.d0[i].open = true
                    items.add(defaultOfflineMerchantFee.d0[i])
                    transLimitCodeList.add(defaultOfflineMerchantFee.d0[i].transLimitCode) //product
                }
                newlist.add(NewRateList(defaultOfflineMerchantFee.d0[0].transName, items))
                // Must be stored before getListById is called, since the feeLiveData observer
                // indexes into it.
                upDownRateList = newlist
                binding.recyclerAddRate.layoutManager = LinearLayoutManager(this)
                when (status) {
                    ADD_TEMPLATE -> {
                        val jsonObject = JsonObject()
                        // A new template gets a fixed code and an empty name for the adapter to
                        // fill in.
                        jsonObject.addProperty("code", "offline_merchant")
                        jsonObject.addProperty("name", "")
                        jsonObject.addProperty("defaultValue", isNullList)
                        adapter = RateTemplateAdapter(this, jsonObject, newlist, status)
                        binding.recyclerAddRate.adapter = adapter
                    }

                    EDIT_TEMPLATE -> {
                        // In edit mode the adapter is not created here; it is built when the
                        // template response arrives.
                        viewModel.getListById(itemID)
                    }
                }
            }, {
                // The failure callback replaces the whole content view with the empty layout, so
                // the bound views are no longer on screen.
                setContentView(layoutInflater.inflate(com.ralvelor.agent.R.layout.item_empty_history, null, false))
                // Lets back navigation finish directly without the dialog.
                noData = true
            }, {
            }, {
            })
        })
        //业务变更商户数据
        viewModel.addRateBusinessData.observe(this, Observer {
            // Same grouping as the defaults, but the open flag is kept as returned instead of
            // being forced to true, since it reflects the merchant's current setting.
            parseState(this@RateTemplateActivity, it, {
                //处理接口返回的费率
                val newlist = ArrayList<NewRateList>()
                var items = ArrayList<FeeMItemBean>()
                val agent_upper_limit = it.agent_upper_limit
                for (i in it.list.posdj.indices) {
                    for (j in agent_upper_limit.list.indices) {
                        if (it.list.posdj[i].productCode == agent_upper_limit.list[j].productCode) {
                            it.list.posdj[i].maxFee = agent_upper_limit.list[j].feeTemplate
                        }
                    }
                    items.add(it.list.posdj[i])
                    // Filled in the same group order as the defaults, which the
                    // merchantProductLimits payload relies on.
                    transLimitCodeList.add(it.list.posdj[i].transLimitCode) //product
                }
                newlist.add(NewRateList(it.list.posdj[0].transName, items))
                items = ArrayList<FeeMItemBean>()
                for (i in it.list.posjj.indices) {
                    for (j in agent_upper_limit.list.indices) {
                        if (it.list.posjj[i].productCode == agent_upper_limit.list[j].productCode) {
                            it.list.posjj[i].maxFee = agent_upper_limit.list[j].feeTemplate
                        }
                    }
                    items.add(it.list.posjj[i])
                    transLimitCodeList.add(it.list.posjj[i].transLimitCode) //product
                }
                newlist.add(NewRateList(it.list.posjj[0].transName, items))
                items = ArrayList<FeeMItemBean>()
                for (i in it.list.ylqr.indices) {
                    for (j in it.list.ylqr.indices) {
                        // Same ordering rule as in the defaults: items follow
                        // Constant.orderRateAddMList from index 2, not the response order.
                        if (it.list.ylqr[j].productCode == Constant.orderRateAddMList[i + 2]) {
                            for (k in agent_upper_limit.list.indices) {
                                if (it.list.ylqr[j].productCode == agent_upper_limit.list[k].productCode) {
                                    it.list.ylqr[j].maxFee = agent_upper_limit.list[k].feeTemplate
                                }
                            }
                            items.add(it.list.ylqr[j])
                            transLimitCodeList.add(it.list.ylqr[j].transLimitCode) //product
                            break
                        }
                    }
                }
                newlist.add(NewRateList(it.list.ylqr[0].transName, items))
                items = ArrayList<FeeMItemBean>()
                for (i in it.list.wxqr.indices) {
                    for (j in agent_upper_limit.list.indices) {
                        if (it.list.wxqr[i].productCode == agent_upper_limit.list[j].productCode) {
                            it.list.wxqr[i].maxFee = agent_upper_limit.list[j].feeTemplate
                        }
                    }
                    items.add(it.list.wxqr[i])
                    transLimitCodeList.add(it.list.wxqr[i].transLimitCode) //product
                }
                newlist.add(NewRateList(it.list.wxqr[0].transName, items))
                items = ArrayList<FeeMItemBean>()
                for (i in it.list.zfbqr.indices) {
                    for (j in agent_upper_limit.list.indices) {
                        if (it.list.zfbqr[i].productCode == agent_upper_limit.list[j].productCode) {
                            it.list.zfbqr[i].maxFee = agent_upper_limit.list[j].feeTemplate
                        }
                    }
                    items.add(it.list.zfbqr[i])
                    transLimitCodeList.add(it.list.zfbqr[i].transLimitCode) //product
                }
                newlist.add(NewRateList(it.list.zfbqr[0].transName, items))
                items = ArrayList<FeeMItemBean>()
                for (i in it.list.d0.indices) {
                    for (j in agent_upper_limit.list.indices) {
                        if (it.list.d0[i].productCode == agent_upper_limit.list[j].productCode) {
                            it.list.d0[i].maxFee = agent_upper_limit.list[j].feeTemplate
                        }
                    }
                    items.add(it.list.d0[i])
                    transLimitCodeList.add(it.list.d0[i].transLimitCode) //product
                }
                newlist.add(NewRateList(it.list.d0[0].transName, items))
                binding.recyclerAddRate.layoutManager = LinearLayoutManager(this)
                val jsonObject = JsonObject()
                // Business-change data has no template code or name, so both are sent empty.
                jsonObject.addProperty("code", "")
                jsonObject.addProperty("name", "")
                jsonObject.addProperty("defaultValue", true)
                adapter = RateTemplateAdapter(this, jsonObject, newlist, status)
                binding.recyclerAddRate.adapter = adapter
            }, {
                // As with the defaults, a failed load shows the empty layout and sets noData for
                // back navigation.
                setContentView(layoutInflater.inflate(com.ralvelor.agent.R.layout.item_empty_history, null, false))
                noData = true
            }, {
            }, {
            })
        })
    }

    /**
     * super is not called, so the system back button always goes through setNotSave and the screen
     * closes only through finish.
     */
    override fun onBackPressed() {
        setNotSave()
    }


    /**
     * 确定返回？弹框
     */
    fun setNotSave() {
        //没有数据不弹，直接返回
        if (noData) {
            // With nothing loaded there is no data to lose, so the screen closes at once.
            finish()
        } else {
            // The dialog cannot be dismissed by tapping outside; "是" closes the screen, and the
            // "否" body only creates an empty lambda, so it takes no further action.
            CommonDialogBuilder(this).withTitle("确认返回？").withMessage("当前页面数据将不被保存！").withType("1")
                .withCanCancel(false).withNegative("否") { _, _ -> {} }.withPositive("是") { dialog, dialogAction ->
                    finish()
                }.show().builder
        }

    }

    /**
     * 删除模版弹框
     */
    fun setDelete() {
        // Confirmation before deleting the loaded template; it is reachable only in edit mode.
        CommonDialogBuilder(this).withTitle("确认删除模板？").withType("3")
            .withCanCancel(false)
            .withNegative("否") { dialog, dialogAction ->
                //取消
            }.withPositive("是") { dialog, dialogAction ->
                //删除
                viewModel.deleteById(itemID)
                // The screen closes right after the delete request is issued, without waiting for
                // its result.
                finish()
            }.show().builder
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        // Layout inflated by the base class and bound to ActivityRateTemplateBinding.
        return com.ralvelor.agent.R.layout.activity_rate_template
    }

    override fun initVariableId(): Int {
        // Binding variable that receives the view model.
        return BR.viewModel
    }

    /**
     * One product group: the display name and the mutable list of fee entries, both vars so the
     * feeLiveData observer can swap in defaults for an empty group.
     */
    data class NewRateList(
        var productName: String,
        var feeTemplateDTOList: ArrayList<FeeMItemBean>
    )

}
