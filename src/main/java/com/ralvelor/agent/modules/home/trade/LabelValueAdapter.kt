/*
 * Fills two-column list rows from maps keyed "label" and "value" and lets the user copy one row's
 * value. convert styles and fills each row, then adds a click listener on the value. The listener
 * calls setCopy only when the row's label is the transaction-number text.
 */
package com.ralvelor.agent.modules.home.trade

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralvelor.agent.R
import com.wzq.mvvmsmart.utils.ToastUtils

class LabelValueAdapter(layoutResId: Int, data: ArrayList<Map<String, Any>>) :
    BaseQuickAdapter<Map<String, Any?>, BaseViewHolder>(layoutResId, data) {


    override fun convert(helper: BaseViewHolder, item: Map<String, Any?>) {

        // The label style is set again on every bind, so a recycled row always starts from the
        // same typeface and color.
        helper.setTypeface(R.id.label_text, Typeface.defaultFromStyle(Typeface.NORMAL))
        helper.setTextColor(R.id.label_text, Color.parseColor("#FF717882"))
        helper.setText(R.id.label_text, item.get("label").toString())
        helper.setText(R.id.value_text, item.get("value").toString())
        // Only the transaction number row copies its value on click
        helper.getView<TextView>(R.id.value_text).setOnClickListener {
            if (item.get("label").toString() == "交易单号") setCopy(item.get("value")
                        .toString())
        }
    }

     fun setCopy(values: String) {
        // The value goes on the system clipboard as a plain-text clip labelled "Label", and then a
        // short toast confirms the copy.
        var intent = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        var data: ClipData? = null
        data = ClipData.newPlainText("Label", values);
        intent.setPrimaryClip(data);
        ToastUtils.showShort("复制成功")
    }

}
