/*
 * Independent helpers in one object. The date helpers return their input instead of throwing when
 * it does not match, and getBaiFenBi builds its BigDecimal from the number's text, so 0.0051 stays
 * exact rather than gaining binary digits.
 */
package com.ralvelor.agent.utils

import android.content.Context
import android.util.Base64
import java.io.File
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The app's version, texts that may be null, dates between patterns, and the liveness photo.
 */
object AppUtil {

    fun getVersionCode(context: Context): Int =
        context.packageManager.getPackageInfo(context.packageName, 0).versionCode

    /**
     * A null versionName gives "".
     */
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /** Null becomes "". */
    fun getS(value: String?): String = value ?: ""

    /** Text built from parts that may be null: each "null" is left out. */
    fun getSX(value: String): String = value.replace("null", "")

    /** A date written in [pattern] as yyyy-MM-dd HH:mm:ss; text that doesn't match comes back as it is. */
    fun getDatex(value: String, pattern: String): String = changeFormat(value, pattern, "yyyy-MM-dd HH:mm:ss")

    /** A date written in [from] rewritten in [to]; text that doesn't match comes back as it is. */
    fun changeFormat(value: String, from: String, to: String): String = try {
        val parser = SimpleDateFormat(from, Locale.CHINA)
        // Parsing is strict: text shaped like the pattern but not a real date, such as month 13,
        // throws and the input comes back unchanged.
        parser.isLenient = false
        SimpleDateFormat(to, Locale.CHINA).format(parser.parse(value)!!)
    } catch (e: Exception) {
        value
    }

    /** A rate as a percentage: 0.0051 gives "0.51%". */
    fun getBaiFenBi(value: Double): String =
        BigDecimal(value.toString()).multiply(BigDecimal(100)).stripTrailingZeros().toPlainString() + "%"

    /** Writes a base64 JPEG (the liveness photo) to a file in the cache folder. */
    fun saveImage(context: Context?, base64: String): File {
        // The millisecond time in the name keeps successive photos apart. The context must not be
        // null.
        val file = File(context!!.cacheDir, "face_" + System.currentTimeMillis() + ".jpg")
        // Base64.DEFAULT accepts line breaks in the text. Text that is not base64 throws
        // IllegalArgumentException out of this method.
        file.writeBytes(Base64.decode(base64, Base64.DEFAULT))
        return file
    }
}
