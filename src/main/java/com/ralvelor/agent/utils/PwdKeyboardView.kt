/*
 * Builds its keys in code. A column of four three-key rows takes three quarters of the width, and
 * the 提现 key fills the last quarter at the rows' full height. Every key is a TextView whose tap
 * goes to the single OnKeyListener. showKeyboard ties the keyboard to an EditText by making it
 * visible.
 */
package com.ralvelor.agent.utils

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.ralvelor.agent.R

/**
 * The app's number keyboard for amounts and pay passwords: digits, a point, delete, and a 提现
 * key whose colour says whether it can be used ([setColor]).
 */
class PwdKeyboardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface OnKeyListener {
        fun onInput(text: String)
        fun onDelete()
        fun onWithDraw()
    }

    /**
     * Null until setOnKeyListener is called; taps do nothing meanwhile.
     */
    private var onKeyListener: OnKeyListener? = null
    private val withDrawKey: TextView

    init {
        orientation = HORIZONTAL
        setBackgroundColor(resources.getColor(R.color.change_gray))
        val keys = LinearLayout(context).apply { orientation = VERTICAL }
        // The last row's labels double as input: "." and "0" reach onInput as typed, while 删除 goes
        // to onDelete.
        for (row in listOf(listOf("1", "2", "3"), listOf("4", "5", "6"), listOf("7", "8", "9"), listOf(".", "0", "删除"))) {
            val line = LinearLayout(context).apply { orientation = HORIZONTAL }
            for (key in row) {
                // Width 0 with weight 1 splits a row into three equal keys. 52 dp is 156 px at
                // density 3. The 1 px margins let the grey background show as lines between keys.
                line.addView(key(key, R.color.white, R.color.color_000) {
                    if (key == "删除") onKeyListener?.onDelete() else onKeyListener?.onInput(key)
                }, LayoutParams(0, dp(52), 1f).apply { setMargins(1, 1, 1, 1) })
            }
            keys.addView(line, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        addView(keys, LayoutParams(0, LayoutParams.WRAP_CONTENT, 3f))
        withDrawKey = key("提现", R.color.nav_red, R.color.white) { onKeyListener?.onWithDraw() }
        // MATCH_PARENT height stretches this key over all four rows.
        addView(withDrawKey, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f).apply { setMargins(1, 1, 1, 1) })
    }

    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    private fun key(text: String, background: Int, textColor: Int, onClick: () -> Unit) = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        textSize = 20f
        setBackgroundColor(resources.getColor(background))
        setTextColor(resources.getColor(textColor))
        setOnClickListener { onClick() }
    }

    fun setOnKeyListener(onKeyListener: OnKeyListener) {
        this.onKeyListener = onKeyListener
    }

    /** true: the 提现 key shows as ready (red); false: greyed. */
    fun setColor(isReady: Boolean) {
        // Only the colour changes. The key still reports taps, so the listener has to decide
        // whether a withdrawal may start.
        withDrawKey.setBackgroundColor(resources.getColor(if (isReady) R.color.nav_red else R.color.color_be))
    }

    /** Takes over [editText]'s input: the system keyboard stays hidden and this one shows. */
    fun showKeyboard(editText: EditText) {
        editText.showSoftInputOnFocus = false
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
        // A later tap on the field shows the keyboard again; nothing here hides it.
        editText.setOnClickListener { visibility = View.VISIBLE }
        visibility = View.VISIBLE
    }
}
