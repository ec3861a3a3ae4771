/*
 * Exposes fixed UI labels for bill confirmation details and transaction statuses. Each getter
 * reads a string resource through the application context on every call, and nothing is cached.
 * Because the class is an injected singleton, one instance is shared across the app.
 */
package app.core.text2

import android.content.Context

import app.di.R

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TransactionLabels @Inject constructor(
    @ApplicationContext private val context: Context
) {
    fun adminFee(): String = context.getString(R.string.biller_confirmation_detail_label_admin_fee)
    fun totalPaid(): String = context.getString(R.string.biller_confirmation_detail_label_total_payment)

    fun trxStatusPending(): String = context.getString(R.string.trx_status_pending)
    fun trxStatusApprove(): String = context.getString(R.string.trx_status_approve)
    fun trxStatusRejected(): String = context.getString(R.string.trx_status_rejected)
    fun trxStatusCancel(): String = context.getString(R.string.trx_status_cancel)
    fun trxStatusRefund(): String = context.getString(R.string.trx_status_refund)
    fun trxStatusExpired(): String = context.getString(R.string.trx_status_expired)
    fun trxStatusWaiting(): String = context.getString(R.string.trx_status_waiting)
}
