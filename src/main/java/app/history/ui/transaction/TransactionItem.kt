/*
 * Converts several differently shaped backend records into the single parcelable row model used by
 * the transaction history and detail screens. These records are payment transactions, biller
 * inquiry and price responses, transfer results and repayment data. Each companion factory picks a
 * title, header, date, time, amount and status from its source. Dates go through DateFormatter or
 * SimpleDateFormat, amounts through CurrencyFormatter.formatIdr, and the status is resolved to a
 * TransactionStatus constant. The computed status and statusBadgeColor properties then derive the
 * label and badge colour from that constant, with fallbacks for null, so screens read only the
 * finished item.
 */
package app.history.ui.transaction

import android.content.Context
import android.os.Parcelable
import app.di.R
import app.biller.model.BillerType
import com.app.common.enums.TransactionStatus
import app.core.text2.CurrencyFormatter
import app.payment.model3.TransferResponse
import app.payment.model3.TransferResult
import app.loan.model.BillInquiryDetail
import app.loan.model.BillInquiryResponse
import app.payment.model4.BillerPriceDetail
import app.payment.model4.BillerPricesResponse
import app.payment.model4.PaymentTransaction
import app.payment.ui.receipt.model.PaymentReceipt
import app.resources.styles.BadgeColor
import kotlinx.parcelize.Parcelize
import app.strings.StringDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Parcelize
data class TransactionItem(
    val icon: Int = 0,
    val title: String = StringDecoder.getDecodedStringCached("23613"),
    val headerTitle: String = StringDecoder.getDecodedStringCached("23613"),
    val date: String = StringDecoder.getDecodedStringCached("23613"),
    val time: String = StringDecoder.getDecodedStringCached("23613"),
    val amount: String = StringDecoder.getDecodedStringCached("23613"),
    val transactionStatus: TransactionStatus? = null,
    val paymentResultArgs: PaymentReceipt? = null
) : Parcelable {
    /**
     * Every factory uses its Context only to resolve string resources and keeps no reference to
     * it, so the resulting items hold only plain values.
     */
    companion object {

        /**
         * The same StringDecoder pattern key is passed to both reformatDate (for date) and
         * formatDate (for time) on transactionAt. TransactionStatus.valueOf throws
         * IllegalArgumentException unless status exactly names an enum constant, so an unexpected
         * backend status makes the whole mapping fail instead of producing a null status.
         */
        fun fromTransactionTaf(
            context: Context,
            source: PaymentTransaction
        ) = TransactionItem(
            title = source.product.name,
            headerTitle = context.getString(R.string.transaction_history_text),
            date = DateFormatter.reformatDate(
                source.transactionAt,
                StringDecoder.getDecodedStringCached("23367"),
            ),
            time = DateFormatter.formatDate(source.transactionAt, StringDecoder.getDecodedStringCached("23367")),
            amount = CurrencyFormatter.formatIdr(source.totalPrice.toString()),
            transactionStatus = TransactionStatus.valueOf(source.status)
        )

        private val TRANSACTION_DATE_TARGET_FORMAT =
            StringDecoder.getDecodedStringCached("23607")

        /**
         * Same shape as fromTransactionTaf but with its own date pattern key and elvis fallbacks
         * on the product name and status. A null status is replaced by the fallback string before
         * valueOf, and that string still has to name a TransactionStatus constant or valueOf
         * throws.
         */
        fun fromTransactionMaucash(
            context: Context,
            source: PaymentTransaction,
        ) = TransactionItem(
            title = source.product.name ?: StringDecoder.getDecodedStringCached("23360"),
            headerTitle = context.getString(R.string.transaction_history_text),
            date = DateFormatter.reformatDate(
                source.transactionAt,
                StringDecoder.getDecodedStringCached("23362")
            ),
            time = DateFormatter.formatDate(source.transactionAt, StringDecoder.getDecodedStringCached("23362")),
            amount = CurrencyFormatter.formatIdr(
                source.totalPrice.toString() ?: StringDecoder.getDecodedStringCached("23363")
            ),
            transactionStatus = TransactionStatus.valueOf(
                source.status ?: StringDecoder.getDecodedStringCached("23360")
            )
        )

        /**
         * Builds a row from a biller inquiry response, where each biller type keeps its data in a
         * separate nullable section. Only the section matching billerType is read.
         */
        fun fromPaylaterPaymentBiller(
            context: Context,
            source: BillInquiryResponse,
            billerType: BillerType,
        ): TransactionItem {
            // Each !! throws NullPointerException when the response lacks the section for the
            // given type. Types not listed here get an empty BillInquiryDetail, so the fallbacks
            // below apply wherever its fields are null.
            val billerPayload = when (billerType) {
                BillerType.PulsaPrepaid ->
                    source.pulsaPrepaid!!

                BillerType.PulsaPostpaid ->
                    source.pulsaPostpaid!!

                BillerType.PlnToken ->
                    source.plnPrepaid!!

                BillerType.PlnPostpaid ->
                    source.plnPostpaid!!

                BillerType.MobilePacketData ->
                    source.data!!

                BillerType.TaxPbb ->
                    source.pbb!!

                BillerType.PayTv ->
                    source.tv!!

                BillerType.Telkom ->
                    source.telkom!!

                BillerType.Pdam ->
                    source.pdam!!

                BillerType.InsuranceBpjs ->
                    source.bpjs!!
                else -> BillInquiryDetail()
            }
            // Date and time both derive from lastUpdatedDate, which falls back to the same string
            // when null. The amount is a fixed decoded prefix followed by the formatted total, and
            // the status fallback must also name a TransactionStatus constant.
            return TransactionItem(
                title = billerType.historyTitle(),
                headerTitle = context.getString(R.string.transaction_history_text),
                date = DateFormatter.reformatDate(
                    billerPayload.lastUpdatedDate ?: StringDecoder.getDecodedStringCached("23315"),
                    StringDecoder.getDecodedStringCached("23316")
                ),
                time = DateFormatter.formatDate(
                    billerPayload.lastUpdatedDate ?: StringDecoder.getDecodedStringCached("23315"),
                    StringDecoder.getDecodedStringCached("23316")
                ),
                amount = StringDecoder.getDecodedStringCached("23317") + CurrencyFormatter.formatIdr(
                    billerPayload.total ?: StringDecoder.getDecodedStringCached("23318")
                ),
                transactionStatus = TransactionStatus.valueOf(
                    billerPayload.statusTransaction ?: StringDecoder.getDecodedStringCached("23315")
                )
            )
        }

        /**
         * Price-response counterpart of fromPaylaterPaymentBiller, using its own set of decoded
         * fallback, pattern and prefix keys.
         */
        fun fromPaymentBiller(
            context: Context,
            source: BillerPricesResponse,
            billerType: BillerType
        ): TransactionItem {
            // Section names differ from the inquiry response (pulsaDataPackage, bpjsPostpaidInfo),
            // and InstallmentAcc is mapped here through acc. The same !! failure and empty-default
            // rules apply.
            val billerPayload = when (billerType) {
                BillerType.PulsaPrepaid -> source.pulsaPrepaid!!
                BillerType.PulsaPostpaid -> source.pulsaPostpaid!!
                BillerType.PlnToken -> source.plnPrepaid!!
                BillerType.PlnPostpaid -> source.plnPostpaid!!
                BillerType.MobilePacketData -> source.pulsaDataPackage!!
                BillerType.TaxPbb -> source.pbb!!
                BillerType.PayTv,
                    -> source.tv!!

                BillerType.Telkom -> source.telkom!!
                BillerType.Pdam -> source.pdam!!
                BillerType.InsuranceBpjs -> source.bpjsPostpaidInfo!!
                BillerType.InstallmentAcc -> source.acc!!
                else -> BillerPriceDetail()
            }
            return TransactionItem(
                title = billerType.historyTitle(),
                headerTitle = context.getString(R.string.transaction_history_text),
                date = DateFormatter.reformatDate(
                    billerPayload.lastUpdatedDate ?: StringDecoder.getDecodedStringCached("23331"),
                    StringDecoder.getDecodedStringCached("23332")
                ),
                time = DateFormatter.formatDate(
                    billerPayload.lastUpdatedDate ?: StringDecoder.getDecodedStringCached("23331"),
                    StringDecoder.getDecodedStringCached("23332")
                ),
                amount = StringDecoder.getDecodedStringCached("23333") + CurrencyFormatter.formatIdr(
                    billerPayload.total ?: StringDecoder.getDecodedStringCached("23334")
                ),
                transactionStatus = TransactionStatus.valueOf(
                    billerPayload.statusTransaction ?: StringDecoder.getDecodedStringCached("23331")
                )
            )

        }

        /**
         * Reads a PaymentTransaction whose fields are non-null here, so no fallbacks are needed.
         * billerType only decides how the amount is computed, while title, dates and status are
         * taken the same way in every branch.
         */
        fun fromPaymentBillerV2(
            context: Context,
            source: PaymentTransaction,
            billerType: BillerType
        ): TransactionItem {
            val billerPayload = source
            return when (billerType) {

                // TAF installments display totalPrice plus margin. For example, a totalPrice of
                // 1000000 and a margin of 50000 are formatted as 1050000, after the decoded
                // prefix.
                BillerType.InstallmentTaf -> {
                    TransactionItem(
                        title = billerPayload.product.name,
                        headerTitle = context.getString(R.string.transaction_history_text),
                        date = DateFormatter.reformatDate(
                            billerPayload.transactionAt,
                            StringDecoder.getDecodedStringCached("23352")),
                        time = DateFormatter.formatDate(
                            billerPayload.transactionAt,
                            StringDecoder.getDecodedStringCached("23352")
                        ),
                        amount = StringDecoder.getDecodedStringCached("23350")
                            .plus(CurrencyFormatter.formatIdr(billerPayload.totalPrice.plus(billerPayload.margin))),
                        transactionStatus = TransactionStatus.valueOf(billerPayload.status)
                    )
                }
                // FIF installments and every other biller type show totalPrice alone, and these
                // two branches build identical items.
                BillerType.InstallmentFif -> TransactionItem(
                    title = billerPayload.product.name,
                    headerTitle = context.getString(R.string.transaction_history_text),
                    date = DateFormatter.reformatDate(
                        billerPayload.transactionAt,
                        StringDecoder.getDecodedStringCached("23352")),
                    time = DateFormatter.formatDate(
                        billerPayload.transactionAt,
                        StringDecoder.getDecodedStringCached("23352")
                    ),
                    amount = StringDecoder.getDecodedStringCached("23350")
                        .plus(CurrencyFormatter.formatIdr(billerPayload.totalPrice)),
                    transactionStatus = TransactionStatus.valueOf(billerPayload.status)
                )

                else -> TransactionItem(
                    title = billerPayload.product.name,
                    headerTitle = context.getString(R.string.transaction_history_text),
                    date = DateFormatter.reformatDate(
                        billerPayload.transactionAt,
                        StringDecoder.getDecodedStringCached("23352")),
                    time = DateFormatter.formatDate(
                        billerPayload.transactionAt,
                        StringDecoder.getDecodedStringCached("23352")
                    ),
                    amount = StringDecoder.getDecodedStringCached("23350")
                        .plus(CurrencyFormatter.formatIdr(billerPayload.totalPrice)),
                    transactionStatus = TransactionStatus.valueOf(billerPayload.status)
                )
            }
        }

        /**
         * Converts an already formatted history entry, so date, time and amount are copied rather
         * than reformatted. The title prefers the biller type's history title, then the
         * transaction type's title, then a decoded default. Only this factory uses the
         * biller_label_history header.
         */
        fun fromHistoryTransaction(
            context: Context,
            source: TransactionItem2
        ): TransactionItem {
            return TransactionItem(
                title = source.billerType?.historyTitle()
                    ?: source.transactionType?.title()
                    ?: StringDecoder.getDecodedStringCached("23309"),
                headerTitle = context.getString(R.string.biller_label_history),
                date = source.date,
                time = source.time,
                amount = source.plusMinusSymbol + " " + source.amount,
                transactionStatus = TransactionStatus.values().firstOrNull {
                    // The status is found by matching each constant's defaultTitle against the
                    // source text. firstOrNull leaves transactionStatus null when nothing matches,
                    // and the status and statusBadgeColor getters then use their fallbacks instead
                    // of throwing.
                    it.defaultTitle() == source.status
                }
            )
        }

        fun fromCashoutTransferMember(
            context: Context,
            source: TransferResult,
        ): TransactionItem {
            return TransactionItem(
                title = context.getString(R.string.cashout_transfer_member_detail_type),
                headerTitle = context.getString(R.string.transaction_history_text),
                date = DateFormatter.reformatDate(
                    source.date ?: StringDecoder.getDecodedStringCached("23303"),
                    StringDecoder.getDecodedStringCached("23304")
                ),
                time = DateFormatter.formatDate(
                    source.date ?: StringDecoder.getDecodedStringCached("23303"),
                    StringDecoder.getDecodedStringCached("23304")
                ),
                amount = CurrencyFormatter.formatIdr(
                    source.amount
                        ?.replace(StringDecoder.getDecodedStringCached("23305"), StringDecoder.getDecodedStringCached("23306"))
                        ?.toDouble()
                        ?: 0.0
                ),
                transactionStatus = TransactionStatus.valueOf(
                    source.status ?: StringDecoder.getDecodedStringCached("23303")
                ),
            )
        }

        /**
         * Unlike the DateFormatter-based factories, this one formats an epoch-millisecond
         * timestamp directly with SimpleDateFormat in the device's default time zone.
         */
        fun fromCashoutTransferBankAlto(
            context: Context,
            source: TransferResponse,
        ): TransactionItem {
            val status = TransactionStatus.valueOf(
                source.status ?: StringDecoder.getDecodedStringCached("23293")
            )
            // The date formatter is given an explicit locale so localized month or day names come
            // out the same on every device.
            val locale = Locale(StringDecoder.getDecodedStringCached("23294"), StringDecoder.getDecodedStringCached("23295"))
            val dateFormat = SimpleDateFormat(StringDecoder.getDecodedStringCached("23296"), locale)

            // The time formatter is built without a locale, so it uses the device's default
            // locale.
            val timeFormat = SimpleDateFormat(StringDecoder.getDecodedStringCached("23297"))
            // A null timestamp becomes 0L, which Date reads as the start of the Unix epoch, so the
            // row then shows that instant rather than failing.
            val date = Date(source.date ?: 0L)

            return TransactionItem(
                title = context.getString(R.string.menu_transfer_transfer_bank),
                headerTitle = context.getString(R.string.transaction_history_text),
                date = dateFormat.format(date),
                time = timeFormat.format(date),
                amount = CurrencyFormatter.formatIdr(source.total ?: 0.0),
                transactionStatus = status
            )
        }

        /**
         * The title comes from the product category name rather than the product name. The date
         * uses formatDateShort, while the time uses formatDate with the same pattern key.
         */
        fun fromPaymentBillerNew(
            context: Context,
            source: PaymentTransaction,
        ): TransactionItem {
            return TransactionItem(
                title = source.product.productCategory.name,
                headerTitle = context.getString(R.string.transaction_history_text),
                date = DateFormatter.formatDateShort(
                    source.transactionAt,
                    StringDecoder.getDecodedStringCached("23338")
                ),
                time = DateFormatter.formatDate(
                    source.transactionAt,
                    StringDecoder.getDecodedStringCached("23338")
                ),
                amount = StringDecoder.getDecodedStringCached("23339")
                    .plus(CurrencyFormatter.formatIdr(source.totalPrice)),
                transactionStatus = TransactionStatus.valueOf(source.status)
            )
        }

        /**
         * This is the only factory that fills paymentResultArgs, letting the detail screen carry
         * the receipt along with the row. The header uses the transaction_detail string, and the
         * amount is always prefixed with a minus sign.
         */
        fun fromPaymentBillerService(
            context: Context,
            source: PaymentTransaction,
            billerType: BillerType,
            paymentResultArgs: PaymentReceipt
        ): TransactionItem {
            // reformatDate receives a second pattern key here, unlike the two-argument calls
            // elsewhere in this object.
            return TransactionItem(
                title = billerType.historyTitle(),
                headerTitle = context.getString(R.string.transaction_detail),
                date = DateFormatter.reformatDate(
                    source.transactionAt,
                    StringDecoder.getDecodedStringCached("23345"),
                    StringDecoder.getDecodedStringCached("23346")
                ),
                time = DateFormatter.formatDate(
                    source.transactionAt,
                    StringDecoder.getDecodedStringCached("23345")
                ),
                amount = "-".plus(CurrencyFormatter.formatIdr(source.totalPrice)),
                transactionStatus = TransactionStatus.valueOf(source.status),
                paymentResultArgs = paymentResultArgs
            )
        }

        /**
         * The caller supplies the timestamp and total directly, and the status is always
         * TransactionStatus.APP regardless of input.
         */
        fun fromPaylaterRepayment(
            context: Context,
            transactionDateTime: Date,
            totalAmount: Double
        ): TransactionItem {
            // Only the date formatter gets this explicit locale; the time formatter below falls
            // back to the device default locale.
            val locale =
                Locale(StringDecoder.getDecodedStringCached("23321"), StringDecoder.getDecodedStringCached("23322"))
            val dateFormat = SimpleDateFormat(StringDecoder.getDecodedStringCached("23323"), locale)

            val timeFormat = SimpleDateFormat(StringDecoder.getDecodedStringCached("23324"))

            return TransactionItem(
                title = context.getString(R.string.paylater_maucash_name),
                headerTitle = context.getString(R.string.transaction_history_text),
                date = dateFormat.format(transactionDateTime),
                time = timeFormat.format(transactionDateTime),
                amount = CurrencyFormatter.formatIdr(totalAmount),
                transactionStatus = TransactionStatus.APP
            )
        }

        /**
         * Mirrors fromTransactionTaf with its own pattern key plus an elvis fallback on the
         * product name. The status still goes straight into valueOf and throws when it is not a
         * constant name.
         */
        fun fromTransactionFif(
            context: Context,
            source: PaymentTransaction,
        ): TransactionItem {
            return TransactionItem(
                title = source.product.name ?: StringDecoder.getDecodedStringCached("23355"),
                headerTitle = context.getString(R.string.transaction_history_text),
                date = DateFormatter.reformatDate(
                    source.transactionAt,
                    StringDecoder.getDecodedStringCached("23357")
                ),
                time = DateFormatter.formatDate(
                    source.transactionAt,
                    StringDecoder.getDecodedStringCached("23357")
                ),
                amount = CurrencyFormatter.formatIdr(source.totalPrice.toString()),
                transactionStatus = TransactionStatus.valueOf(source.status)
            )
        }
    }

    /**
     * Computed on each read from transactionStatus, so it is never stored or parcelled. A null
     * status, for example from an unmatched history entry, shows the decoded fallback label.
     */
    val status: String
        get() {
            return transactionStatus?.defaultTitle() ?: StringDecoder.getDecodedStringCached("23619")
        }

    /**
     * A null status maps to BadgeColor.LIGHT; otherwise the constant supplies its own default
     * badge colour.
     */
    val statusBadgeColor: BadgeColor
        get() {
            return transactionStatus?.defaultBadgeColor() ?: BadgeColor.LIGHT
        }
}
