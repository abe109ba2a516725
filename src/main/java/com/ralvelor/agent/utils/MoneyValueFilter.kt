/*
 * Rebuilds the text each edit would give and tests it, then keeps, drops or corrects the edit.
 */
package com.ralvelor.agent.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets a field hold only an amount: digits, one point, and at most [setDigits] decimals
 * (two unless set). A point typed first becomes "0.".
 */
class MoneyValueFilter : InputFilter {

    private var digits = 2

    fun setDigits(digits: Int): MoneyValueFilter {
        this.digits = digits
        return this
    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        var typed = source.subSequence(start, end).toString()
        if (typed.startsWith(".") && dstart == 0) typed = "0$typed"
        val result = dest.substring(0, dstart) + typed + dest.substring(dend)
        // null keeps the edit, "" drops it, and other text replaces it. With two decimals, "12.3"
        // plus "4" is kept, "12.34" plus "5" is dropped, and a leading "." is replaced by "0.".
        return if (Regex("^\\d*(\\.\\d{0,$digits})?$").matches(result)) {
            if (typed.length != end - start) typed else null
        } else {
            ""
        }
    }
}
