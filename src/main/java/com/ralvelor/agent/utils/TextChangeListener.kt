/*
 * Adapts TextWatcher to a one-method callback that fires on every text change and ignores the
 * before and after hooks.
 */
package com.ralvelor.agent.utils

import android.text.Editable
import android.text.TextWatcher

class TextChangeListener : TextWatcher {

    lateinit var onClick: OnClickChangeListener

    fun setOnClickChange(onClick: OnClickChangeListener) {
        this.onClick = onClick
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * setOnClickChange must run before any text change, or reading the lateinit onClick throws.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onClick.onChangeListener()
    }

    interface OnClickChangeListener {
        fun onChangeListener()
    }
}
