/*
 * Wraps any data-binding layout in a dialog with the my_dialog style. Constructing it shows it, so
 * callers set listeners on binding afterwards and call setWH only after the constructor returns.
 */
package com.ralvelor.agent.utils

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.ralvelor.agent.R

/**
 * A dialog that shows a bound layout as soon as it is made; [setWH] turns it into a full-width
 * sheet at the bottom of the screen.
 */
class CustomPopupDialog<T : ViewDataBinding>(context: Context, val binding: T, cancelable: Boolean) :
    Dialog(context, R.style.my_dialog) {

    init {
        setContentView(binding.root)
        // False keeps both back and outside taps from closing it.
        setCancelable(cancelable)
        show()
    }

    fun setWH() {
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
