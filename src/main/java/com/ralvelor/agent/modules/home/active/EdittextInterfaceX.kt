/*
 * Declares one callback taking an EditText, possibly null, and a position.
 */
package com.ralvelor.agent.modules.home.active

import android.widget.EditText

/**
 * Told when an activity level's input changed.
 */
interface EdittextInterfaceX {

    fun onFocusChange(v: EditText?, position: Int)

}
