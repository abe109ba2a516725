/*
 * Message plus a mutable open flag that can change after construction.
 */
package com.ralvelor.agent.modules.home.rate

data class ErrorDataBeam(
    val msg: String, var open: Boolean)
