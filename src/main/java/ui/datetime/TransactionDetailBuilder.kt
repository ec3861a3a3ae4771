/*
 * Builds a TransactionSummary from a TransactionRecord, using Android string resources, decoded
 * strings and a date helper. Callers chain fillDetail, setPayment, setHeader, setName and
 * setAmount in any order. Each one overwrites one private field and returns the same builder.
 * build then wraps the current field values. A field that is never set keeps its default: an empty
 * header, empty detail and payment lists, amount 0.0 and a decoded default name.
 */
package ui.datetime

import android.content.Context
import app.di.R
import app.payment.model3.TransactionRecord
import app.history.ui.transaction.CashoutDetailInfo
import app.history.ui.transaction.PaymentDetailData
import app.history.ui.transaction.TransactionItem
import app.di.common.DateTimeHelper
import com.app.common.enums.TransactionStatus
import app.core.text2.CurrencyFormatter
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import app.strings.StringDecoder

/**
 * The fields are mutable, so if one instance is reused for a second record, it keeps any field the
 * second run does not set.
 */
class TransactionDetailBuilder @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val dateTime: DateTimeHelper,
) {
    private var name = StringDecoder.getDecodedStringCached("37118")
    private var amount: Double = 0.0
    private var header = TransactionItem()
    private var detail = CashoutDetailInfo(emptyList())
    private var payment = PaymentDetailData(emptyList())

    /**
     * Creates a new summary from the field values at call time, so setters called after build do
     * not change a summary already returned.
     */
    fun build(): TransactionSummary {
        return TransactionSummary(
            name = name,
            amount = amount,
            transactionDetail = TransactionDetail(
                header = header,
                detail = detail,
                payment = payment
            )
        )
    }

    /**
     * Replaces the detail with seven rows in a fixed order: type, transaction number, sender
     * phone, receiver phone, receiver name, amount and notes. A missing phone or receiver name
     * shares one decoded fallback, and missing notes use another.
     */
    fun fillDetail(source: TransactionRecord): TransactionDetailBuilder {
        // The amount row gets the raw Double text, so a null amount becomes "0.0" and 15000
        // becomes "15000.0". Any price formatting is left to addPrice.
        detail = CashoutDetailInfo.Builder()
            .add(
                title = context.getString(R.string.biller_confirmation_detail_label_product_name),
                value = context.getString(R.string.cashout_transfer_member_detail_type),
                false,
            )
            .add(
                title = context.getString(R.string.biller_confirmation_detail_label_transaction_number),
                value = source.transactionNumber,
                false,
            )
            .add(
                title = context.getString(R.string.cashout_transfer_member_detail_sender_phone),
                value = source.phoneNumberSource ?: StringDecoder.getDecodedStringCached("37121"),
                false,
            )
            .add(
                title = context.getString(R.string.cashout_transfer_member_detail_receiver_phone),
                value = source.phoneNumberDestination ?: StringDecoder.getDecodedStringCached("37121"),
                false,
            )
            .add(
                title = context.getString(R.string.cashout_transfer_member_confirmation_receiver_label),
                value = source.nameDestination ?: StringDecoder.getDecodedStringCached("37121"),
                false,
            )
            .addPrice(
                title = context.getString(R.string.label_jumlah_transfer),
                value = (source.amount ?: 0.0).toString(),
                false,
            )
            .add(
                title = context.getString(R.string.biller_confirmation_detail_label_notes),
                value = source.notes ?: StringDecoder.getDecodedStringCached("37122"),
                false,
            )
            .build()

        return this
    }

    /**
     * Replaces the payment data with one addJaldezo entry: a decoded prefix plus the record amount
     * passed through formatIdr, with a null amount treated as 0.0.
     */
    fun setPayment(source: TransactionRecord): TransactionDetailBuilder {
        payment = PaymentDetailData.PaymentBuilder()
            .addJaldezo(StringDecoder.getDecodedStringCached("37134") + CurrencyFormatter.formatIdr(source.amount ?: 0.0))
            .build()
        return this
    }

    /**
     * Date and time come from two ParseAndFormatWithLocale calls that get the same createdAt text
     * (or a decoded fallback when it is null), the same second argument and the same locale. They
     * differ only in the third argument. The status is always APP.
     */
    fun setHeader(source: TransactionRecord): TransactionDetailBuilder {
        header = TransactionItem(
            title = context.getString(R.string.cashout_transfer_member_detail_type),
            headerTitle = context.getString(R.string.transaction_history_text),
            date = dateTime.ParseAndFormatWithLocale(
                source.createdAt ?: StringDecoder.getDecodedStringCached("37124"),
                StringDecoder.getDecodedStringCached("37127"),
                StringDecoder.getDecodedStringCached("37128"),
                Locale(
                    StringDecoder.getDecodedStringCached("37125"),
                    StringDecoder.getDecodedStringCached("37126")
                )
            ),
            time = dateTime.ParseAndFormatWithLocale(
                source.createdAt ?: StringDecoder.getDecodedStringCached("37124"),
                StringDecoder.getDecodedStringCached("37127"),
                StringDecoder.getDecodedStringCached("37129"),
                Locale(
                    StringDecoder.getDecodedStringCached("37125"),
                    StringDecoder.getDecodedStringCached("37126")
                )
            ),
            amount = StringDecoder.getDecodedStringCached("37131") + CurrencyFormatter.formatIdr(source.amount ?: 0.0),
            transactionStatus = TransactionStatus.APP,
        )
        return this
    }

    /**
     * Replaces the decoded default name. No record is read here.
     */
    fun setName(name: String): TransactionDetailBuilder {
        this.name = name
        return this
    }

    /**
     * Stored as given. setHeader and setPayment still read source.amount, so the summary amount
     * can differ from the displayed one.
     */
    fun setAmount(amount: Double): TransactionDetailBuilder {
        this.amount = amount
        return this
    }
}
