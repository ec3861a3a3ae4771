package app.history.ui.transaction

import app.payment.model4.TransactionRecord

/** The sign a history row shows: money that reached the user's own account is incoming. */
object SignFormatter {
    fun formatSign(trx: TransactionRecord, phoneNumber: String): String =
        if (trx.getDestAccount() == phoneNumber) "+" else "-"
}
