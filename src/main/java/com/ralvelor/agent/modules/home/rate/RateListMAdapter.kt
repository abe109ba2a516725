/*
 * Builds the same collapsible card as RateListAdapter, but each ListData carries a list of
 * FeeMItemBean products instead of one JSON template. setData filters and orders those products by
 * Constant.orderRateMList and builds the key/value rows for RateListChildAdapter. hasCheckedMap
 * holds the per-position expand flags that the arrow click flips, with the same mapping as
 * RateListAdapter.
 */
package com.ralvelor.agent.modules.home.rate

import android.content.Intent
import android.util.SparseBooleanArray
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralvelor.agent.R
import com.ralvelor.agent.modules.bean.FeeMItemBean
import com.ralvelor.agent.modules.bean.KeyValuesModel
import com.ralvelor.agent.modules.bean.ListData
import com.ralvelor.agent.utils.Constant
import com.ralvelor.agent.utils.StringUtils

class RateListMAdapter(layoutResId: Int, data: ArrayList<ListData>) :
    BaseQuickAdapter<ListData, BaseViewHolder>(
        layoutResId,
        data
    ) {
    var hasCheckedMap = SparseBooleanArray()
    override fun convert(helper: BaseViewHolder, item: ListData) {
        // tv_id visibility follows item.defaultValue.
        helper.setGone(R.id.tv_id, item.defaultValue)
        helper.setText(R.id.tv_name, item.name)
        helper.setGone(R.id.rv, hasCheckedMap[helper.position])
        helper.setImageResource(R.id.iv_open, if (hasCheckedMap[helper.position]) R.mipmap.ic_close else R.mipmap.ic_open)
        val mapBean = mutableListOf<KeyValuesModel>()
        setData(item.feeTemplateDTOList, mapBean)
        val layoutManager = LinearLayoutManager(mContext)
        helper.getView<RecyclerView>(R.id.rv).layoutManager = layoutManager
        val mAdapter = RateListChildAdapter(R.layout.rate_list_child_item, mapBean)
        helper.getView<RecyclerView>(R.id.rv).adapter = mAdapter
        helper.getView<ImageView>(R.id.iv_open).setOnClickListener {
            helper.setGone(R.id.rv, !hasCheckedMap[helper.position])
            helper.setImageResource(R.id.iv_open, if (hasCheckedMap[helper.position]) R.mipmap.ic_open else R.mipmap.ic_close)
            hasCheckedMap.put(helper.position, !hasCheckedMap[helper.position])
        }
        // Edit opens RateTemplateActivity with status EDIT_TEMPLATE and the id of this ListData,
        // not of any product in it.
        helper.getView<TextView>(R.id.tv_compile).setOnClickListener {
            val intent = Intent(mContext, RateTemplateActivity::class.java)
            intent.putExtra("status", "EDIT_TEMPLATE")
            intent.putExtra("id", item.id)
            mContext.startActivity(intent)
        }
    }

    /**
     * For each code in Constant.orderRateMList, takes the first item with that productCode and
     * keeps it only if open. Codes missing from the order list never appear. Example: order [A, B]
     * with items [B open, A closed, B closed] gives just the first B.
     */
    fun setData(item: ArrayList<FeeMItemBean>, mapBean: MutableList<KeyValuesModel>) {
        if (!mapBean.isNullOrEmpty()) {
            mapBean.clear()
        }
        // Keep only opened products, ordered as in Constant.orderRateMList
        val mData = mutableListOf<FeeMItemBean>()
        for (p in 0 until Constant.orderRateMList.size) {
            for (i in 0 until item.size) {
                if (Constant.orderRateMList[p] == item[i].productCode) {
                    if (item[i].open){
                        mData.add(item[i])
                    }
                    // Breaks after the first match even when that item is closed, so a later item
                    // with the same code is never used.
                    break
                }
            }
        }
        for (i in 0 until mData.size) {
            val feeTemplateStr = mData[i].feeTemplate.trim()
            var rateStr = StringUtils.formatMoneyX(StringUtils.cheng1004(StringUtils.getFeeX(feeTemplateStr).rate)) + " %"
            val top = StringUtils.getFeeX(feeTemplateStr).top
            // The cap is added only when top is non-empty, whereas RateListAdapter always adds it
            // for debit rows.
            if (!top.isNullOrEmpty()) {
                rateStr += ",封顶 ${StringUtils.chu100(StringUtils.getFeeX(feeTemplateStr).top)} 元"
            }
            // D0 rows get the fixed key "D0" and show the rate and the per-transaction amount on
            // two lines. Other products use productName as the key.
            if (mData[i].transName != "D0") {
                mapBean.add(KeyValuesModel(mData[i].productName, rateStr))
            } else {
                mapBean.add(KeyValuesModel("D0", "D0垫资: ${rateStr}\nD0单笔: ${StringUtils.chu100(StringUtils.getFeeX(feeTemplateStr).amount)} 元/笔"))
            }

        }
    }
}
