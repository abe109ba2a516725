/*
 * Binds one review result to a list row. It picks the title from sceneName and modifyCatName,
 * shows ctime and statusName, and marks the rejected status with a colour and an arrow. A click
 * listener is set on every row, but only a rejected item opens RealCheckResultItemShowActivity,
 * with the bean passed under resultBean.
 */
package com.ralvelor.merchant.modules.trade

import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.media.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralvelor.agent.modules.bean.CheckResultBean
import com.ralvelor.agent.modules.home.checkresult.RealCheckResultItemShowActivity
import java.io.Serializable

class CheckResultShowAdapter(layoutResId: Int, data: List<CheckResultBean>?) : BaseQuickAdapter<CheckResultBean, BaseViewHolder>(layoutResId, data as MutableList<CheckResultBean>?) {
    override fun convert(helper: BaseViewHolder, item: CheckResultBean) {
        // A fixed scene label selects a fixed title; otherwise modifyCatName is used, with a fixed
        // fallback title when it is null or empty.
        if (item.sceneName == "新建") {
            helper.setText(R.id.title,"实名认证")
        }else{
            if (item.modifyCatName.isNullOrEmpty()){
                helper.setText(R.id.title,"重要信息变更")
            }else{
                helper.setText(R.id.title,item.modifyCatName)
            }
        }
        helper.setText(R.id.time, item.ctime)
        val view = helper.getView<TextView>(com.ralvelor.agent.R.id.status)
        helper.setText(com.ralvelor.agent.R.id.status, item.statusName)
        // Rejected results are highlighted and can be opened for details
        if (item.statusName == "审核不通过") {
            view.setTextColor(mContext.resources.getColor(com.ralvelor.agent.R.color.trade_filed))
            val drawable = mContext.resources.getDrawable(com.ralvelor.agent.R.mipmap.icon_common_next_normal)
            // setCompoundDrawables draws nothing without bounds, so the icon gets its minimum
            // size.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            view.setCompoundDrawables(null, null, drawable, null)
            // getDimension returns pixels as a float, and toInt truncates it.
            val i = mContext.resources.getDimension(com.ralvelor.agent.R.dimen.dp_13).toInt()
            view.compoundDrawablePadding = i
        } else {
            view.setTextColor(mContext.resources.getColor(com.ralvelor.agent.R.color.click_black))
        }

        helper.getView<LinearLayout>(com.ralvelor.agent.R.id.ll_show).setOnClickListener {
            if (item.statusName == "审核不通过") {
                val intent = Intent(mContext, RealCheckResultItemShowActivity::class.java)
                // CheckResultBean must implement Serializable, or this cast throws.
                intent.putExtra("resultBean", item as Serializable)
                mContext.startActivity(intent)
            }
        }
    }
}
