/*
 * Binds each fee template to a collapsible card. convert sets the id and name, builds a fresh
 * key/value list through setData and shows it in a nested RecyclerView through
 * RateListChildAdapter. setData parses the item's feeTemplate JSON with Gson into
 * FeeTemplateProducts and turns each product's rate, cap and D0 amount into display strings.
 * Expand state lives in hasCheckedMap, keyed by adapter position; convert reads it and the arrow
 * click flips it, so both must agree on what a flag means. The share button either shows a toast
 * or opens ShareActivity, depending on item.state.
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
import com.google.gson.Gson
import com.ralvelor.agent.R
import com.ralvelor.agent.modules.bean.FeeItemBean
import com.ralvelor.agent.modules.bean.KeyValuesModel
import com.ralvelor.agent.modules.bean.FeeTemplateProducts
import com.ralvelor.agent.utils.StringUtils
import com.wzq.mvvmsmart.utils.ToastUtils

class RateListAdapter(layoutResId: Int, data: MutableList<FeeItemBean>?) :
    BaseQuickAdapter<FeeItemBean, BaseViewHolder>(
        layoutResId,
        data
    ) {
    /**
     * Per-position expand flag. SparseBooleanArray returns false for a position never put, so
     * every row starts out as unflagged.
     */
    var hasCheckedMap = SparseBooleanArray()
    override fun convert(helper: BaseViewHolder, item: FeeItemBean) {
        helper.setText(R.id.tv_id, item.feeTemplateId)
        helper.setText(R.id.tv_name, item.feeTemplateName)
        // The same flag drives the nested list's visibility here and the arrow icon on the next
        // line, so a recycled holder gets the stored state of its new position.
        helper.setGone(R.id.rv, hasCheckedMap[helper.position])
        helper.setImageResource(R.id.iv_open, if (hasCheckedMap[helper.position]) R.mipmap.ic_close else R.mipmap.ic_open)
        // A new list, layout manager and child adapter are made on every bind, so the rows always
        // match this item even when the holder was recycled.
        val mapBean = mutableListOf<KeyValuesModel>()
        setData(item, mapBean)
        val layoutManager = LinearLayoutManager(mContext)
        helper.getView<RecyclerView>(R.id.rv).layoutManager = layoutManager
        val mAdapter = RateListChildAdapter(R.layout.rate_list_child_item, mapBean)
        helper.getView<RecyclerView>(R.id.rv).adapter = mAdapter
        // Applies the view state for the flipped flag first and stores the flag last. The icon
        // choice is the reverse of convert's mapping because it still reads the old flag: flag
        // false sets ic_close, which is what convert shows once the flag becomes true.
        helper.getView<ImageView>(R.id.iv_open).setOnClickListener {
            helper.setGone(R.id.rv, !hasCheckedMap[helper.position])
            helper.setImageResource(R.id.iv_open, if (hasCheckedMap[helper.position]) R.mipmap.ic_open else R.mipmap.ic_close)
            hasCheckedMap.put(helper.position, !hasCheckedMap[helper.position])
        }
        helper.getView<TextView>(R.id.tv_share).setOnClickListener {

            // Only the exact state "failure" blocks sharing with a toast. Null, empty or any other
            // state opens ShareActivity with redirectUrl and the template id.
            if (!item.state.isNullOrEmpty() && item.state == "failure") {
                ToastUtils.showShort("增值功能变更，二维码失效")
            } else {
                val intent = Intent(mContext, ShareActivity::class.java)
                intent.putExtra("redirectUrl", item.redirectUrl)
                intent.putExtra("id", item.feeTemplateId)
                mContext.startActivity(intent)
            }
        }
    }


    /**
     * Rebuilds mapBean from scratch with one row per product in a fixed order, so the child list
     * has the same rows, in the same order, for every template.
     */
    fun setData(item: FeeItemBean, mapBean: MutableList<KeyValuesModel>) {
        if (!mapBean.isNullOrEmpty()) {
            mapBean.clear()
        }
        val products = Gson().fromJson(item.feeTemplate.trim(), FeeTemplateProducts::class.java)
        // Any profitSettleType other than "self", including null, picks the second label.
        if (item.profitSettleType == "self") {
            mapBean.add(KeyValuesModel("分润结算方式", "结算本级"))
        } else {
            mapBean.add(KeyValuesModel("分润结算方式", "结算上级"))
        }
        mapBean.add(KeyValuesModel("分润比例", "${item.profitPercent}%"))
        // Each rate comes from getFeeX(...).rate, goes through cheng1004 and then formatMoneyX,
        // and gets " %" appended.
        mapBean.add(KeyValuesModel("pos贷记", StringUtils.formatMoneyX(StringUtils.cheng1004(StringUtils.getFeeX(products.pos_c.template).rate)) + " %"))
        // Debit rows also append the cap, taken from getFeeX(...).top through chu100 and shown in
        // 元.
        mapBean.add(
            KeyValuesModel("pos借记",
                StringUtils.formatMoneyX(StringUtils.cheng1004(StringUtils.getFeeX(products.pos_d.template).rate)) + " %" + ",封顶 " + StringUtils.chu100(
                    StringUtils.getFeeX(products.pos_d.template).top
                ) + " 元"))
        mapBean.add(KeyValuesModel("银联二维码(大额)贷记", StringUtils.formatMoneyX(StringUtils.cheng1004(StringUtils.getFeeX(products.unionpayqrcodebigc.template).rate)) + " %"))
        mapBean.add(
            KeyValuesModel("银联二维码(大额)借记",
                StringUtils.formatMoneyX(StringUtils.cheng1004(StringUtils.getFeeX(products.unionpayqrcodebigd.template).rate)) + " %" + ",封顶 " + StringUtils.chu100(
                    StringUtils.getFeeX(products.unionpayqrcodebigd.template).top
                ) + " 元"))
        mapBean.add(KeyValuesModel("银联二维码(小额)贷记", StringUtils.formatMoneyX(StringUtils.cheng1004(StringUtils.getFeeX(products.unionpayqrcodesmallc.template).rate)) + " %"))
        mapBean.add(KeyValuesModel("银联二维码(小额)借记", StringUtils.formatMoneyX(StringUtils.cheng1004(StringUtils.getFeeX(products.unionpayqrcodesmalld.template).rate)) + " %"))
        mapBean.add(KeyValuesModel("微信二维码", StringUtils.formatMoneyX(StringUtils.cheng1004(StringUtils.getFeeX(products.wechatqrcode.template).rate)) + " %"))
        mapBean.add(KeyValuesModel("支付宝二维码", StringUtils.formatMoneyX(StringUtils.cheng1004(StringUtils.getFeeX(products.alipayqrcode.template).rate)) + " %"))
        // D0 is a single row that combines the rate with the per-transaction amount, taken from
        // getFeeX(...).amount through chu100.
        mapBean.add(KeyValuesModel("D0", "D0垫资: ${StringUtils.formatMoneyX(StringUtils.cheng1004(StringUtils.getFeeX(products.d0.template).rate))} %,D0单笔: ${StringUtils.chu100(StringUtils.getFeeX(products.d0.template).amount)} 元/笔"))
    }
}
