/*
 * One callback: the address step passes the index to show.
 */
package com.ralvelor.merchant.modules.my.fragment

/**
 * Told by the address step of the real-name wizard which step to go to.
 */
interface BindTerminalOnClickListener {

    fun onIdentityClick(position: Int)

}
