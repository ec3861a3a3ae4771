/*
 * Turns payment, transfer, bill and history responses into an ordered list of titled rows. Each
 * companion factory chooses a row layout, either by transaction or biller type or by copying
 * server-supplied label/value pairs, and takes the labels from Android string resources. The rows
 * go through Builder, which fills in null values and formats prices, and build() then drops rows
 * whose value matches one looked-up string. The result is Parcelable: writeToParcel writes the row
 * count and then each row in order, and CREATOR reads them back in that same order.
 */
package app.history.ui.transaction

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.di.R
import app.biller.model.BillerType
import app.di.data.model.TransactionType
import app.core.text2.CurrencyFormatter
import app.loan.model.BillInquiryResponse
import app.payment.model3.TransferResponse
import app.payment.model4.BillerPricesResponse
import app.payment.model4.PaymentTransaction
import app.payment.model4.TransactionDetail2
import app.strings.StringLookup

/**
 * Holds the finished rows in the order Builder received them. Instances from the dispatchers' else
 * branches skip Builder and are simply empty.
 */
data class TransactionDetail(
    val listData: List<TitledValue>
) : Parcelable {
    /**
     * Returns 0 because nothing beyond plain row data is written. Each row serialises itself
     * through TitledValue.
     */
    override fun describeContents(): Int = 0
    /**
     * The layout is the row count, then every row in list order. CREATOR reads the count first and
     * then exactly that many rows, so any change here must be mirrored there or unparceling will
     * misread the stream.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(listData.size)
        listData.forEach { it.writeToParcel(parcel, flags) }
    }

    /**
     * Collects rows in call order. Each add and addPrice returns the same builder so the factory
     * functions can chain calls, and build() may be called more than once.
     */
    class Builder {
        /**
         * Rows are only ever appended here. Filtering happens on a copy inside build().
         */
        private val listDataView = arrayListOf<TitledValue>()
        /**
         * Stores the title unchanged. A null value is replaced by the looked-up default string
         * "26056", so every stored row has a non-null value.
         */
        fun add(title: String, value: String?): Builder {
            listDataView.add(TitledValue(title, value ?: StringLookup.getDecodedStringCached("26056")))
            return this
        }

        /**
         * A null amount is first replaced by the looked-up string "26058" and then formatted as
         * rupiah through CurrencyFormatter.formatIdr. The formatted text still goes through add,
         * so add's own null default applies to it too.
         */
        fun addPrice(title: String, value: String?): Builder {
            add(title, CurrencyFormatter.formatIdr(value ?: StringLookup.getDecodedStringCached("26058")))
            return this
        }

        /**
         * The comparison uses only the final stored value: after add's default has been applied
         * and after addPrice has formatted it. The title is ignored. filter returns a new list, so
         * later add calls on this builder do not change a TransactionDetail that was already
         * built.
         */
        fun build(): TransactionDetail {
            // Rows carrying the filtered-out value are left out of the result
            val filtered = listDataView.filter { it.value != StringLookup.getDecodedStringCached("26059") }
            return TransactionDetail(filtered)
        }
    }

    /**
     * Public entry points either dispatch on a type enum to one private layout function or copy
     * detailAdditionalData pairs one by one. Types a dispatcher does not list give an empty
     * detail.
     */
    companion object {
        /**
         * Emits eight rows in fixed order. The product name is a fixed resource string. The amount
         * and admin fee are turned into text with toString() before addPrice formats them. The
         * note row supplies its own fallback, "25738", before add is reached, so add's default is
         * not used for that row.
         */
        fun fromCashoutTransferBankAlto(context: Context, source: TransferResponse): TransactionDetail {
            return Builder()
                .add(context.getString(R.string.biller_confirmation_detail_label_product_name), context.getString(R.string.menu_transfer_transfer_bank))
                .add(context.getString(R.string.biller_confirmation_detail_label_transaction_number), source.trxNumber)
                .add(context.getString(R.string.cashout_transfer_member_detail_receiver_name), source.accName)
                .add(context.getString(R.string.cashout_addbank_inputbank_label), source.bankName)
                .add(context.getString(R.string.cashout_bank_account_label), source.accNumber)
                .addPrice(context.getString(R.string.biller_confirmation_detail_label_balance_withdraw_total), source.amounted.toString())
                .addPrice(context.getString(R.string.biller_confirmation_detail_label_admin_fee), source.adminFee.toString())
                .add(context.getString(R.string.biller_confirmation_detail_label_notes), source.note ?: StringLookup.getDecodedStringCached("25738"))
                .build()
        }

        /**
         * Copies each label/value pair in server order. If detailAdditionalData is null, the safe
         * call skips the loop and the result has no rows. Null values still get add's default and
         * still pass through the build filter.
         */
        fun fromHistory(source: TransactionDetail2): TransactionDetail {
            val builder: Builder = Builder()
            source.detailAdditionalData?.forEach {
                builder.add(it.label, it.value)
            }
            return builder.build()
        }

        /**
         * Chooses the row layout from transactionType alone. The three TopUpBalance variants share
         * the TopUp layout. Any other type, or a null one, falls to else and gives no rows.
         */
        fun fromHistoryTransaction(context: Context, source: TransactionItem2): TransactionDetail = when (source.transactionType) {
            TransactionType.PulsaPrabayar -> buildMobileDataHistory(context, source)
            TransactionType.PulsaPascabayar -> buildMobilePacketHistory(context, source)
            TransactionType.MobilePacketData -> buildPulsaHistory(context, source)
            TransactionType.TransferSaldo -> buildTransferMemberHistory(context, source)
            TransactionType.BalanceCorrection -> buildBalanceCorrectionHistory(context, source)
            TransactionType.TopUp -> buildTopUpHistory(context, source)
            TransactionType.TopUpBalanceUpl,
            TransactionType.TopUpBalanceScp,
            TransactionType.TopUpBalanceAlfa -> buildTopUpHistory(context, source)
            TransactionType.Paylater -> buildVirtualAccountHistory(context, source)
            TransactionType.TransferBank -> buildTransferBankHistory(context, source)
            else -> TransactionDetail(emptyList())
        }

        /**
         * Each listed biller type reads its own nested section of BillInquiryResponse. The chosen
         * builder dereferences that section with !!, so it must be present or a
         * NullPointerException is thrown. Unlisted types give an empty detail.
         */
        fun fromPaylaterPaymentBiller(context: Context, source: BillInquiryResponse, billerType: BillerType): TransactionDetail {
            return when (billerType) {
                BillerType.PulsaPrepaid -> buildPulsaPrepaidPaylater(context, source)
                BillerType.PulsaPostpaid -> buildPulsaPostpaidPaylater(context, source)
                BillerType.MobilePacketData -> buildDataPackagePaylater(context, source)
                BillerType.PlnToken -> buildPlnPrepaidPaylater(context, source)
                BillerType.PlnPostpaid -> buildPlnPostpaidPaylater(context, source)
                BillerType.InsuranceBpjs -> buildBpjsPaylater(context, source)
                BillerType.Pdam -> buildPdamPaylater(context, source)
                BillerType.Telkom -> buildTelkomPaylater(context, source)
                BillerType.PayTv -> buildTvPaylater(context, source)
                BillerType.TaxPbb -> buildPbbPaylater(context, source)
                else -> TransactionDetail(emptyList())
            }
        }

        /**
         * The product name and customer name rows come from fixed resources, not from source. The
         * VA row is a looked-up prefix joined to customerNo. The three amounts are formatted here
         * and passed to add rather than addPrice, so addPrice's null fallback is never applied to
         * them.
         */
        fun fromPaylaterRepayment(context: Context, source: BillSummary): TransactionDetail {
            return Builder()
                .add(context.getString(R.string.biller_confirmation_detail_label_product_name), context.getString(R.string.paylater_maucash_name))
                .add(context.getString(R.string.biller_confirmation_detail_label_transaction_number), source.trxId)
                .add(context.getString(R.string.paylater_customer_va_no), StringLookup.getDecodedStringCached("25748") + source.customerNo)
                .add(context.getString(R.string.biller_confirmation_detail_label_customer_name), context.getString(R.string.paylater_transaction_name_tagihan_paylater))
                .add(context.getString(R.string.biller_confirmation_detail_label_due_date), source.dueDate)
                .add(context.getString(R.string.biller_confirmation_detail_label_service_fee), CurrencyFormatter.formatIdr(source.serviceFee))
                .add(context.getString(R.string.biller_confirmation_detail_label_bill_total), CurrencyFormatter.formatIdr(source.baseAmount))
                .add(context.getString(R.string.paylater_administration_fee), CurrencyFormatter.formatIdr(source.adminFee))
                .build()
        }

        /**
         * Mirrors fromPaylaterPaymentBiller but reads BillerPricesResponse. Here the data-package
         * section is pulsaDataPackage and the BPJS section is bpjsPostpaidInfo, not data and bpjs.
         * The chosen section must again be non-null.
         */
        fun fromPaymentBiller(context: Context, source: BillerPricesResponse, billerType: BillerType): TransactionDetail {
            return when (billerType) {
                BillerType.PulsaPrepaid -> buildPulsaPrepaidBiller(context, source)
                BillerType.PulsaPostpaid -> buildPulsaPostpaidBiller(context, source)
                BillerType.MobilePacketData -> buildDataPackageBiller(context, source)
                BillerType.PlnToken -> buildPlnPrepaidBiller(context, source)
                BillerType.PlnPostpaid -> buildPlnPostpaidBiller(context, source)
                BillerType.InsuranceBpjs -> buildBpjsPostpaidBiller(context, source)
                BillerType.Pdam -> buildPdamBiller(context, source)
                BillerType.Telkom -> buildTelkomBiller(context, source)
                BillerType.PayTv -> buildTvPayment(context, source)
                BillerType.TaxPbb -> buildPbbBiller(context, source)
                else -> TransactionDetail(emptyList())
            }
        }

        /**
         * Unlike fromHistory, detailAdditionalData is used without a safe call here. Every pair is
         * added in order, and then the build filter runs.
         */
        fun fromPaymentBillerNew(source: PaymentTransaction): TransactionDetail {
            val builder = Builder()
            val list = source.detailAdditionalData
            list.forEach {
                builder.add(it.label, it.value)
            }
            return builder.build()
        }

        /**
         * Produces the same rows as fromPaymentBillerNew and buildAdditionalDataList: every
         * label/value pair in order, then filtered by build().
         */
        fun fromPaymentBillerService(source: PaymentTransaction): TransactionDetail {
            val builder: Builder = Builder()
            source.detailAdditionalData.forEach {
                builder.add(it.label, it.value)
            }
            return builder.build()
        }

        /**
         * Only the four installment biller types produce rows. InstallmentAcc uses
         * buildAdditionalDataList, and all four end up copying detailAdditionalData pairs. Every
         * other type gives an empty detail.
         */
        fun fromPaymentBillerV2(source: PaymentTransaction, billerType: BillerType): TransactionDetail {
            return when (billerType) {
                BillerType.InstallmentFif -> fromPaymentFif(source)
                BillerType.InstallmentMaucash -> fromPaymentMaucash(source)
                BillerType.InstallmentTaf -> fromPaymentTaf(source)
                BillerType.InstallmentAcc -> buildAdditionalDataList(source)
                else -> TransactionDetail(emptyList())
            }
        }

        /**
         * Adds every label/value pair of detailAdditionalData in list order, then applies the
         * build filter.
         */
        fun fromPaymentFif(source: PaymentTransaction): TransactionDetail {
            val listData = source.detailAdditionalData
            val builder: Builder = app.history.ui.transaction.TransactionDetail.Builder()
            val hasExpectedValue = listData.firstOrNull { it.key == StringLookup.getDecodedStringCached("25757") }?.value == StringLookup.getDecodedStringCached("25758")

            if (hasExpectedValue) {
                listData.forEach { builder.add(it.label, it.value) }
            } else {
                listData.forEach { builder.add(it.label, it.value) }
            }
            return builder.build()
        }

        /**
         * Copies every label/value pair in order. The result matches buildAdditionalDataList for
         * the same input.
         */
        fun fromPaymentMaucash(source: PaymentTransaction): TransactionDetail {
            val listData = source.detailAdditionalData
            val builder: Builder = app.history.ui.transaction.TransactionDetail.Builder()
            listData.forEach { builder.add(it.label, it.value) }
            return builder.build()
        }

        /**
         * Copies every label/value pair in order, just as fromPaymentMaucash does.
         */
        fun fromPaymentTaf(source: PaymentTransaction): TransactionDetail {
            val listData = source.detailAdditionalData
            val builder: Builder = app.history.ui.transaction.TransactionDetail.Builder()
            listData.forEach { builder.add(it.label, it.value) }
            return builder.build()
        }

        /**
         * The product name comes from the biller type's historyTitle(). The lookup "25712" is used
         * when billerType is null or historyTitle() returns null. The top-up total is the entered
         * amount, formatted and passed to add.
         */
        private fun buildTopUpHistory(context: Context, source: TransactionItem2) = Builder()
                .add(context.getString(R.string.biller_confirmation_detail_label_product_name), source.billerType?.historyTitle() ?: StringLookup.getDecodedStringCached("25712"))
                .add(context.getString(R.string.biller_confirmation_detail_label_transaction_number), source.transactionData.getTransactionNumber())
                .add(context.getString(R.string.biller_confirmation_detail_label_topup_total), CurrencyFormatter.formatIdr(source.transactionData.getEnteredAmount()))
                .add(context.getString(R.string.biller_confirmation_detail_label_notes), source.transactionData.getDescription())
                .build()

        /**
         * Needs a non-null description, because of !!. Field index 3 of it, as split by
         * DescriptionParser, becomes the product name. The price row uses the accounted amount,
         * not the entered one.
         */
        private fun buildPulsaHistory(context: Context, source: TransactionItem2) = Builder()
                .add(context.getString(R.string.biller_confirmation_detail_label_product_name), DescriptionParser.extractField(source.transactionData.getDescription()!!, 3))
                .add(context.getString(R.string.biller_confirmation_detail_label_transaction_number), source.transactionData.getTransactionNumber())
                .add(context.getString(R.string.biller_confirmation_detail_label_phone_number_short), source.transactionData.getOrderId())
                .addPrice(context.getString(R.string.biller_confirmation_detail_label_price), source.transactionData.getAccountedAmount().toString())
                .build()

        /**
         * The description must be non-null. It is parsed twice: field index 2 for the product name
         * and getProvider for the provider. The total row shows the accounted amount.
         */
        private fun buildMobileDataHistory(context: Context, source: TransactionItem2) = Builder()
            .add(context.getString(R.string.biller_confirmation_detail_label_product_name), DescriptionParser.extractField(source.transactionData.getDescription()!!, 2))
            .add(context.getString(R.string.biller_confirmation_detail_label_transaction_number), source.transactionData.getTransactionNumber())
            .add(context.getString(R.string.biller_confirmation_detail_label_phone_number), source.transactionData.getOrderId())
            .add(context.getString(R.string.biller_confirmation_detail_label_provider_name), DescriptionParser.getProvider(source.transactionData.getDescription()!!))
            .addPrice(context.getString(R.string.biller_confirmation_detail_label_total), source.transactionData.getAccountedAmount().toString())
            .build()

        /**
         * The rows are the same as buildMobileDataHistory, except that the total is the entered
         * amount and the fee gets its own row. The two amounts are shown separately and never
         * added together.
         */
        private fun buildMobilePacketHistory(context: Context, source: TransactionItem2) = Builder()
            .add(context.getString(R.string.biller_confirmation_detail_label_product_name), DescriptionParser.extractField(source.transactionData.getDescription()!!, 2))
            .add(context.getString(R.string.biller_confirmation_detail_label_transaction_number), source.transactionData.getTransactionNumber())
            .add(context.getString(R.string.biller_confirmation_detail_label_phone_number), source.transactionData.getOrderId())
            .add(context.getString(R.string.biller_confirmation_detail_label_provider_name), DescriptionParser.getProvider(source.transactionData.getDescription()!!))
            .addPrice(context.getString(R.string.biller_confirmation_detail_label_total), source.transactionData.getEnteredAmount().toString())
            .addPrice(context.getString(R.string.biller_confirmation_detail_label_admin_fee), source.transactionData.getFeeAmount().toString())
            .build()

        /**
         * The product name is a fixed resource. Sender and receiver accounts come from source and
         * destination accounts. A null description falls back to the lookup "25706" rather than
         * add's default.
         */
        private fun buildTransferMemberHistory(context: Context, source: TransactionItem2) = Builder()
            .add(context.getString(R.string.biller_confirmation_detail_label_product_name), context.getString(R.string.cashout_transfer_member_detail_type))
            .add(context.getString(R.string.biller_confirmation_detail_label_transaction_number), source.transactionData.getTransactionNumber())
            .add(context.getString(R.string.cashout_transfer_member_detail_sender_phone), source.transactionData.getSourceAccount())
            .add(context.getString(R.string.cashout_transfer_member_detail_receiver_phone), source.transactionData.getDestAccount())
            .add(context.getString(R.string.cashout_transfer_member_detail_receiver_name), source.transactionData.getDestName())
            .addPrice(context.getString(R.string.biller_confirmation_detail_label_transfer_total), source.transactionData.getAccountedAmount().toString())
            .add(context.getString(R.string.biller_confirmation_detail_label_notes), source.transactionData.getDescription() ?: StringLookup.getDecodedStringCached("25706"))
            .build()

        /**
         * Uses the same row order as fromCashoutTransferBankAlto but reads history data. The
         * accounted amount is shown as the withdraw total and the fee as its own row. A null
         * description falls back to "25704".
         */
        private fun buildTransferBankHistory(context: Context, source: TransactionItem2) = Builder()
            .add(context.getString(R.string.biller_confirmation_detail_label_product_name), context.getString(R.string.menu_transfer_transfer_bank))
            .add(context.getString(R.string.biller_confirmation_detail_label_transaction_number), source.transactionData.getTransactionNumber())
            .add(context.getString(R.string.cashout_transfer_member_detail_receiver_name), source.transactionData.getDestName())
            .add(context.getString(R.string.cashout_addbank_inputbank_label), source.transactionData.getDestBank())
            .add(context.getString(R.string.cashout_bank_account_label), source.transactionData.getDestAccount())
            .addPrice(context.getString(R.string.biller_confirmation_detail_label_balance_withdraw_total), source.transactionData.getAccountedAmount().toString())
            .addPrice(context.getString(R.string.biller_confirmation_detail_label_admin_fee), source.transactionData.getFeeAmount().toString())
            .add(context.getString(R.string.biller_confirmation_detail_label_notes), source.transactionData.getDescription() ?: StringLookup.getDecodedStringCached("25704"))
            .build()

        /**
         * The product name is the item's title. There are no amount rows, only the transaction
         * number, the virtual account (destination account) and the customer name.
         */
        private fun buildVirtualAccountHistory(context: Context, source: TransactionItem2) = Builder()
            .add(context.getString(R.string.biller_confirmation_detail_label_product_name), source.title)
            .add(context.getString(R.string.biller_confirmation_detail_label_transaction_number), source.transactionData.getTransactionNumber())
            .add(context.getString(R.string.biller_confirmation_detail_label_virtual_number), source.transactionData.getDestAccount())
            .add(context.getString(R.string.biller_confirmation_detail_label_customer_name), source.transactionData.getDestName())
            .build()

        /**
         * The description doubles as the product name. If it is null, add's default is stored
         * instead.
         */
        private fun buildBalanceCorrectionHistory(context: Context, source: TransactionItem2) = Builder()
            .add(context.getString(R.string.biller_confirmation_detail_label_product_name), source.transactionData.getDescription())
            .add(context.getString(R.string.biller_confirmation_detail_label_transaction_number), source.transactionData.getTransactionNumber())
            .addPrice(context.getString(R.string.biller_confirmation_detail_label_balance_correction_total), source.transactionData.getAccountedAmount().toString())
            .build()


        /**
         * Copies every label/value pair in server order, with no layout of its own.
         */
        private fun buildAdditionalDataList(source: PaymentTransaction): TransactionDetail {
            val builder: Builder = app.history.ui.transaction.TransactionDetail.Builder()
            source.detailAdditionalData.forEach {
                builder.add(it.label, it.value)
            }
            return builder.build()
        }

        /**
         * The provider is the product name up to its first space: for example "ABC 10000" gives
         * "ABC". If the name has no space, indexOf returns -1 and substring throws. If productName
         * is null, the safe call skips substring entirely and add stores its default.
         */
        private fun buildPulsaPrepaidPaylater(context: Context, source: BillInquiryResponse) = Builder()
            .add(context.getString(R.string.biller_confirmation_detail_label_product_name), source.pulsaPrepaid!!.productName)
            .add(context.getString(R.string.biller_confirmation_detail_label_phone_number_short), source.pulsaPrepaid!!.contractNo)
            .add(
                context.getString(R.string.biller_confirmation_detail_label_provider_name),
                source.pulsaPrepaid!!.productName?.substring(
                    0,
                    source.pulsaPrepaid!!.productName!!.indexOf(' ')
                )
            )
            .addPrice(context.getString(R.string.biller_confirmation_detail_label_price), source.pulsaPrepaid?.total)
            .build()

        /**
         * productName fills both the product name row and the provider row. The whole
         * pulsaPostpaid section must be non-null.
         */
        private fun buildPulsaPostpaidPaylater(context: Context, source: BillInquiryResponse) = Builder()
            .add(context.getString(R.string.biller_confirmation_detail_label_product_name), source.pulsaPostpaid!!.productName)
            .add(context.getString(R.string.biller_confirmation_detail_label_phone_number), source.pulsaPostpaid!!.contractNo)
            .add(context.getString(R.string.biller_confirmation_detail_label_customer_name), source.pulsaPostpaid!!.nama)
            .add(context.getString(R.string.biller_confirmation_detail_label_provider_name), source.pulsaPostpaid!!.productName)
            .addPrice(context.getString(R.string.biller_confirmation_detail_label_price), source.pulsaPostpaid?.total)
            .build()

        /**
         * Reads the data section, which must be non-null, and shows only the name, the number and
         * the total price.
         */
        private fun buildDataPackagePaylater(context: Context, source: BillInquiryResponse) = Builder()
            .add(context.getString(R.string.biller_confirmation_detail_label_product_name), source.data!!.productName)
            .add(context.getString(R.string.biller_confirmation_detail_label_phone_number), source.data!!.contractNo)
            .addPrice(context.getString(R.string.biller_confirmation_detail_label_price), source.data?.total)
            .build()

        /**
         * A single price row from total. There is no separate bill or fee row.
         */
        private fun buildPlnPrepaidPaylater(context: Context, source: BillInquiryResponse) = Builder()
            .add(context.getString(R.string.biller_confirmation_detail_label_product_name), source.plnPrepaid!!.productName)
            .add(context.getString(R.string.biller_confirmation_detail_label_customer_number), source.plnPrepaid!!.contractNo)
            .add(context.getString(R.string.biller_confirmation_detail_label_customer_name), source.plnPrepaid!!.nama)
            .addPrice(context.getString(R.string.biller_confirmation_detail_label_price), source.plnPrepaid?.total)
            .build()

        /**
         * The bill (tagihan) and admin fee are formatted as two separate rows. Neither is added
         * into a total.
         */
        private fun buildPlnPostpaidPaylater(context: Context, source: BillInquiryResponse) = Builder()
            .add(context.getString(R.string.biller_confirmation_detail_label_product_name), source.plnPostpaid!!.productName)
            .add(context.getString(R.string.biller_confirmation_detail_label_customer_number), source.plnPostpaid!!.contractNo)
            .add(context.getString(R.string.biller_confirmation_detail_label_customer_name), source.plnPostpaid!!.nama)
            .addPrice(context.getString(R.string.biller_confirmation_detail_label_bill), source.plnPostpaid?.tagihan)
            .addPrice(context.getString(R.string.biller_confirmation_detail_label_admin_fee), source.plnPostpaid?.fee)
            .build()

        /**
         * The family-head VA number is read through opBpjs with safe calls. A missing opBpjs
         * therefore stores add's default instead of throwing.
         */
        private fun buildBpjsPaylater(context: Context, source: BillInquiryResponse) = Builder()
            .add(context.getString(R.string.biller_confirmation_detail_label_product_name), source.bpjs!!.productName)
            .add(context.getString(R.string.biller_confirmation_detail_label_customer_number), source.bpjs!!.contractNo)
            .add(context.getString(R.string.biller_confirmation_detail_label_customer_name), source.bpjs!!.nama)
            .add(context.getString(R.string.biller_confirmation_detail_label_va_keluarga), source.bpjs?.opBpjs?.noKepalaKeluarga)
            .addPrice(context.getString(R.string.biller_confirmation_detail_label_bill), source.bpjs?.tagihan)
            .addPrice(context.getString(R.string.biller_confirmation_detail_label_admin_fee), source.bpjs?.fee)
            .build()

        /**
         * Same shape as the PLN postpaid layout, reading the pdam section.
         */
        private fun buildPdamPaylater(context: Context, source: BillInquiryResponse) = Builder()
            .add(context.getString(R.string.biller_confirmation_detail_label_product_name), source.pdam!!.productName)
            .add(context.getString(R.string.biller_confirmation_detail_label_customer_number), source.pdam!!.contractNo)
            .add(context.getString(R.string.biller_confirmation_detail_label_customer_name), source.pdam!!.nama)
            .addPrice(context.getString(R.string.biller_confirmation_detail_label_bill), source.pdam?.tagihan)
            .addPrice(context.getString(R.string.biller_confirmation_detail_label_admin_fee), source.pdam?.fee)
            .build()

        /**
         * The product name is a fixed resource. The customer name row comes before the phone
         * number row, the reverse of the pulsa layouts.
         */
        private fun buildTelkomPaylater(context: Context, source: BillInquiryResponse) = Builder()
            .add(context.getString(R.string.biller_confirmation_detail_label_product_name), context.getString(R.string.telkom_title))
            .add(context.getString(R.string.biller_confirmation_detail_label_customer_name), source.telkom!!.nama)
            .add(context.getString(R.string.biller_confirmation_detail_label_phone_number), source.telkom!!.contractNo)
            .addPrice(context.getString(R.string.biller_confirmation_detail_label_bill), source.telkom?.tagihan)
            .addPrice(context.getString(R.string.biller_confirmation_detail_label_admin_fee), source.telkom?.fee)
            .build()

        /**
         * Same row order as the Telkom layout, but the product name comes from the tv section.
         */
        private fun buildTvPaylater(context: Context, source: BillInquiryResponse) = Builder()
            .add(context.getString(R.string.biller_confirmation_detail_label_product_name), source.tv!!.productName)
            .add(context.getString(R.string.biller_confirmation_detail_label_customer_name), source.tv!!.nama)
            .add(context.getString(R.string.biller_confirmation_detail_label_phone_number), source.tv!!.contractNo)
            .addPrice(context.getString(R.string.biller_confirmation_detail_label_bill), source.tv?.tagihan)
            .addPrice(context.getString(R.string.biller_confirmation_detail_label_admin_fee), source.tv?.fee)
            .build()

        /**
         * contractNo appears under the tax-object-number label and nama under the owner-name
         * label.
         */
        private fun buildPbbPaylater(context: Context, source: BillInquiryResponse) = Builder()
            .add(context.getString(R.string.biller_confirmation_detail_label_product_name), source.pbb!!.productName)
            .add(context.getString(R.string.biller_confirmation_detail_label_pbb_nomor_objek_pajak), source.pbb!!.contractNo)
            .add(context.getString(R.string.biller_confirmation_detail_label_owner_name), source.pbb!!.nama)
            .addPrice(context.getString(R.string.biller_confirmation_detail_label_bill), source.pbb?.tagihan)
            .addPrice(context.getString(R.string.biller_confirmation_detail_label_admin_fee), source.pbb?.fee)
            .build()

        /**
         * Same rows and the same first-space rule for the provider as buildPulsaPrepaidPaylater,
         * but read from BillerPricesResponse.
         */
        private fun buildPulsaPrepaidBiller(context: Context, source: BillerPricesResponse) = Builder()
            .add(context.getString(R.string.biller_confirmation_detail_label_product_name), source.pulsaPrepaid!!.productName)
            .add(context.getString(R.string.biller_confirmation_detail_label_phone_number_short), source.pulsaPrepaid!!.contractNo)
            .add(
                context.getString(R.string.biller_confirmation_detail_label_provider_name),
                source.pulsaPrepaid!!.productName?.substring(
                    0,
                    source.pulsaPrepaid!!.productName!!.indexOf(' ')
                )
            )
            .addPrice(context.getString(R.string.biller_confirmation_detail_label_price), source.pulsaPrepaid?.total)
            .build()

        /**
         * productName is shown under both the product and provider labels. pulsaPostpaid must be
         * non-null.
         */
        private fun buildPulsaPostpaidBiller(context: Context, source: BillerPricesResponse) = Builder()
            .add(context.getString(R.string.biller_confirmation_detail_label_product_name), source.pulsaPostpaid!!.productName)
            .add(context.getString(R.string.biller_confirmation_detail_label_phone_number), source.pulsaPostpaid!!.contractNo)
            .add(context.getString(R.string.biller_confirmation_detail_label_customer_name), source.pulsaPostpaid!!.nama)
            .add(context.getString(R.string.biller_confirmation_detail_label_provider_name), source.pulsaPostpaid!!.productName)
            .addPrice(context.getString(R.string.biller_confirmation_detail_label_price), source.pulsaPostpaid?.total)
            .build()

        /**
         * Reads pulsaDataPackage, which must be non-null, and shows the name, the number and the
         * total.
         */
        private fun buildDataPackageBiller(context: Context, source: BillerPricesResponse) = Builder()
            .add(context.getString(R.string.biller_confirmation_detail_label_product_name), source.pulsaDataPackage!!.productName)
            .add(context.getString(R.string.biller_confirmation_detail_label_phone_number), source.pulsaDataPackage!!.contractNo)
            .addPrice(context.getString(R.string.biller_confirmation_detail_label_price), source.pulsaDataPackage?.total)
            .build()

        /**
         * A single formatted price from total, as in the paylater PLN prepaid layout.
         */
        private fun buildPlnPrepaidBiller(context: Context, source: BillerPricesResponse) = Builder()
            .add(context.getString(R.string.biller_confirmation_detail_label_product_name), source.plnPrepaid!!.productName)
            .add(context.getString(R.string.biller_confirmation_detail_label_customer_number), source.plnPrepaid!!.contractNo)
            .add(context.getString(R.string.biller_confirmation_detail_label_customer_name), source.plnPrepaid!!.nama)
            .addPrice(context.getString(R.string.biller_confirmation_detail_label_price), source.plnPrepaid?.total)
            .build()

        /**
         * The bill and admin fee are formatted as separate rows from the plnPostpaid section.
         */
        private fun buildPlnPostpaidBiller(context: Context, source: BillerPricesResponse) = Builder()
            .add(context.getString(R.string.biller_confirmation_detail_label_product_name), source.plnPostpaid!!.productName)
            .add(context.getString(R.string.biller_confirmation_detail_label_customer_number), source.plnPostpaid!!.contractNo)
            .add(context.getString(R.string.biller_confirmation_detail_label_customer_name), source.plnPostpaid!!.nama)
            .addPrice(context.getString(R.string.biller_confirmation_detail_label_bill), source.plnPostpaid?.tagihan)
            .addPrice(context.getString(R.string.biller_confirmation_detail_label_admin_fee), source.plnPostpaid?.fee)
            .build()

        /**
         * Reads bpjsPostpaidInfo. The family-head number is reached through safe calls, so a
         * missing opBpjs gives add's default.
         */
        private fun buildBpjsPostpaidBiller(context: Context, source: BillerPricesResponse) = Builder()
            .add(context.getString(R.string.biller_confirmation_detail_label_product_name), source.bpjsPostpaidInfo!!.productName)
            .add(context.getString(R.string.biller_confirmation_detail_label_customer_number), source.bpjsPostpaidInfo!!.contractNo)
            .add(context.getString(R.string.biller_confirmation_detail_label_customer_name), source.bpjsPostpaidInfo!!.nama)
            .add(context.getString(R.string.biller_confirmation_detail_label_va_keluarga), source.bpjsPostpaidInfo?.opBpjs?.noKepalaKeluarga)
            .addPrice(context.getString(R.string.biller_confirmation_detail_label_bill), source.bpjsPostpaidInfo?.tagihan)
            .addPrice(context.getString(R.string.biller_confirmation_detail_label_admin_fee), source.bpjsPostpaidInfo?.fee)
            .build()

        /**
         * Same rows as buildPdamPaylater, read from the pdam section of BillerPricesResponse.
         */
        private fun buildPdamBiller(context: Context, source: BillerPricesResponse) = Builder()
            .add(context.getString(R.string.biller_confirmation_detail_label_product_name), source.pdam!!.productName)
            .add(context.getString(R.string.biller_confirmation_detail_label_customer_number), source.pdam!!.contractNo)
            .add(context.getString(R.string.biller_confirmation_detail_label_customer_name), source.pdam!!.nama)
            .addPrice(context.getString(R.string.biller_confirmation_detail_label_bill), source.pdam?.tagihan)
            .addPrice(context.getString(R.string.biller_confirmation_detail_label_admin_fee), source.pdam?.fee)
            .build()

        /**
         * The product name is a fixed resource. The name row comes before the phone number row, as
         * in buildTelkomPaylater.
         */
        private fun buildTelkomBiller(context: Context, source: BillerPricesResponse) = Builder()
            .add(context.getString(R.string.biller_confirmation_detail_label_product_name), context.getString(R.string.telkom_title))
            .add(context.getString(R.string.biller_confirmation_detail_label_customer_name), source.telkom!!.nama)
            .add(context.getString(R.string.biller_confirmation_detail_label_phone_number), source.telkom!!.contractNo)
            .addPrice(context.getString(R.string.biller_confirmation_detail_label_bill), source.telkom?.tagihan)
            .addPrice(context.getString(R.string.biller_confirmation_detail_label_admin_fee), source.telkom?.fee)
            .build()

        /**
         * Reads the tv section, which must be non-null. The bill and fee are formatted as separate
         * rows.
         */
        private fun buildTvPayment(context: Context, source: BillerPricesResponse) = Builder()
            .add(context.getString(R.string.biller_confirmation_detail_label_product_name), source.tv!!.productName)
            .add(context.getString(R.string.biller_confirmation_detail_label_customer_name), source.tv!!.nama)
            .add(context.getString(R.string.biller_confirmation_detail_label_phone_number), source.tv!!.contractNo)
            .addPrice(context.getString(R.string.biller_confirmation_detail_label_bill), source.tv?.tagihan)
            .addPrice(context.getString(R.string.biller_confirmation_detail_label_admin_fee), source.tv?.fee)
            .build()

        /**
         * The tax object number and owner name come from contractNo and nama of the pbb section.
         */
        private fun buildPbbBiller(context: Context, source: BillerPricesResponse) = Builder()
            .add(context.getString(R.string.biller_confirmation_detail_label_product_name), source.pbb!!.productName)
            .add(context.getString(R.string.biller_confirmation_detail_label_pbb_nomor_objek_pajak), source.pbb!!.contractNo)
            .add(context.getString(R.string.biller_confirmation_detail_label_owner_name), source.pbb!!.nama)
            .addPrice(context.getString(R.string.biller_confirmation_detail_label_bill), source.pbb?.tagihan)
            .addPrice(context.getString(R.string.biller_confirmation_detail_label_admin_fee), source.pbb?.fee)
            .build()

        @JvmField
        val CREATOR: Parcelable.Creator<TransactionDetail> = object : Parcelable.Creator<TransactionDetail> {
            override fun createFromParcel(parcel: Parcel): TransactionDetail {
                // The count comes first because writeToParcel wrote the size before any row.
                val listDataSize = parcel.readInt()
                // The list is presized to the stored count, so adding the rows does not resize it.
                val listData = ArrayList<TitledValue>(listDataSize)
                for (i in 0 until listDataSize) {
                    // Each TitledValue reads its own fields in the order it wrote them. The loop
                    // therefore has to consume exactly as many rows as were written.
                    listData.add(TitledValue.CREATOR.createFromParcel(parcel))
                }
                return TransactionDetail(listData)
            }
            // Returns an array of the requested size, filled with nulls, as Parcelable.Creator
            // requires.
            override fun newArray(size: Int): Array<TransactionDetail?> = arrayOfNulls(size)
        }
    }
}
