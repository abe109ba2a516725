/*
 * Shows an editable list of product fee settings, one row per rate group plus a template-name row,
 * and builds the request body from the edits. On bind, each FeeMItemBean is seeded into
 * userEditDataMap and mapTemplateData. Text watchers then check each field against bounds taken
 * from the item's minFee and maxFee, keep one error entry per field, and write accepted values
 * back into mapTemplateData. From there they are folded into the cached feeTemplate string.
 * Switches set a product's open flag, show or hide its inputs and decide whether its errors still
 * count. A caller can read dataErrorToast() for the errors that still count, then call
 * getUpdateJson(), which puts the list into jsonObject under a key chosen by tab.
 */
package com.ralvelor.agent.modules.home.rate

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.ralvelor.agent.R
import com.ralvelor.agent.modules.bean.FeeMItemBean
import com.ralvelor.agent.utils.Constant
import com.ralvelor.agent.utils.MoneyValueFilter
import com.ralvelor.agent.utils.StringUtils
import com.suke.widget.SwitchButton
import com.wzq.mvvmsmart.utils.ToastUtils
import java.math.BigDecimal
import java.util.concurrent.ConcurrentHashMap

/**
 * Adapter with one row per NewRateList entry, plus a trailing template-name row except in
 * BUSINESS_CHANGE_MERCHANT. userEditDataMap and mapTemplateData are keyed by FeeMItemBean.id.
 * dateErrorMsg is keyed by item id plus EditText view id for fee fields, and by the hashCode string
 * of the EditText for the name field, so every input field has its own error entry.
 */
class RateTemplateAdapter (
    var context: Context,
    val jsonObject: JsonObject,
    var data: List<RateTemplateActivity.NewRateList>,
    val tab: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    //用户编辑过后的数据缓存
    private val userEditDataMap = ConcurrentHashMap<String, FeeTemplateUpdateData>()
    //所有模板的费率
    private val mapTemplateData = ConcurrentHashMap<String, TemplateData>()
    //所有数据报错信息
    private val dateErrorMsg = ConcurrentHashMap<String, ErrorDataBeam>()
    /**
     * View-type codes returned by getItemViewType. onCreateViewHolder also inflates the TYPE_DJ
     * layout for 0, so a 0 coming from anywhere still gets a usable holder.
     */
    companion object{
        const val TYPE_DJ = 1
        const val TYPE_JJ = 2
        const val TYPE_YL = 3
        const val TYPE_D0 = 4
        const val TYPE_NAME = 5
    }

    /**
     * Maps each view type to its layout and holder. Any other code throws
     * IllegalArgumentException, so a new constant needs a branch here, in getItemViewType and in
     * onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0, TYPE_DJ -> {
                val v = LayoutInflater.from(context).inflate(R.layout.item_pos_dj, parent, false)
                POSdjHolder(v)
            }
            TYPE_JJ -> {
                val v = LayoutInflater.from(context).inflate(R.layout.item_pos_jj, parent, false)
                POSjjHolder(v)
            }
            TYPE_YL -> {
                val v = LayoutInflater.from(context).inflate(R.layout.item_bank_yl, parent, false)
                BankylHolder(v)
            }
            TYPE_D0 -> {
                val v = LayoutInflater.from(context).inflate(R.layout.item_d0, parent, false)
                D0Holder(v)
            }
            TYPE_NAME -> {
                val v = LayoutInflater.from(context).inflate(R.layout.item_name, parent, false)
                NameHolder(v)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Each fee branch runs in the same order: seed the caches for the item id, attach the switch
     * listener and text watchers, then call setText. Seeding comes first because the watchers and
     * getDefault*Value dereference both maps with !!. Watchers come before setText so the default
     * text runs through dataJudgement at once, which installs the input filter and focus listener
     * and caches the validated value.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is POSdjHolder -> {
                // This row type reads only the first FeeMItemBean of its group. An empty
                // feeTemplateDTOList throws IndexOutOfBoundsException.
                val data = data[position].feeTemplateDTOList[0]
                //填充缓存
                putDefaultMap(data)
                // Toggling writes the open flag into userEditDataMap and re-flags this field's
                // error entry. The entry then counts in dataErrorToast only while the product is
                // on. Both input layouts are hidden when it is off.
                holder.bt_switch.setOnCheckedChangeListener { _, isChecked ->
                    //缓存用户的操作
                    putOpenStatusToMap(data, isChecked, holder.et_value)
                    viewStatus(holder.layout_hide, isChecked)
                    viewStatus(holder.layout_hide1, isChecked)
                }
                // setWatcher removes any watcher left on this recycled EditText by an earlier
                // bind, so only the current item's closure reacts to edits.
                setWatcher(holder.et_value, object : TextWatcher{
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                    override fun afterTextChanged(s: Editable) {
                        //缓存用户的操作
                        putRateToMap(
                            data.id, dataJudgement(
                                data,
                                holder.tv_warn_1,
                                s,
                                holder.et_value,
                                getMaxValue(data),
                                getMinValue(data),
                                false
                            )
                        )
                    }
                })
                holder.tv_name.text = data.name
                // getDefaultValue first stores the raw rate in mapTemplateData. setText then fires
                // the watcher, which overwrites that with dataJudgement's result passed through
                // StringUtils.chu100.
                holder.et_value.setText(getDefaultValue(data))
                // The minus and plus icons step et_value by 0.01 within the rate bounds. The new
                // text goes through the same watcher as typed input.
                holder.iv_cut.setOnClickListener {
                    cutValue(holder.et_value, data)
                }
                holder.iv_add.setOnClickListener {
                    addValue(holder.et_value, data)
                }
                // The switch and both layouts take their starting state from the item's open flag,
                // so a reused holder does not keep the previous row's state.
                holder.bt_switch.isChecked = data.open
                viewStatus(holder.layout_hide, data.open)
                viewStatus(holder.layout_hide1, data.open)
            }
            is POSjjHolder -> {
                // This row adds et_posd for the top value of the same item. Both fields share one
                // id, so both write into the same TemplateData and come out in one feeTemplate.
                val data = data[position].feeTemplateDTOList[0]
                //填充缓存
                putDefaultMap(data)
                holder.bt_switch.setOnCheckedChangeListener { _, isChecked ->
                    //缓存用户的操作
                    putOpenStatusToMap(data, isChecked, holder.et_value)
                    // Both fields' error entries are re-flagged, because fieldErrorKey gives each
                    // EditText its own key under the same item id.
                    putOpenStatusToMap(data, isChecked, holder.et_posd)
                    viewStatus(holder.layout_hide, isChecked)
                    viewStatus(holder.layout_hide1, isChecked)
                }
                setWatcher(holder.et_value, object : TextWatcher{
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                    override fun afterTextChanged(s: Editable) {
                        //缓存用户的操作
                        putRateToMap(
                            data.id,
                            dataJudgement(
                                data,
                                holder.tv_warn_1,
                                s,
                                holder.et_value,
                                getMaxValue(data),
                                getMinValue(data),
                                false
                            )
                        )
                    }
                })
                // The top field is checked with yuan=true against getMaxYuanValue and
                // getMinYuanValue. That gives it a 2-digit filter, the 2-place blur formatter and
                // messages in yuan. The accepted value goes to putYuanFeeToMap rather than
                // putRateToMap.
                setWatcher(holder.et_posd, object : TextWatcher{
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                    override fun afterTextChanged(s: Editable) {
                        //缓存用户的操作
                        putYuanFeeToMap(
                            data.id,
                            dataJudgement(
                                data,
                                holder.tv_warn_2,
                                s,
                                holder.et_posd,
                                getMaxYuanValue(data),
                                getMinYuanValue(data),
                                true
                            )
                        )
                    }
                })
                holder.tv_name.text = data.name
                holder.et_value.setText(getDefaultValue(data))
                // getDefaultTopValue seeds mapTemplateData.top before the watcher replaces it. The
                // top field has no plus or minus icons; only et_value is wired to cutValue and
                // addValue.
                holder.et_posd.setText(getDefaultTopValue(data))
                holder.iv_cut.setOnClickListener {
                    cutValue(holder.et_value, data)
                }
                holder.iv_add.setOnClickListener {
                    addValue(holder.et_value, data)
                }
                holder.bt_switch.isChecked = data.open
                viewStatus(holder.layout_hide, data.open)
                viewStatus(holder.layout_hide1, data.open)
            }
            is BankylHolder -> {
                // This row needs at least four entries in feeTemplateDTOList, read at indexes 0 to
                // 3. Each gets its own cache entry, rate field and warning view. A shorter list
                // throws IndexOutOfBoundsException.
                val data = data[position].feeTemplateDTOList[0]
                //填充缓存
                putDefaultMap(data)
                val data1 = this.data[position].feeTemplateDTOList[1]
                //填充缓存
                putDefaultMap(data1)
                val data2 = this.data[position].feeTemplateDTOList[2]
                //填充缓存
                putDefaultMap(data2)
                val data3 = this.data[position].feeTemplateDTOList[3]
                //填充缓存
                putDefaultMap(data3)
                // One switch governs all four items: each item's open flag is set to the same
                // value. The top field's error entry is re-flagged under data1, the item it
                // belongs to.
                holder.bt_switch.setOnCheckedChangeListener { _, isChecked ->
                    //缓存用户的操作
                    putOpenStatusToMap(data, isChecked, holder.et_value_1)

                    putOpenStatusToMap(data1, isChecked, holder.et_value_2)
                    putOpenStatusToMap(data1, isChecked, holder.et_posd)

                    putOpenStatusToMap(data2, isChecked, holder.et_value_3)
                    putOpenStatusToMap(data3, isChecked, holder.et_value_4)
                    viewStatus(holder.layout_hide, isChecked)
                }
                setWatcher(holder.et_value_1, object : TextWatcher{
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                    override fun afterTextChanged(s: Editable) {
                        //缓存用户的操作
                        putRateToMap(
                            data.id, dataJudgement(
                                data,
                                holder.tv_warn_1,
                                s,
                                holder.et_value_1,
                                getMaxValue(data),
                                getMinValue(data),
                                false
                            )
                        )
                    }
                })
                setWatcher(holder.et_value_2, object : TextWatcher{
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                    override fun afterTextChanged(s: Editable) {
                        //缓存用户的操作
                        putRateToMap(
                            data1.id, dataJudgement(
                                data1,
                                holder.tv_warn_2,
                                s,
                                holder.et_value_2,
                                getMaxValue(data1),
                                getMinValue(data1),
                                false
                            )
                        )
                    }
                })
                // The top field here belongs to data1. Its value lands in the same TemplateData as
                // et_value_2, and both go out in data1's feeTemplate. Its messages show in
                // tv_warn_3.
                setWatcher(holder.et_posd, object : TextWatcher{
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                    override fun afterTextChanged(s: Editable) {
                        //缓存用户的操作
                        putYuanFeeToMap(
                            data1.id,
                            dataJudgement(
                                data1,
                                holder.tv_warn_3,
                                s,
                                holder.et_posd,
                                getMaxYuanValue(data1),
                                getMinYuanValue(data1),
                                true
                            )
                        )
                    }
                })
                setWatcher(holder.et_value_3, object : TextWatcher{
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                    override fun afterTextChanged(s: Editable) {
                        //缓存用户的操作
                        putRateToMap(
                            data2.id, dataJudgement(
                                data2,
                                holder.tv_warn_4,
                                s,
                                holder.et_value_3,
                                getMaxValue(data2),
                                getMinValue(data2),
                                false
                            )
                        )
                    }
                })
                setWatcher(holder.et_value_4, object : TextWatcher{
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                    override fun afterTextChanged(s: Editable) {
                        //缓存用户的操作
                        putRateToMap(
                            data3.id, dataJudgement(
                                data3,
                                holder.tv_warn_5,
                                s,
                                holder.et_value_4,
                                getMaxValue(data3),
                                getMinValue(data3),
                                false
                            )
                        )
                    }
                })
                // Defaults are set only after all five watchers exist, so each setText validates
                // and caches its own field in turn.
                holder.et_value_1.setText(getDefaultValue(data))
                holder.et_value_2.setText(getDefaultValue(data1))
                holder.et_value_3.setText(getDefaultValue(data2))
                holder.et_value_4.setText(getDefaultValue(data3))
                holder.et_posd.setText(getDefaultTopValue(data1))
                holder.iv_cut_1.setOnClickListener {
                    cutValue(holder.et_value_1, data)
                }
                holder.iv_cut_2.setOnClickListener {
                    cutValue(holder.et_value_2, data1)
                }
                holder.iv_cut_3.setOnClickListener {
                    cutValue(holder.et_value_3, data2)
                }
                holder.iv_cut_4.setOnClickListener {
                    cutValue(holder.et_value_4, data3)
                }
                holder.iv_add_1.setOnClickListener {
                    addValue(holder.et_value_1, data)
                }
                holder.iv_add_2.setOnClickListener {
                    addValue(holder.et_value_2, data1)
                }
                holder.iv_add_3.setOnClickListener {
                    addValue(holder.et_value_3, data2)
                }
                holder.iv_add_4.setOnClickListener {
                    addValue(holder.et_value_4, data3)
                }
                // Only the first item's open flag sets the starting switch state and the
                // visibility of layout_hide, although the listener writes the flag to all four
                // items.
                holder.bt_switch.isChecked = data.open
                viewStatus(holder.layout_hide, data.open)
            }
            is D0Holder -> {
                // The second field here holds an amount rather than a top value. Its bounds are
                // the amount parts of maxFee and minFee, passed through StringUtils.chu100 and
                // rounded to 2 places by numBusiness. Accepted text goes to putAmountToMap.
                val data = data[position].feeTemplateDTOList[0]
                //填充缓存
                putDefaultMap(data)
                holder.bt_switch.setOnCheckedChangeListener { _, isChecked ->
                    //缓存用户的操作
                    putOpenStatusToMap(data, isChecked, holder.et_value)
                    putOpenStatusToMap(data, isChecked, holder.et_posd)

                    viewStatus(holder.layout_hide, isChecked)
                }
                setWatcher(holder.et_value, object : TextWatcher{
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                    override fun afterTextChanged(s: Editable) {
                        //缓存用户的操作
                        putRateToMap(
                            data.id, dataJudgement(
                                data,
                                holder.tv_warn_1,
                                s,
                                holder.et_value,
                                getMaxValue(data),
                                getMinValue(data),
                                false
                            )
                        )
                    }
                })
                setWatcher(holder.et_posd, object : TextWatcher{
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                    override fun afterTextChanged(s: Editable) {
                        //缓存用户的操作
                        putAmountToMap(
                            data.id,
                            dataJudgement(
                                data,
                                holder.tv_warn_2,
                                s,
                                holder.et_posd,
                                StringUtils.numBusiness(StringUtils.chu100(StringUtils.getFeeX(data.maxFee).amount),2),
                                StringUtils.numBusiness(StringUtils.chu100(StringUtils.getFeeX(data.minFee).amount),2),
                                true
                            )
                        )
                    }
                })
                // The two field labels come from code rather than the layout and are set again on
                // every bind.
                holder.tv_second_1.text = "D0垫资"
                holder.tv_second_2.text = "D0单笔"
                holder.et_value.setText(getDefaultValue(data))
                // getDefaultAmountValue seeds mapTemplateData.amount with the raw amount before
                // setText fires the amount watcher.
                holder.et_posd.setText(getDefaultAmountValue(data))
                holder.iv_cut.setOnClickListener {
                    cutValue(holder.et_value, data)
                }
                holder.iv_add.setOnClickListener {
                    addValue(holder.et_value, data)
                }
                holder.bt_switch.isChecked = data.open
                viewStatus(holder.layout_hide, data.open)
            }
            is NameHolder -> {
                // The name row reads "defaultValue" and "name" straight from jsonObject, so both
                // keys must be present. Gson's get returns null for a missing key, and the call on
                // that null throws.
                if(jsonObject.get("defaultValue").asBoolean){
                    // INVISIBLE rather than GONE keeps the space of the hidden switch and label in
                    // the row.
                    holder.bt_switch.visibility = View.INVISIBLE
                    holder.tv_name.visibility = View.INVISIBLE
                }
                // The switch writes the flag back as the string "true" or "false". Gson's
                // asBoolean parses a string primitive, so the reads above still work on the next
                // bind.
                holder.bt_switch.setOnCheckedChangeListener { _, isChecked ->
                    jsonObject.addProperty("defaultValue",isChecked.toString())
                }
                holder.bt_switch.isChecked = jsonObject.get("defaultValue").asBoolean

                // An empty name registers an error keyed by the EditText's hashCode string with
                // open=true. dataErrorToast keeps reporting it until the user types a name.
                if (jsonObject.get("name").asString.isNotEmpty()){
                    holder.et_value.setText(jsonObject.get("name").asString)
                }else{
                    holder.et_value.isEnabled = true
                    dateErrorMsg[holder.et_value.hashCode().toString()] = ErrorDataBeam("模板名称不能为空",true)
                }
                holder.et_value.addTextChangedListener(object : TextWatcher{
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                    override fun afterTextChanged(s: Editable) {
                        // Non-empty text clears the error and copies the name into jsonObject.
                        // Emptying the field only re-adds the error and leaves the last non-empty
                        // name in jsonObject.
                        if (holder.et_value.text.isNotEmpty()){
                            dateErrorMsg.remove(holder.et_value.hashCode().toString())
                            jsonObject.addProperty("name",holder.et_value.text.toString())
                        }else{
                            dateErrorMsg[holder.et_value.hashCode().toString()] = ErrorDataBeam("模板名称不能为空",true)
                        }
                    }
                })
            }
            else -> {
            }
        }
    }

    /**
     * 默认数据填充组装rate费率,开关是否开启
     */
    private fun putDefaultMap(
        data: FeeMItemBean
    ){

        //每次赋值都要新建，保证是独立的数据，互不影响
        if (tab == "BUSINESS_CHANGE_MERCHANT" || tab == "EDIT_TEMPLATE"){
            // In the two edit tabs the cached fee string is the item's own feeTemplate; in other
            // tabs it starts from minFee. getDefaultValue, getDefaultTopValue and
            // getDefaultAmountValue use the same split, so the cache and the shown text agree.
            userEditDataMap[data.id] = FeeTemplateUpdateData(data.id, data.feeTemplate, data.open,data.productCode)//用编辑的模板数据
        }else{
            userEditDataMap[data.id] = FeeTemplateUpdateData(data.id, data.minFee, data.open,data.productCode)//默认列表数据
        }
        // A fresh TemplateData with every part empty. While all parts stay empty, templateDate
        // returns "" and getUpdateJson sends the cached feeTemplate string unchanged. This runs on
        // every bind, so a row scrolled back into view is rebuilt from its defaults and not from
        // earlier edits.
        mapTemplateData[data.id] = TemplateData("", "", "", "")
    }

    /**
     * 编辑完组装费率
     */
    private fun putFeeTemplateToMap(id: String) {

        // Rebuilds the fee string from whichever of rate, top and amount are non-empty, as a
        // one-element array. For example, rate and top set with amount empty give an array holding
        // one object with only "rate" and "top". The values are written as JSON strings here,
        // whereas templateDate writes numbers.
        val jsonArray = JsonArray()
        val jsonItem = JsonObject()
        if (mapTemplateData[id]!!.rate.isNotEmpty()) {
            jsonItem.addProperty("rate", mapTemplateData[id]!!.rate)
        }
        if (mapTemplateData[id]!!.top.isNotEmpty()) {
            jsonItem.addProperty("top", mapTemplateData[id]!!.top)
        }
        if (mapTemplateData[id]!!.amount.isNotEmpty()) {
            jsonItem.addProperty("amount", mapTemplateData[id]!!.amount)
        }

        if (jsonItem.toString().isNotEmpty()) {
            jsonArray.add(jsonItem)
            userEditDataMap[id]!!.feeTemplate = jsonArray.toString()
        }

    }

    /**
     * 收集费率是否有开关，如果开关开关是false，不必去校验数值
     */
    private fun putOpenStatusToMap(
        data: FeeMItemBean, isChecked: Boolean, editText: EditText
    ) {
        // Throws NullPointerException if putDefaultMap has not yet run for this id.
        userEditDataMap[data.id]!!.open = isChecked
        val errorKey = fieldErrorKey(data, editText)

        // Only an existing entry is changed: it keeps its message and only its open flag moves,
        // true counting it in dataErrorToast and false leaving it out. A field with no error entry
        // stays without one.
        if (isChecked) {
            if (dateErrorMsg[errorKey] != null) {
                val errorDataBeam = dateErrorMsg[errorKey]
                dateErrorMsg[errorKey] = ErrorDataBeam(errorDataBeam?.msg.toString(),true)
            }
        } else {
            if (dateErrorMsg[errorKey] != null) {
                val errorDataBeam = dateErrorMsg[errorKey]
                dateErrorMsg[errorKey] = ErrorDataBeam(errorDataBeam?.msg.toString(),false)
            }
        }
    }

    /**
     * 没有编辑之前就要填充默认数据
     * 收集费率是否有开关
     */
    private fun putDefaultOpenMap(
        data: FeeMItemBean, editText: EditText
    ) {
        //每次赋值都要新建，保证是独立的数据，互不影响
        if (tab == "BUSINESS_CHANGE_MERCHANT" || tab == "EDIT_TEMPLATE"){
            // Seeds the caches the same way as putDefaultMap, except that the open flag always
            // starts false.
            userEditDataMap[data.id] = FeeTemplateUpdateData(data.id, data.feeTemplate, false,data.productCode)//用编辑的模板数据
        }else{
            userEditDataMap[data.id] = FeeTemplateUpdateData(data.id, data.minFee, false,data.productCode)//默认列表数据
        }
        mapTemplateData[data.id] = TemplateData("", "", "", "")
    }

    /**
     * 组装所有顶费,
     */
    private fun putYuanFeeToMap(
        id: String, top: String
    ) {
        // dataJudgement returns "" only when the field is empty and 0 lies outside [min, max].
        // That case leaves the previous top value in mapTemplateData.
        if (top.isNotEmpty()) {
            val str = StringUtils.cheng100x(top).toString()
            mapTemplateData[id]!!.top = str
            putFeeTemplateToMap(id)
        }
    }

    /**
     * 组装所有费率
     */
    private fun putRateToMap(
        id: String, rate: String
    ) {
        if (rate.isNotEmpty()) {
            // The StringUtils.chu100 result is kept as text. templateDate later emits it as a
            // Double.
            val str = StringUtils.chu100(rate)
            mapTemplateData[id]!!.rate = str
            putFeeTemplateToMap(id)
        }
    }

    /**
     * 组装D0笔均垫资
     */
    private fun putAmountToMap(
        id: String, amount: String
    ) {
        // As with top, the StringUtils.cheng100x result is kept as text, and templateDate
        // truncates it to an Int.
        if (amount.isNotEmpty()) {
            val str = StringUtils.cheng100x(amount).toString()
            mapTemplateData[id]!!.amount = str
            putFeeTemplateToMap(id)
        }
    }

    /**
     * Builds one JSON object per cached item and attaches the array to jsonObject under a key
     * picked by tab. jsonObject is changed in place and returned, so it also carries the name and
     * defaultValue written by the name row. For any other tab value no array is attached.
     */
    fun getUpdateJson(): JsonObject {
        var jsonArray = JsonArray()
        // ConcurrentHashMap iterates in hash order, not list order, so the array order need not
        // match the row order.
        for ((id,feeTemplate) in userEditDataMap){
            val jsonItem = JsonObject()

            if (tab == "BUSINESS_CHANGE_MERCHANT"){
                // toLong throws NumberFormatException if the id is not a plain integer string.
                jsonItem.addProperty("id", feeTemplate.id.toLong())//上报给后台的是long类型
            }else{
                jsonItem.addProperty("id", feeTemplate.id)
            }

            // Edited parts win. If templateDate finds rate, top or amount set, its numeric JSON
            // replaces the cached feeTemplate string.
            val putFeeTemplate = templateDate(id)
            if (putFeeTemplate.isNotEmpty()) {
                //修改了费率
                jsonItem.addProperty("feeTemplate", putFeeTemplate)
            } else {
                //没有修改费率
                jsonItem.addProperty("feeTemplate", feeTemplate.feeTemplate)
            }
            jsonItem.addProperty("open", feeTemplate.open)
            jsonItem.addProperty("productCode", feeTemplate.productCode)
            jsonArray.add(jsonItem)

            //只保留orderRateAddMList中包含的产品
            if (tab == "BUSINESS_CHANGE_MERCHANT"){
                // For each code in Constant.orderRateAddMList, in that list's order, the first
                // array entry whose productCode text contains the code is copied once. toString on
                // a string JsonPrimitive includes the quotes, so the match is a substring test on
                // the quoted value.
                val newJsonArray = JsonArray()
                for (j in 0 until Constant.orderRateAddMList.size){
                    for (i in 0 until jsonArray.size()){
                        //当前位置包含要收集的数据，才添加到新的jsonArray中
                        if (jsonArray[i].asJsonObject.get("productCode").toString().contains(Constant.orderRateAddMList[j])){
                            newJsonArray.add(jsonArray[i])
                            break
                        }
                    }
                }
                jsonArray = newJsonArray
            }
        }
        // The three tabs send the same array under different request keys.
        if (tab == "ADD_TEMPLATE") {
            jsonObject.add("feeTemplateAddRequestList", jsonArray)
        } else if (tab == "EDIT_TEMPLATE") {
            jsonObject.add("feeTemplateUpdateRequests", jsonArray)
        } else if (tab == "BUSINESS_CHANGE_MERCHANT")  {
            jsonObject.add("fee", jsonArray)
        }
        return jsonObject
    }

    private fun templateDate(str: String): String {
        var json = JsonObject()
        if (mapTemplateData[str]!!.top.isEmpty() && mapTemplateData[str]!!.amount.isEmpty() && mapTemplateData[str]!!.rate.isEmpty()) {
            return ""
        } else {
            if (mapTemplateData[str]!!.rate.isNotEmpty())
                json.addProperty("rate", mapTemplateData[str]!!.rate.toDouble())//浮点数
            if (mapTemplateData[str]!!.amount.isNotEmpty()) {
                json.addProperty("amount", mapTemplateData[str]!!.amount.toDouble().toInt())//整数
                json.addProperty("settle_percent", 100)//整数
            }
            if (mapTemplateData[str]!!.top.isNotEmpty())
                json.addProperty("top", mapTemplateData[str]!!.top.toDouble().toInt())//整数
        }
        return json.toString()
    }

    /**
     * Collects the messages whose entry has open=true, so fields of switched-off products and
     * cleared fields are left out. The order follows ConcurrentHashMap iteration, not the row
     * order.
     */
    fun dataErrorToast(): ArrayList<String> {
        val list = ArrayList<String>()
        dateErrorMsg.forEach {
            if (it.value.open){
                val msg = it.value.msg
                if (msg[msg.length - 1].toString() == "%"){
                    list.add(msg + "%")
                }else{
                    list.add(msg)
                }
            }
        }
        return list
    }


    /**
     * 失去焦点时按4位小数格式化
     */
    private fun editFocus(editText: EditText, id: String){
        // Replaces any earlier focus listener on the field. On blur, and only while the item is
        // open, the text is rewritten rounded to 4 places by numBusiness. That setText fires the
        // field's watcher again, so the rounded value is validated and cached.
        editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            //此处为失去焦点时的处理内容
            if (!hasFocus) {
                if (userEditDataMap[id]!!.open){
                    editText.setText(StringUtils.numBusiness(editText.text.toString(),4))
                }
            }
        }
    }

    /**
     * 失去焦点时按2位小数格式化
     */
    private fun editYuanFocus(editText: EditText, id: String){
        // Same as editFocus but rounds to 2 places, matching the 2-digit filter set on top and
        // amount fields.
        editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            //此处为失去焦点时的处理内容
            if (!hasFocus) {
                if (userEditDataMap[id]!!.open){
                    editText.setText(StringUtils.numBusiness(editText.text.toString(),2))
                }
            }
        }
    }

    /**
     * 每个费率都必须都需要判断是否异常，是否是空
     */
    private fun dataJudgement(
        data: FeeMItemBean,
        isBack: TextView,
        s: Editable,
        editText: EditText,
        max: String,
        min: String,
        yuan: Boolean
    ): String {
        // Checks one field on every text change and returns the value to cache. Within [min, max],
        // bounds included, it returns the BigDecimal form of the text, or "0" for empty text;
        // otherwise it returns the raw text, which may be "". Example with min "0.5000" and max
        // "0.6000": "0.55" hides the warning, clears the error and returns "0.55"; "0.7" turns the
        // text red, shows the higher-than message with 0.6000 and returns "0.7".
        val usA = s.toString()

        //光标监听每个控件都要有，存在就不用再加，当前是空的才添加
        if (editText.onFocusChangeListener == null){
            if (yuan){
                val moneyValueFilter: InputFilter =  MoneyValueFilter()
                    .setDigits(2) //小数点后的位数
                val contentET = editText
                contentET.filters =  arrayOf<InputFilter>(moneyValueFilter)
                editYuanFocus(editText,data.id)
            }else{
                val moneyValueFilter: InputFilter =  MoneyValueFilter()
                    .setDigits(4) //小数点后的位数
                val contentET = editText
                contentET.filters =  arrayOf<InputFilter>(moneyValueFilter)
                editFocus(editText,data.id)
            }
        }

        // Empty text is treated as 0, so an empty field passes only when min ≤ 0 ≤ max. Text that
        // BigDecimal cannot parse throws NumberFormatException.
        val rate = if (usA.isNotEmpty()) usA else "0"
        if (BigDecimal(rate).compareTo(BigDecimal(max)) <= 0 && BigDecimal(rate).compareTo(BigDecimal(min)) >= 0) {
            isBack.visibility = View.GONE
            editText.setTextColor(context.resources.getColor(R.color.color_90))
            dateErrorMsg.remove(fieldErrorKey(data, editText))
            return BigDecimal(rate).toString()
        }else {
            editText.setTextColor(context.resources.getColor(R.color.nav_red))

            var msg: String
            // gt1 selects the above-max message. Every other out-of-range value is reported as
            // below min.
            val gt1 = BigDecimal(rate).compareTo(BigDecimal(max)) > 0
            if (editText.text == null){
                msg = "请填写${data.name}"
            }else if (yuan){
                // In yuan mode an item named "D0" gets a per-transaction message naming the item.
                // Any other item gets a cap message naming its product.
                msg = if (gt1){
                    //顶费高于
                    if (data.name == "D0"){
                        "${data.name}每笔不得高于${BigDecimal(max)}元"
                    }else{
                        "${data.productName}封顶值不得高于${BigDecimal(max)}元"
                    }
                }else{
                    //顶费低于
                    if (data.name == "D0"){
                        "${data.name}每笔不得低于${BigDecimal(min)}元"
                    }else{
                        "${data.productName}封顶值不得低于${BigDecimal(min)}元"
                    }
                }
            }else{
                msg = if (gt1){
                    "${data.productName}费率不得高于${BigDecimal(max)}%"
                }else{
                    "${data.productName}费率不得低于${BigDecimal(min)}%"
                }
            }
            // A new entry takes the item's open flag, so a field that fails while its product is
            // off is not reported. An existing entry is set to open=true.
            if (dateErrorMsg[fieldErrorKey(data, editText)] == null){
                dateErrorMsg[fieldErrorKey(data, editText)] = ErrorDataBeam(msg,data.open)
            }else{
                dateErrorMsg[fieldErrorKey(data, editText)] = ErrorDataBeam(msg,true)
            }
            isBack.text = msg
            isBack.visibility = View.VISIBLE

            return usA
        }
    }


    /**
     * The extra position is the template-name row, which BUSINESS_CHANGE_MERCHANT omits. For
     * example, 5 groups give 6 rows in other tabs and 5 there.
     */
    override fun getItemCount(): Int {
        return when (tab) {
            "BUSINESS_CHANGE_MERCHANT" -> {
                data.size
            }
            else -> {
                data.size + 1
            }
        }
    }

    /**
     * position == data.size occurs only when getItemCount added the name row. Otherwise the row
     * layout is chosen by productName, and any unmatched name falls back to TYPE_DJ.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == data.size) {
            TYPE_NAME
        } else {
            when (data[position].productName) {
                "D0" -> TYPE_D0
                "pos借记" -> TYPE_JJ
                "pos贷记" -> TYPE_DJ
                "支付宝二维码" -> TYPE_DJ
                "微信二维码" -> TYPE_DJ
                "银联二维码" -> TYPE_YL
                else -> TYPE_DJ
            }
        }
    }

    /**
     * 封顶
     */
    private fun getMaxValue(data: FeeMItemBean): String {
        // Upper bound for rate fields: the rate part of maxFee, through StringUtils.cheng1004,
        // rounded to 4 places. dataJudgement and addValue both treat it as inclusive.
        val mDefaultMaxValue = StringUtils.numBusiness(
            StringUtils.cheng1004(StringUtils.getFeeX(data.maxFee).rate),
            4
        )
        return mDefaultMaxValue
    }

    /**
     * 保底
     */
    private fun getMinValue(data: FeeMItemBean): String {
        // Lower bound for rate fields, built like getMaxValue from minFee. It is used by
        // dataJudgement and cutValue, and as the shown default rate outside the two edit tabs.
        val mDefaultMinValue = StringUtils.numBusiness(
            StringUtils.cheng1004(StringUtils.getFeeX(data.minFee).rate),
            4
        )
        return mDefaultMinValue
    }

    /**
     * 最高顶费
     */
    private fun getMaxYuanValue(data: FeeMItemBean): String {
        // Upper bound for top fields: the top part of maxFee through StringUtils.chu100, rounded
        // to 2 places to match the 2-digit filter.
        val mDefaultMaxValue = StringUtils.numBusiness(
            StringUtils.chu100(StringUtils.getFeeX(data.maxFee).top),
            2
        )
        return mDefaultMaxValue
    }

    /**
     * 最低顶费
     */
    private fun getMinYuanValue(data: FeeMItemBean): String {
        // Lower bound for top fields, built from minFee like getMaxYuanValue. It is also the shown
        // default top outside the edit tabs.
        val mDefaultMinValue = StringUtils.numBusiness(
            StringUtils.chu100(StringUtils.getFeeX(data.minFee).top),
            2
        )
        return mDefaultMinValue
    }

    /**
     * 商户本身费率
     */
    private fun getFeeTemplateValue(data: FeeMItemBean): String {
        // The item's current rate from its own feeTemplate, converted and rounded exactly like the
        // bounds so the shown text compares in the same form. Used as the default in the edit
        // tabs.
        val mDefaultMinValue = StringUtils.numBusiness(
            StringUtils.cheng1004(StringUtils.getFeeX(data.feeTemplate).rate),
            4
        )
        return mDefaultMinValue
    }

    /**
     * 商户本身顶费
     */
    private fun getFeeTemplateTopValue(data: FeeMItemBean): String {
        // The item's current top from its own feeTemplate, formatted like getMinYuanValue. Used by
        // getDefaultTopValue in the edit tabs.
        val mDefaultMinValue = StringUtils.numBusiness(
            StringUtils.chu100(StringUtils.getFeeX(data.feeTemplate).top),
            2
        )
        return mDefaultMinValue
    }

    /**
     * 根据tab取默认费率并写入缓存
     */
    private fun getDefaultValue(data: FeeMItemBean): String {
        // Stores the raw rate part, before any conversion, in mapTemplateData and returns the
        // formatted text for display. The watcher fired by setText replaces the stored value.
        // Requires putDefaultMap to have run for this id.
        val mDefaultMinValue: String = if (tab == "BUSINESS_CHANGE_MERCHANT" || tab == "EDIT_TEMPLATE"){
            mapTemplateData[data.id]!!.rate = StringUtils.getFeeX(data.feeTemplate).rate
            getFeeTemplateValue(data)
        }else{
            mapTemplateData[data.id]!!.rate = StringUtils.getFeeX(data.minFee).rate
            getMinValue(data)
        }
        return mDefaultMinValue

    }

    /**
     * Same pattern as getDefaultValue for the top part: raw top goes into mapTemplateData, and the
     * formatted value is shown.
     */
    private fun getDefaultTopValue(data: FeeMItemBean): String {
        val mDefaultMinValue: String = if (tab == "BUSINESS_CHANGE_MERCHANT" || tab == "EDIT_TEMPLATE"){
            mapTemplateData[data.id]!!.top = StringUtils.getFeeX(data.feeTemplate).top
            getFeeTemplateTopValue(data)
        }else{
            mapTemplateData[data.id]!!.top = StringUtils.getFeeX(data.minFee).top
            getMinYuanValue(data)
        }
        return mDefaultMinValue
    }

    /**
     * Same pattern for the amount part. The shown text is formatted exactly like the D0 amount
     * bounds, so an unchanged default can be compared with them.
     */
    private fun getDefaultAmountValue(data: FeeMItemBean): String {
        val mDefaultMinValue: String = if (tab == "BUSINESS_CHANGE_MERCHANT" || tab == "EDIT_TEMPLATE"){
            mapTemplateData[data.id]!!.amount = StringUtils.getFeeX(data.feeTemplate).amount
            StringUtils.numBusiness(StringUtils.chu100(StringUtils.getFeeX(data.feeTemplate).amount),2)
        }else{
            mapTemplateData[data.id]!!.amount = StringUtils.getFeeX(data.minFee).amount
            StringUtils.numBusiness(StringUtils.chu100(StringUtils.getFeeX(data.minFee).amount),2)
        }
        return mDefaultMinValue
    }



    /**
     * Example: item id "12" and a field whose view id is R.id.et give "12_" followed by that Int.
     * The same view id in different rows stays apart through the item id, and the fields of one
     * row through their view ids.
     */
    private fun fieldErrorKey(data: FeeMItemBean, editText: EditText): String {
        return "${data.id}_${editText.id}"
    }

    /**
     * The active watcher is kept in the view's tag so the next bind can find and remove it.
     * Anything else stored in these EditTexts' tags would stop the old watcher from being removed.
     */
    private fun setWatcher(editText: EditText, watcher: TextWatcher) {
        (editText.tag as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
        editText.tag = watcher
        editText.addTextChangedListener(watcher)
    }

    /**
     * GONE removes the layout from measuring, so a switched-off product collapses to its header.
     */
    private fun viewStatus(layout_hide: View, isChecked: Boolean) {
        if (isChecked) {
            layout_hide.visibility = View.VISIBLE
        } else {
            layout_hide.visibility = View.GONE
        }
    }

    /**
     * Empty text counts as "0"; non-numeric text makes BigDecimal throw. The step is built from the string "0.01",
     * so it is exact, and the result keeps the larger scale: "0.6000" minus 0.01 gives "0.5900". A
     * result equal to the minimum is allowed.
     */
    private fun cutValue(et: EditText, data: FeeMItemBean) {
        val usA = et.text.toString().ifEmpty { "0" }
        val bigDecimal =BigDecimal(usA)
        val usB = 0.01
        val cut = bigDecimal.subtract(BigDecimal(usB.toString()))
        if (cut < BigDecimal(getMinValue(data))) {
            ToastUtils.showShort(
                "${data.name}费率不得低于${
                    BigDecimal(
                        getMinValue(
                            data
                        )
                    )
                }%%"
            )
            return
        }
        // Recomputes the same difference as cut and shows it. setText fires the field's watcher,
        // which validates and caches the new rate.
        val cut1 = bigDecimal.subtract(BigDecimal(usB.toString()))
        et.setText(cut1.toString())
    }

    /**
     * Mirror of cutValue: empty text counts as "0", the step is an exact 0.01, and the larger
     * scale is kept, so "0.5900" becomes "0.6000". A result above getMaxValue shows a toast and
     * leaves the text as it was; a result equal to the max is allowed. Non-numeric text throws.
     */
    private fun addValue(et: EditText, data: FeeMItemBean) {
        val usA = et.text.toString().ifEmpty { "0" }
        val bigDecimal =BigDecimal(usA)
        val usB = 0.01
        val add = bigDecimal.add(BigDecimal(usB.toString()))
        if (add > BigDecimal(getMaxValue(data))) {
            ToastUtils.showShort("${data.name}费率不得高于${BigDecimal(getMaxValue(data))}%%")
            return
        }
        val add1 = bigDecimal.add(BigDecimal(usB.toString()))
        et.setText(add1.toString())
    }


    /**
     * Holder for the single-rate layout. layout_hide and layout_hide1 are the two parts hidden
     * when the switch is off.
     */
    inner class POSdjHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var bt_switch: SwitchButton = itemView.findViewById<SwitchButton>(R.id.sb)
        var tv_name: TextView = itemView.findViewById(R.id.tv)
        var iv_cut: ImageView = itemView.findViewById(R.id.iv_cut)
        var et_value: EditText = itemView.findViewById(R.id.et)
        var iv_add: ImageView = itemView.findViewById(R.id.iv_add)
        var tv_warn_1: TextView = itemView.findViewById(R.id.tv_warn_1)
        var layout_hide: RelativeLayout = itemView.findViewById(R.id.layout_hide)
        var layout_hide1: LinearLayout = itemView.findViewById(R.id.layout_hide1)
    }

    /**
     * Holds the same views as POSdjHolder plus et_posd for the top value and tv_warn_2 for its
     * messages.
     */
    inner class POSjjHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var bt_switch: SwitchButton = itemView.findViewById(R.id.sb)
        var tv_name: TextView = itemView.findViewById(R.id.tv)
        var iv_cut: ImageView = itemView.findViewById(R.id.iv_cut)
        var et_value: EditText = itemView.findViewById(R.id.et)
        var iv_add: ImageView = itemView.findViewById(R.id.iv_add)
        var et_posd: EditText = itemView.findViewById(R.id.et_posd)
        var tv_warn_1: TextView = itemView.findViewById(R.id.tv_warn_1)
        var tv_warn_2: TextView = itemView.findViewById(R.id.tv_warn_2)
        var layout_hide: RelativeLayout = itemView.findViewById(R.id.layout_hide)
        var layout_hide1: LinearLayout = itemView.findViewById(R.id.layout_hide1)
    }

    /**
     * Four rate fields, each with minus and plus icons, and one top field. tv_warn_1, 2, 4 and 5
     * pair with et_value_1 to 4, and tv_warn_3 pairs with et_posd.
     */
    inner class BankylHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var bt_switch: SwitchButton = itemView.findViewById(R.id.sb)
        var tv_name: TextView = itemView.findViewById(R.id.tv)
        var iv_cut_1: ImageView = itemView.findViewById(R.id.iv_cut_1)
        var iv_cut_2: ImageView = itemView.findViewById(R.id.iv_cut_2)
        var et_value_1: EditText = itemView.findViewById(R.id.et_1)
        var et_value_2: EditText = itemView.findViewById(R.id.et_2)
        var iv_add_1: ImageView = itemView.findViewById(R.id.iv_add_1)
        var iv_add_2: ImageView = itemView.findViewById(R.id.iv_add_2)
        var et_posd: EditText = itemView.findViewById(R.id.et_posd)
        var iv_cut_3: ImageView = itemView.findViewById(R.id.iv_cut_3)
        var iv_cut_4: ImageView = itemView.findViewById(R.id.iv_cut_4)
        var et_value_3: EditText = itemView.findViewById(R.id.et_3)
        var et_value_4: EditText = itemView.findViewById(R.id.et_4)
        var iv_add_3: ImageView = itemView.findViewById(R.id.iv_add_3)
        var iv_add_4: ImageView = itemView.findViewById(R.id.iv_add_4)
        var tv_warn_1: TextView = itemView.findViewById(R.id.tv_warn_1)
        var tv_warn_2: TextView = itemView.findViewById(R.id.tv_warn_2)
        var tv_warn_3: TextView = itemView.findViewById(R.id.tv_warn_3)
        var tv_warn_4: TextView = itemView.findViewById(R.id.tv_warn_4)
        var tv_warn_5: TextView = itemView.findViewById(R.id.tv_warn_5)
        var layout_hide: LinearLayout = itemView.findViewById(R.id.layout_hide)
    }

    /**
     * et_value, iv_cut and iv_add are bound to the _1 ids of this layout. et_posd holds the amount
     * rather than a top value.
     */
    inner class D0Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var bt_switch: SwitchButton = itemView.findViewById(R.id.sb)
        var tv_name: TextView = itemView.findViewById(R.id.tv)
        var iv_cut: ImageView = itemView.findViewById(R.id.iv_cut_1)
        var tv_second_1: TextView = itemView.findViewById(R.id.tv_second_1)
        var tv_second_2: TextView = itemView.findViewById(R.id.tv_second_2)
        var et_value: EditText = itemView.findViewById(R.id.et_1)
        var iv_add: ImageView = itemView.findViewById(R.id.iv_add_1)
        var et_posd: EditText = itemView.findViewById(R.id.et_posd)
        var tv_warn_1: TextView = itemView.findViewById(R.id.tv_warn_1)
        var tv_warn_2: TextView = itemView.findViewById(R.id.tv_warn_2)
        var layout_hide: LinearLayout = itemView.findViewById(R.id.layout_hide)
    }

    /**
     * et_1 holds the template name; the switch and tv are hidden when defaultValue is true.
     */
    inner class NameHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var bt_switch: SwitchButton = itemView.findViewById(R.id.sb)
        var tv_name: TextView = itemView.findViewById(R.id.tv)
        var et_value: EditText = itemView.findViewById(R.id.et_1)
        var layout_sw_head: LinearLayout = itemView.findViewById(R.id.layout_sw_head)
    }


}
