/*
 * Lets a fee row's list report focus changes of its inputs, together with the row's index.
 */
package com.ralvelor.agent.modules.home.rate

import android.widget.EditText

/**
 * Told when a fee row's input gains or loses the focus.
 */
interface EdittextInterface {

    fun onFocusChange(v: EditText?, hasFocus: Boolean, position: Int)

}
