/*
 * Builds a bill-payment summary from a BillPaymentInfo. Every missing text field gets the same
 * decoded fallback string, and every missing flag becomes false. The display rows come from
 * PaymentConfirmationMapper, which is why from() needs a Context.
 */
package bill.ui.summary

import android.content.Context
import app.bill.model.BillPaymentInfo
import app.strings.StringDecoder

data class BillPaymentDetails(
    val merchantName: String?,
    val invoice: String?,
    val account: String?,
    val billAmount: String?,
    val balance: String?,
    val isPg: Boolean?,
    val isEnoughBalance: Boolean?,

    val transactionNumber: String?,

    var listData: List<KeyValueItem>,
) {


    companion object {
        /**
         * All text fallbacks use the same cached lookup, so missing fields look alike. isPg and
         * isEnoughBalance are declared nullable, but this factory never leaves them null.
         */
        fun from(source: BillPaymentInfo, context: Context) = BillPaymentDetails(
            merchantName = source.merchantName ?: StringDecoder.getDecodedStringCached("45508"),
            invoice = source.invoice ?: StringDecoder.getDecodedStringCached("45508"),
            account = source.account ?: StringDecoder.getDecodedStringCached("45508"),
            billAmount = source.billAmount ?: StringDecoder.getDecodedStringCached("45508"),
            balance = source.balance ?: StringDecoder.getDecodedStringCached("45508"),
            isPg = source.isPg ?: false,
            isEnoughBalance = source.isEnoughBalance ?: false,
            transactionNumber = source.transactionNumber ?: StringDecoder.getDecodedStringCached("45508"),
            listData = PaymentConfirmationMapper.inAppPaymentConfirmation(context, source).listData
        )
    }
}
