/*
 * One CountDownTimer per helper drives the text. start disables the button, each tick rewrites its
 * text, and both the natural end and finish go through reset.
 */
package com.ralvelor.agent.utils

import android.content.Context
import android.os.CountDownTimer
import android.widget.TextView
import com.ralvelor.agent.R

/**
 * The countdown of a "send SMS code" button: after start() the button is disabled and counts 60
 * seconds down, then offers the code again.
 */
class TimerHelper(private val textView: TextView, private val context: Context) {

    private val timer = object : CountDownTimer(60_000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            // Rounds up: 59 400 ms left shows 60, and a tick with 400 ms left shows 1, not 0.
            textView.text = context.getString(R.string.sms_code_again, ((millisUntilFinished + 999) / 1000).toInt())
        }

        override fun onFinish() {
            reset()
        }
    }

    fun start() {
        textView.isEnabled = false
        timer.start()
    }

    /** Stops the countdown, as when the screen closes. */
    fun finish() {
        // cancel doesn't run onFinish, so reset is called here.
        timer.cancel()
        reset()
    }

    private fun reset() {
        textView.isEnabled = true
        textView.text = context.getString(R.string.sms_code_get)
    }
}
