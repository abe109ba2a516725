/*
 * Runs a once-a-second countdown on a TextView through a Handler. Each message decrements
 * currentTime, and setTime either shows the remaining seconds and posts the next message, or, on
 * reaching startTime, shows the idle label and stops. isStatus is true only while idle, and only
 * then does a later setTextView or resetTime restart from endTime.
 */
package com.ralvelor.agent.utils

import android.os.Handler
import android.os.Message
import android.widget.TextView

class SecondsTime {

    var textValue: TextView? = null
    var mHandler: Handler? = null
    var isStatus: Boolean = false

    var endTime: Int = 60
    var startTime: Int = 0
    var currentTime: Int = 0

    /**
     * Only the first call keeps the given view and starts counting; views passed later are
     * ignored.
     */
    fun setTextView(textValue: TextView) {
        if (this.textValue == null) {
            this.textValue = textValue
            mHandler = TimeHandler()
            sendMessage()
        } else {
            if (isStatus) {
                resetTime()
            }
        }
    }

    fun resetTime(){
        // A restart happens only once the countdown has ended or been cancelled.
        if (!isStatus) return
        sendMessage()
    }

    private fun sendMessage() {
        // With endTime 60, the first tick after one second shows 59, and the idle label appears
        // after 60 seconds.
        currentTime = endTime
        isStatus = false
        mHandler!!.sendEmptyMessageDelayed(0, 1000L)
    }

    fun cancelMessage() {
        isStatus = true
        mHandler?.removeMessages(0)
    }

    // Updates the countdown text and schedules the next tick until startTime is reached.
    fun setTime() {
        if (currentTime == startTime) {
            textValue!!.text = "获取验证码"
            cancelMessage()
        } else {
            textValue!!.text = "重新获取(" + currentTime.toString() + "s)"
            mHandler!!.sendEmptyMessageDelayed(0, 1000L)
        }
    }

    /**
     * Handler() binds to the calling thread's Looper, so the first setTextView must run on a
     * thread that has one.
     */
    inner class TimeHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            currentTime -= 1
            setTime()
        }
    }
}
