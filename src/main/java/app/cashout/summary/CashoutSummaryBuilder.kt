/*
 * Turns a PaymentTransaction into a PaymentSummary for the cashout history screen. from fills four
 * mutable fields (amount, header, detail and payment), and build packs their current values. Until
 * from has run, build returns the defaults: empty lists, a default TransactionItem and 0.0. A null
 * totalPrice is treated as 0.0 in the amount, the header amount and the payment line alike.
 */
package app.cashout.summary

import android.content.Context
import app.di.R
import app.payment.model3.PaymentTransaction
import app.ui.search.model.PaymentSummary
import app.history.ui.transaction.CashoutDetailInfo
import app.history.ui.transaction.PaymentDetailData
import app.history.ui.transaction.TransactionItem
import app.di.common.DateTimeHelper
import app.core.text2.CurrencyFormatter
import com.app.common.enums.TransactionStatus
import dagger.hilt.android.qualifiers.ApplicationContext
import app.strings.StringLookup
import java.util.Locale
import javax.inject.Inject

class CashoutSummaryBuilder @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dateTime: DateTimeHelper
){
    /**
     * These defaults hold until from is called, and a later from call overwrites all four fields.
     */
    private var detail = CashoutDetailInfo(emptyList())
    private var payment = PaymentDetailData(emptyList())
    private var header = TransactionItem()
    private var amount = 0.0

    /**
     * The private setters return this only so that from can chain them.
     */
    private fun setDetail(source: PaymentTransaction): CashoutSummaryBuilder {
        detail = CashoutDetailInfo.fromCashoutDetailTransaction(source)
        return this
    }

    private fun setPayment(source: PaymentTransaction): CashoutSummaryBuilder {
        // Produces a single payment row: a looked-up label followed by the IDR-formatted total.
        payment = PaymentDetailData.PaymentBuilder()
            .addJaldezo(StringLookup.getDecodedStringCached("36610") + CurrencyFormatter.formatIdr(source.totalPrice ?: 0.0))
            .build()
        return this
    }

    private fun setHeader(source: PaymentTransaction): CashoutSummaryBuilder {
        // Date and time both come from the same createdAt, parse format and locale, and differ
        // only in print format. If createdAt or status is null, a looked-up fallback string is
        // used. Enum valueOf throws IllegalArgumentException when the status text matches no
        // TransactionStatus constant.
        header = TransactionItem(
            title = context.getString(R.string.menu_transfer_tarik_tunai),
            headerTitle = context.getString(R.string.transaction_history_text),
            date = dateTime.ParseAndFormatWithLocale(
                dateStr = source.createdAt ?: StringLookup.getDecodedStringCached("36603"),
                parseFormat = StringLookup.getDecodedStringCached("36606"),
                printFormat = StringLookup.getDecodedStringCached("36607"),
                locale = Locale(
                    StringLookup.getDecodedStringCached("36604"),
                    StringLookup.getDecodedStringCached("36605")
                )
            ),
            time = dateTime.ParseAndFormatWithLocale(
                dateStr = source.createdAt ?: StringLookup.getDecodedStringCached("36603"),
                parseFormat = StringLookup.getDecodedStringCached("36606"),
                printFormat = StringLookup.getDecodedStringCached("36608"),
                locale = Locale(
                    StringLookup.getDecodedStringCached("36604"),
                    StringLookup.getDecodedStringCached("36605")
                )
            ),
            amount = CurrencyFormatter.formatIdr(source.totalPrice ?: 0.0),
            transactionStatus = TransactionStatus.valueOf(source.status ?: StringLookup.getDecodedStringCached("36603"))
        )
        return this
    }

    private fun setAmount(amount: Double): CashoutSummaryBuilder {
        this.amount = amount
        return this
    }

    fun build(): PaymentSummary {
        // Creates a new PaymentSummary on each call, so repeated calls without from yield equal
        // contents.
        return PaymentSummary(
            amount = amount,
            header = header,
            detail = detail,
            payment = payment
        )
    }

    fun from(source: PaymentTransaction): CashoutSummaryBuilder {
        // Each setter writes a separate field, so the chain order has no effect on the result.
        // Returning this allows from(source).build().
        setAmount(source.totalPrice ?: 0.0)
            .setHeader(source)
            .setDetail(source)
            .setPayment(source)

        return this
    }

}
