/*
 * Assembles a TransactionSummary for a bank cashout from a PaymentTransaction, builder style. Each
 * setter replaces one piece (header, cashout detail, Jaldezo payment line or amount) and returns
 * this, so calls can be chained in any order, and build combines whatever is set at that moment.
 * Pieces that are never set keep the empty defaults from init, so build can be called right away
 * without a lateinit failure. The instance keeps its state between calls, so a loader used again
 * carries over earlier values.
 */
package app.features.cashout.ui.altobank.payment.factory

import android.content.Context
import app.di.R
import app.di.common.DateTimeHelper
import com.app.common.enums.TransactionStatus
import app.core.text2.CurrencyFormatter
import app.payment.model3.PaymentTransaction
import app.ui.payment.TransactionDetail
import app.ui.payment.TransactionSummary
import app.history.ui.transaction.CashoutDetailInfo
import app.history.ui.transaction.PaymentDetailData
import app.history.ui.transaction.TransactionItem
import dagger.hilt.android.qualifiers.ApplicationContext
import app.strings.StringLookup
import java.util.Locale
import javax.inject.Inject

class AssetLoader @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dateTime: DateTimeHelper
) {

    private lateinit var header: TransactionItem
    private lateinit var detail: CashoutDetailInfo
    private lateinit var payment: PaymentDetailData
    private var amount: Double

    init {
        header = TransactionItem()
        detail = CashoutDetailInfo(emptyList())
        payment = PaymentDetailData(emptyList())
        amount = 0.0
    }

    fun build() = TransactionSummary(
        amount = amount,
        transactionDetail = TransactionDetail(header = header, detail = detail, payment = payment)
    )

    fun setCashoutDetail(src: PaymentTransaction) = apply {
        detail = CashoutDetailInfo.fromCashoutDetailTransaction(src)
    }

    fun setJaldezoPayment(src: PaymentTransaction) = apply {
        // A null totalPrice is shown as a zero amount after the looked-up prefix.
        payment = PaymentDetailData.PaymentBuilder()
            .addJaldezo(
                StringLookup.getDecodedStringCached("37353") + CurrencyFormatter.formatIdr(
                    src.totalPrice ?: 0.0
                )
            )
            .build()
    }

    fun setHeader(src: PaymentTransaction) = apply {
        val locale = Locale(
            StringLookup.getDecodedStringCached("37346"),
            StringLookup.getDecodedStringCached("37347")
        )
        // Date and time come from the same createdAt text and input pattern and differ only in the
        // output pattern; a null createdAt falls back to a looked-up string.
        val dateString = dateTime.ParseAndFormatWithLocale(
            src.createdAt ?: StringLookup.getDecodedStringCached("37345"),
            StringLookup.getDecodedStringCached("37348"),
            StringLookup.getDecodedStringCached("37349"),
            locale
        )
        val timeString = dateTime.ParseAndFormatWithLocale(
            src.createdAt ?: StringLookup.getDecodedStringCached("37345"),
            StringLookup.getDecodedStringCached("37348"),
            StringLookup.getDecodedStringCached("37350"),
            Locale(
                StringLookup.getDecodedStringCached("37346"),
                StringLookup.getDecodedStringCached("37347")
            )
        )
        header = TransactionItem(
            title = context.getString(R.string.menu_transfer_transfer_bank),
            headerTitle = context.getString(R.string.transaction_history_text),
            date = dateString,
            time = timeString,
            amount = CurrencyFormatter.formatIdr(src.totalPrice ?: 0.0),
            transactionStatus = TransactionStatus.valueOf(src.status ?: StringLookup.getDecodedStringCached("37345"))
        )
    }

    /**
     * This is separate from the header amount, which is formatted from totalPrice; build uses this
     * raw value as the summary amount.
     */
    fun setAmount(amount: Double) = apply {
        this.amount = amount
    }
}
