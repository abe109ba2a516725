/*
 * Shows a full-width, content-height popup inflated from popup_photo and routes its two choices to
 * a single listener by index.
 */
package com.ralvelor.agent.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.ralvelor.agent.R

/**
 * Asks where a photo comes from: 拍照 reports 0, 从相册选择 reports 1; 取消 only closes. The
 * listener closes the window.
 */
class PhotoPopupWindow(context: Context) : PopupWindow(context) {

    interface OnItemClickListener {
        fun onItemClick(positon: Int)
    }

    private var onItemClickListener: OnItemClickListener? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.popup_photo, null)
        // With no listener set, the camera and album clicks do nothing.
        view.findViewById<View>(R.id.tv_camera).setOnClickListener { onItemClickListener?.onItemClick(0) }
        view.findViewById<View>(R.id.tv_album).setOnClickListener { onItemClickListener?.onItemClick(1) }
        view.findViewById<View>(R.id.tv_photo_cancel).setOnClickListener { dismiss() }
        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focusable and outside-touchable together let a touch outside the window or the back key
        // close it.
        isFocusable = true
        isOutsideTouchable = true
        animationStyle = R.style.mypopwindow_anim_style
        // Alpha 0 makes the background fully transparent, so only the inflated view is seen.
        setBackgroundDrawable(ColorDrawable(0x00FFFFFF))
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }
}
