/*
 * Keeps a RateAddModel's vend in step with its EditText. afterTextChanged sees the final text, so
 * pasted and deleted input are caught as well.
 */
package com.ralvelor.agent.utils

import android.text.Editable
import android.text.TextWatcher
import com.ralvelor.agent.modules.bean.RateAddModel

/**
 * Writes what is typed into a fee row straight back into that row's value.
 */
class AddTypeNameWatcher(private val item: RateAddModel) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        item.vend = s.toString()
    }
}
