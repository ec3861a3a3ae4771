package app.device.id

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The clock the SDK reads; every name its callers use reads the same system clock. */
object TimeUtils {

    @JvmStatic
    fun currentTimeMillis(): Long = System.currentTimeMillis()

    @JvmStatic
    fun currentMillis(): Long = System.currentTimeMillis()

    @JvmStatic
    fun now(): Long = System.currentTimeMillis()

    @JvmStatic
    fun currentSeconds(): Long = System.currentTimeMillis() / 1000

    @JvmStatic
    fun nowSeconds(): Long = System.currentTimeMillis() / 1000

    /** [millis] as an ISO-8601 time in UTC (e.g. a session's start). */
    @JvmStatic
    fun formatDate(millis: Long): String = isoUtc().format(Date(millis))

    /** The epoch millis of a time written by [formatDate]. */
    @JvmStatic
    fun parseDate(date: String): Long = isoUtc().parse(date)!!.time

    /** A new format each call, as SimpleDateFormat is not thread-safe. */
    private fun isoUtc() =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }
}
