/*
 * Parses text to BigDecimal through number, so decimals keep exact values, then scales, rounds or
 * trims zeros with plain. Text that isn't a number comes back as it is, or as "", depending on the
 * method. The other helpers check entries with regular expressions, parse dates and read fee
 * templates with Gson.
 */
package com.ralvelor.agent.utils

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.ralvelor.agent.modules.home.rate.TemplateData
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Text checks and number formats of the app. Fee templates are JSON such as
 * {"rate":0.0051,"top":2500}: rates are fractions, top and amount are in cents; activity level
 * values are in cents too.
 */
object StringUtils {

    /**
     * Scale 0, so a product keeps the other factor's scale.
     */
    private val HUNDRED = BigDecimal(100)

    /** One fee template as getFee reads it; absent fields stay null. */
    class FeeBean(val rate: String?, val top: String?, val amount: String?, val manual: FeeBean?)

    /**
     * Trims first, so " 12.5 " reads as 12.5; null, blank or other text gives null.
     */
    private fun number(value: String?): BigDecimal? = value?.trim()?.toBigDecimalOrNull()

    private fun plain(value: BigDecimal): String {
        val s = value.stripTrailingZeros()
        // stripTrailingZeros may give a negative scale, turning 100.00 into 1E+2; setScale(0)
        // turns that back into "100".
        return (if (s.scale() < 0) s.setScale(0) else s).toPlainString()
    }

    /**
     * Rounds to at most [precision] decimals without trailing zeros; a money value keeps at least
     * two decimals. "123.45" gives "123.45", "50.0" gives "50.00" as money and "50" otherwise. Text
     * that is no number comes back as it is.
     */
    fun formatMoney(value: String, precision: Int, isMoney: Boolean): String {
        val n = number(value) ?: return value
        // Precision 4 turns "0.123456" into 0.1235. 50.0 goes to 5E+1 and back to scale 0 before
        // the money case adds the decimals.
        var r = n.setScale(precision, RoundingMode.HALF_UP).stripTrailingZeros()
        if (r.scale() < 0) r = r.setScale(0)
        if (isMoney && r.scale() < 2) r = r.setScale(2)
        return r.toPlainString()
    }

    /** A percentage as the fee screens show it: up to four decimals, at least two. */
    fun formatMoneyX(value: String): String = formatMoney(value, 4, true)

    /** An amount in yuan with exactly two decimals: "123.4" gives "123.40". */
    fun getMoney(value: String): String =
        number(value)?.setScale(2, RoundingMode.HALF_UP)?.toPlainString() ?: value

    fun isEmpty(value: CharSequence?): Boolean = value == null || value.isEmpty()

    /** Eleven digits starting with 1. */
    fun isMobile(value: String): Boolean = Regex("^1\\d{10}$").matches(value)

    /** A login password: 8 to 22 letters and digits, with at least one of each. */
    fun isPassword(value: String): Boolean =
        Regex("^(?=.*\\d)(?=.*[A-Za-z])[A-Za-z\\d]{8,22}$").matches(value)

    /** Checks an entry by its kind; kind 4 is a password of 8 to 22 characters. */
    fun isCheckUserNameMessage(type: Int, value: String?): Boolean {
        if (value.isNullOrEmpty()) return false
        return when (type) {
            // Other kinds only need a non-empty value.
            4 -> value.length in 8..22
            else -> true
        }
    }

    /**
     * A mainland identity number: 15 digits, or 17 digits and a check character that matches the
     * weighted sum of the others.
     */
    fun isIdentity(value: String): Boolean {
        if (Regex("^\\d{15}$").matches(value)) return true
        if (!Regex("^\\d{17}[\\dXx]$").matches(value)) return false
        val weights = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        // Each of the first 17 digits is multiplied by its weight, and sum % 11 picks the expected
        // character: a sum of 35 gives index 2, which is 'X'.
        val sum = (0 until 17).sumOf { (value[it] - '0') * weights[it] }
        // uppercaseChar lets a lowercase x pass.
        return "10X98765432"[sum % 11] == value[17].uppercaseChar()
    }

    /** Now, in the given pattern. */
    fun getDataTime(pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(Date())

    /**
     * The expiry date of a document, written as yyyyMMdd (separators are ignored). "长期" or a date
     * that can't be read never expires: the result is far in the future.
     */
    fun getDeadTime(value: String): Date {
        // Separators drop out, so "2030-01-31" becomes "20300131"; "长期" leaves no digits and falls
        // through.
        val digits = value.filter { it.isDigit() }
        if (digits.length == 8) {
            val format = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
            // Non-lenient parsing rejects dates such as month 13 instead of rolling them over.
            format.isLenient = false
            try {
                return format.parse(digits)!!
            } catch (e: Exception) {
            }
        }
        // Only the date is set; the time of day stays the current one.
        return Calendar.getInstance().apply { set(9999, Calendar.DECEMBER, 31) }.time
    }

    /** Whole days from date1 to date2, negative when date2 is earlier. */
    fun differentDaysByMillisecond(date1: Date, date2: Date): Int =
        ((date2.time - date1.time) / (1000L * 3600 * 24)).toInt()

    /** A rate as a percentage: "0.0051" gives "0.51%". */
    fun baiFenBi(value: String?): String {
        val n = number(value) ?: return ""
        // "0.0051" times 100 is 0.5100, which is trimmed to 0.51.
        return plain(n.multiply(HUNDRED)) + "%"
    }

    /**
     * Gson fills the String fields from JSON numbers too, so 0.0051 arrives as "0.0051", and
     * manual is read as a nested template of the same shape. An empty template gives null and then
     * the all-null bean, while malformed JSON throws.
     */
    fun getFee(template: String): FeeBean =
        Gson().fromJson(template, FeeBean::class.java) ?: FeeBean(null, null, null, null)

    /** The template's fields as text, "" where a field is absent. */
    fun getFeeX(template: String): TemplateData {
        // Malformed or non-object JSON leaves o null, and every field then reads as "". Nested
        // objects, arrays and JSON null also read as "".
        val o = runCatching { JsonParser.parseString(template).asJsonObject }.getOrNull()
        fun field(name: String) = o?.get(name)?.takeIf { it.isJsonPrimitive }?.asString ?: ""
        return TemplateData(field("rate"), field("top"), field("amount"), field("settle_percent"))
    }

    /** Times 100: a rate becomes a percentage, yuan become cents. "" when there is no number. */
    fun cheng100(value: String?): String = number(value)?.let { plain(it.multiply(HUNDRED)) } ?: ""

    /** Times 100 as a number; text that is no number comes back as it is. */
    fun cheng100x(value: String): Any = number(value)?.let { BigDecimal(plain(it.multiply(HUNDRED))) } ?: value

    /** Times 100 with four decimals: "0.0051" gives "0.5100". */
    fun cheng1004(value: String?): String =
        number(value)?.multiply(HUNDRED)?.setScale(4, RoundingMode.HALF_UP)?.toPlainString() ?: ""

    /** Divided by 100: cents become yuan, a percentage becomes a rate. */
    fun chu100(value: String?): String = number(value)?.let { plain(it.divide(HUNDRED)) } ?: ""

    /** Exactly [digits] decimals, rounded half up; text that is no number comes back as it is. */
    fun numBusiness(value: String, digits: Int): String =
        number(value)?.setScale(digits, RoundingMode.HALF_UP)?.toPlainString() ?: value

    /** An activity level value (cents) in its unit, without the unit: 10000 in 元 gives "100.00". */
    fun activeccX(value: String, units: String): String {
        val n = number(value) ?: return value
        // Any unit other than 分 is treated as 元; "12.5" in 分 stays "12.5".
        return if (units == "分") plain(n) else n.divide(HUNDRED).setScale(2, RoundingMode.HALF_UP).toPlainString()
    }

    /** An activity level value (cents) in its unit, with the unit: 10000 in 元 gives "100.00元". */
    fun activecc(value: String, units: String): String = activeccX(value, units) + units

    /** A value typed in its unit back in cents: "100.5" in 元 gives "10050". */
    fun activeCommit(value: String, units: String): String {
        val n = number(value) ?: return value
        // Yuan are rounded to whole cents: "0.005" becomes 0.500 and rounds half up to "1". Cents
        // are only trimmed.
        return if (units == "分") plain(n) else plain(n.multiply(HUNDRED).setScale(0, RoundingMode.HALF_UP))
    }
}
