package app.core.features.paylater.util

import app.di.R

/**
 * A PayLater transaction's status as the server names it, with the colours its label is drawn in;
 * a status not listed here is shown as in process.
 */
enum class StatusType(val key: String, private val textColor: Int, private val bgColor: Int) {
    SUCCESS("SUCCESS", R.color.jaldezo_trx_status_approve, R.color.paylater_status_success_bg),
    IN_PROCESS("IN_PROCESS", R.color.jaldezo_trx_status_onprocess, R.color.paylater_status_in_process_bg),
    FAILED("FAILED", R.color.jaldezo_trx_status_failed, R.color.paylater_status_failed_bg);

    fun color(): Int = textColor

    fun backgroundColor(): Int = bgColor

    companion object {
        fun forKey(key: String): StatusType = values().firstOrNull { it.key == key } ?: IN_PROCESS
    }
}
