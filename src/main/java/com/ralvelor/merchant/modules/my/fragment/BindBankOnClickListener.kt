/*
 * One callback: the bank card step passes the index to show.
 */
package com.ralvelor.merchant.modules.my.fragment

/**
 * Told by the bank card step of the real-name wizard which step to go to.
 */
interface BindBankOnClickListener {

    fun onIdentityClick(position: Int)

}
