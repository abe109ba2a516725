/*
 * GridViewCreamAdapter calls setPosition with the tapped picture's list position.
 */
package com.ralvelor.agent.utils

/**
 * A tap on a picture of GridViewCreamAdapter.
 */
interface OnClickListener {
    fun setPosition(position: Int)
}
