/*
 * A callback that reports a tapped identity item to the implementer by its position.
 */
package com.ralvelor.agent.modules.certification.listener

interface IdentityOnClickListener {

    fun onIdentityClick(position:Int)

}
