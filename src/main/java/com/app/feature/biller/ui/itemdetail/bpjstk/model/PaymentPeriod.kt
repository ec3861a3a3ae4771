package com.app.feature.biller.ui.itemdetail.bpjstk.model

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The months a BPJS Ketenagakerjaan contribution can be paid up to: the current month and the
 * eleven after it, each named by its month and year and sent as its period yyyyMM.
 */
object PaymentPeriod {
    private const val MONTHS = 12

    private fun periods(): List<Pair<String, String>> {
        val nameFormat = SimpleDateFormat("MMMM yyyy", Locale("in", "ID"))
        val periodFormat = SimpleDateFormat("yyyyMM", Locale.US)
        val calendar = Calendar.getInstance()
        return (0 until MONTHS).map {
            (nameFormat.format(calendar.time) to periodFormat.format(calendar.time)).also { calendar.add(Calendar.MONTH, 1) }
        }
    }

    fun getListOfNames(): List<String> = periods().map { it.first }

    /** The period of the month named [name]; a name of no listed month has none (empty). */
    fun getPeriodByName(name: String): String = periods().firstOrNull { it.first == name }?.second.orEmpty()
}
