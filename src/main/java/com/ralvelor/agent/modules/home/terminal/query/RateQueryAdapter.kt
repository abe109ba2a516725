/*
 * Builds the list rows for fee templates. Each RateChildBean's feeTemplate JSON string is parsed
 * into one line of display text, which is shown next to the item's name. The optional keys rate,
 * top and amount are checked in that order, and their texts are joined with commas. If amount
 * comes with a manual object, that text replaces everything before it.
 */
package com.ralvelor.agent.modules.home.terminal.query

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralvelor.agent.R
import com.ralvelor.agent.modules.bean.RateChildBean
import com.ralvelor.agent.utils.AppUtil
import com.ralvelor.agent.utils.StringUtils
import org.json.JSONObject

class RateQueryAdapter(layoutResId: Int, data: List<RateChildBean>?) :
    BaseQuickAdapter<RateChildBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: RateChildBean) {


        // Throws JSONException when feeTemplate is not a JSON object. Nothing here catches it.
        val o = JSONObject(item.feeTemplate)
        // An empty string means no part has been added yet, which is how later parts decide
        // whether to put a comma first.
        var showValue = ""
        // 费率
        if (o.has("rate")) {
            showValue = AppUtil.getBaiFenBi(o.getDouble("rate"))
        }
        // 封顶
        if (o.has("top")) {
            // Divided by 100 before formatting to two decimals, so a top of 2500 becomes "25.0"
            // before it reaches formatMoney.
            val top = o.getDouble("top")
            showValue = if (showValue != "") {
                showValue + "," + (StringUtils.formatMoney((top / 100).toString(), 2, true)
                        + "元封顶")
            } else {
                (StringUtils.formatMoney((top / 100).toString(), 2, true)
                        + "元封顶")
            }
        }
        // 固定
        if (o.has("amount")) {
            val amount = o.getDouble("amount")
            // With manual present, the rate and top texts are dropped and only the two-line
            // automatic/manual text remains.
            showValue = if (o.has("manual")) {
                val manual = o.getJSONObject("manual")
                // optDouble gives NaN when manual has no amount.
                val mamount = manual.optDouble("amount")
                val str1 = "自动提现 " + StringUtils.formatMoney(
                    (amount / 100).toString(),
                    2,
                    true
                ) + "元/笔\n手动提现" + StringUtils.formatMoney(
                    (mamount / 100).toString(),
                    2,
                    true
                ) + "元/笔"
                str1
            } else {
                if (showValue != "") {
                    showValue + "," + (StringUtils.formatMoney(
                        (amount / 100).toString(),
                        2,
                        true
                    )
                            + "元/笔")
                } else {
                    (StringUtils.formatMoney((amount / 100).toString(), 2, true)
                            + "元/笔")
                }
            }
        }

        helper.setText(R.id.label_text, item.name.toString())
        helper.setText(R.id.value_text, showValue)
    }

    /**
     * Ignores the data, so any two RateQueryAdapter instances count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true else javaClass == other?.javaClass
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }


}
