/*
 * Builds the data for a biller transaction summary page from a bill inquiry response. The from
 * factory picks the response section that matches the biller type and takes the amount, date and
 * status from it, using decoded fallback text when a value is missing. It then builds the detail,
 * payment and header parts through the TransactionDetail, PaymentDetailData and TransactionItem
 * factories, using the same source and biller type.
 */
package ui.biller.summary

import android.content.Context

import app.strings.StringDecoder

import app.history.ui.transaction.PaymentDetailData
import app.history.ui.transaction.TransactionDetail
import app.history.ui.transaction.TransactionItem
import app.loan.model.BillInquiryResponse
import app.biller.model.BillerType

/**
 * merchantName defaults to a decoded string, and from never passes it, so every summary built
 * there carries that default.
 */
data class TransactionSummary(
    val amount: String,
    val transactionDate: String,
    val transactionStatus: String,
    val merchantName: String = StringDecoder.decode("44332"),

    val transactionDetail: TransactionDetail,
    val transactionPayment: PaymentDetailData,
    val transactionHeader: TransactionItem
) {

    companion object {

        /**
         * Use this to collect data essential for Biller Transaction's Summary Page
         */
        fun from(
            context: Context,
            source: BillInquiryResponse,
            billerType: BillerType
        ): TransactionSummary {

            // Every branch asserts its section with !!, so the response must contain the section
            // for the given biller type, or a NullPointerException is thrown. Any biller type not
            // listed falls through to the bpjs section.
            val information = when (billerType) {
                BillerType.PulsaPrepaid -> {
                    source.pulsaPrepaid!!
                }
                BillerType.PulsaPostpaid -> {
                    source.pulsaPostpaid!!
                }
                BillerType.PlnToken -> {
                    source.plnPrepaid!!
                }
                BillerType.PlnPostpaid -> {
                    source.plnPostpaid!!
                }
                BillerType.TaxPbb -> {
                    source.pbb!!
                }
                BillerType.MobilePacketData -> {
                    source.data!!
                }
                BillerType.PayTv -> {
                    source.tv!!
                }
                BillerType.Telkom -> {
                    source.telkom!!
                }
                BillerType.Pdam -> {
                    source.pdam!!
                }
                else -> {
                    source.bpjs!!
                }
            }

            // The date and the status use the same decode key, so when both are missing they get
            // identical fallback text.
            val amount = information.total ?: StringDecoder.decode("44270")
            val transactionDate = information.lastUpdatedDate ?: StringDecoder.decode("44271")
            val transactionStatus = information.statusTransaction ?: StringDecoder.decode("44271")

            // These factories receive the whole source and the biller type, not the section
            // selected above.
            val detail = TransactionDetail.fromPaylaterPaymentBiller(context, source, billerType)
            val payment = PaymentDetailData.fromPaymentBillerUsePaylater(source, billerType)
            val header = TransactionItem.fromPaylaterPaymentBiller(context, source, billerType)

            return TransactionSummary(
                amount, transactionDate, transactionStatus,
                transactionDetail = detail,
                transactionPayment = payment,
                transactionHeader = header
            )
        }
    }
}
