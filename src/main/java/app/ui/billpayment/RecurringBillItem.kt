package app.ui.billpayment

import ui.billing.ConfirmationDetailData

/**
 * One recurring bill as the recurring-bill screens show it, built from a bill reminder of the
 * biller service: its title is the reminder's name, reminderDate the day it reminds of.
 */
data class RecurringBillItem(
    val id: Long,
    val beneficiaryBank: String,
    val title: String,
    val beneficiaryNumber: String,
    val billAmount: Double,
    val formattedAmount: String,
    val billStatus: String,
    val billStatusMessage: String,
    val billStatusType: BillStatusType,
    val reminderDate: String,
    val transactionDate: String,
    val installmentProgress: String,
    val productCode: String,
    val reminderPeriod: Int,
    val remainingPeriod: Int,
    val alreadyPaid: Boolean,
    val detailData: ConfirmationDetailData?
)
