package bill.ui.summary

import android.content.Context
import app.bill.model.BillPaymentInfo
import app.di.R

/**
 * Turns a partner payment session into the rows its confirmation lists; a field the session lacks
 * gives no row.
 */
object PaymentConfirmationMapper {

    class Confirmation(val listData: List<KeyValueItem>)

    fun inAppPaymentConfirmation(context: Context, source: BillPaymentInfo) = Confirmation(
        listOfNotNull(
            row(context, R.string.biller_confirmation_detail_label_phone_number, source.account),
            row(context, R.string.biller_confirmation_detail_label_transaction_number, source.invoice),
            row(context, R.string.biller_confirmation_detail_label_bill, source.billAmount)
        )
    )

    private fun row(context: Context, title: Int, value: String?) =
        value?.let { KeyValueItem(context.getString(title), it, context.getString(title)) }
}
