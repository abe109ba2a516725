/*
 * Fills the popup_tback layout once, in init, from the constructor values, and reports both
 * buttons through one listener by index. The type picks the title and the target label: 1 and 2 as
 * in the class comment, and any other value gives the fee-setting wording. The caller shows the
 * window and decides what 0 does. Only cancel dismisses it by itself; 确定 leaves it open.
 */
package com.ralvelor.agent.modules.home.terminal.transferback

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.ralvelor.agent.R

/**
 * Confirms a terminal transfer (type 1), call-back (2) or fee setting (3): the target, the SN
 * range and the number of terminals in it. 确定 reports 0, 取消 reports 1 and closes.
 */
class TBackPopupWindow(
    activity: Activity,
    startSn: String,
    endSn: String,
    nums: String,
    target: String,
    type: Int
) : PopupWindow(activity) {

    interface OnItemClickListener {
        fun onItemClick(positon: Int)
    }

    private var onItemClickListener: OnItemClickListener? = null

    init {
        val view = LayoutInflater.from(activity).inflate(R.layout.popup_tback, null)
        view.findViewById<TextView>(R.id.tv_tback_title).text = when (type) {
            1 -> "确认划拨"
            2 -> "确认回调"
            else -> "确认设置"
        }
        view.findViewById<TextView>(R.id.tv_tback_target_label).text = when (type) {
            1 -> "划拨对象"
            2 -> "回调对象"
            else -> "商户费率模板"
        }
        view.findViewById<TextView>(R.id.tv_tback_target).text = target
        view.findViewById<TextView>(R.id.tv_tback_start).text = startSn
        view.findViewById<TextView>(R.id.tv_tback_end).text = endSn
        view.findViewById<TextView>(R.id.tv_tback_nums).text = nums
        // Taps that come before setOnItemClickListener report nothing, since the listener is still
        // null.
        view.findViewById<View>(R.id.tv_tback_ok).setOnClickListener { onItemClickListener?.onItemClick(0) }
        view.findViewById<View>(R.id.tv_tback_cancel).setOnClickListener {
            onItemClickListener?.onItemClick(1)
            dismiss()
        }
        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focusable and outside-touchable together let back or a tap outside close the window
        // without either button, so no index is reported then.
        isFocusable = true
        isOutsideTouchable = true
        animationStyle = R.style.mypopwindow_anim_style
        // The background is fully transparent, so only the layout's own drawing shows.
        setBackgroundDrawable(ColorDrawable(0x00FFFFFF))
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }
}
