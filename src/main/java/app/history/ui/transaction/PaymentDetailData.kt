/*
 * Builds the payment-method rows shown for a transaction from a history item, a biller payment or
 * a paylater inquiry, each through PaymentBuilder, and carries them through a Parcel.
 * writeToParcel and PaymentDetailDataCreator must keep the same layout, since the count read first
 * decides how many TypedValue2 rows are read back.
 */
package app.history.ui.transaction

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.biller.model.BillerType
import app.core.text2.CurrencyFormatter
import app.history.model.PaymentMethodType
import app.loan.model.BillInquiryResponse
import app.payment.model4.PaymentTransaction

/**
 * The payment rows of a transaction (which method paid how much), parcelled by hand: a row count,
 * then each row.
 */
data class PaymentDetailData(
    val listData: List<TypedValue2>
) : Parcelable {

    class PaymentBuilder {
        private val rows = arrayListOf<TypedValue2>()

        fun add(type: PaymentMethodType, value: String): PaymentBuilder {
            rows.add(TypedValue2(type, value))
            return this
        }

        fun addJaldezo(value: String) = add(PaymentMethodType.Jaldezo, value)

        fun addPaylater(value: String) = add(PaymentMethodType.Paylater, value)

        /**
         * toList copies the rows, so adds after build do not change a built instance.
         */
        fun build() = PaymentDetailData(rows.toList())
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(listData.size)
        listData.forEach { it.writeToParcel(parcel, flags) }
    }

    class PaymentDetailDataCreator : Parcelable.Creator<PaymentDetailData> {
        override fun createFromParcel(parcel: Parcel): PaymentDetailData {
            val count = parcel.readInt()
            // Rows are read back in the order they were written. A count of zero gives an empty
            // list.
            return PaymentDetailData(List(count) { TypedValue2.createFromParcel(parcel) })
        }

        override fun newArray(size: Int): Array<PaymentDetailData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentDetailData> = PaymentDetailDataCreator()

        /** A history row was paid from the balance with the amount it shows. */
        fun fromHistoryTransaction(context: Context, source: TransactionItem2) =
            PaymentBuilder().addJaldezo(source.amount).build()

        /**
         * One row per payment the backend split the transaction into; with none given, the whole
         * total was paid from the balance.
         */
        fun fromPaymentBillerService(source: PaymentTransaction): PaymentDetailData {
            val payments = source.transactionPayment
            // A null or empty split falls back to one balance row for totalPrice.
            if (payments.isNullOrEmpty()) return fromPaymentJaldezo(source)
            val builder = PaymentBuilder()
            payments.forEach {
                // forKey turns unknown or null method keys into Jaldezo, and a null amount shows
                // as zero. For example, payments PAYLATER 50000 and an unknown key with no amount
                // give a Paylater row for 50000 and a Jaldezo row for 0.
                builder.add(PaymentMethodType.forKey(it.paymentMethod), CurrencyFormatter.formatIdr(it.amount ?: 0.0))
            }
            return builder.build()
        }

        fun fromPaymentBillerUseJaldezoV2(source: PaymentTransaction, billerType: BillerType): PaymentDetailData =
            when (billerType) {
                // The three installment billers ignore any split payments and always show one
                // balance row for totalPrice.
                BillerType.InstallmentFif -> fromPaymentFif(source)
                BillerType.InstallmentMaucash -> fromPaymentMaucash(source)
                BillerType.InstallmentTaf -> fromPaymentTaf(source)
                else -> fromPaymentBillerService(source)
            }

        /** The paylater row carries the total of the inquiry section that matches billerType. */
        fun fromPaymentBillerUsePaylater(source: BillInquiryResponse, billerType: BillerType): PaymentDetailData {
            // Biller types not listed here read the generic data section.
            val section = when (billerType) {
                BillerType.PulsaPrepaid -> source.pulsaPrepaid
                BillerType.PulsaPostpaid -> source.pulsaPostpaid
                BillerType.PlnToken -> source.plnPrepaid
                BillerType.PlnPostpaid -> source.plnPostpaid
                BillerType.InsuranceBpjs -> source.bpjs
                BillerType.Pdam -> source.pdam
                BillerType.Telkom -> source.telkom
                BillerType.PayTv -> source.tv
                BillerType.TaxPbb -> source.pbb
                else -> source.data
            }
            // A missing section or total gives a row for 0.
            return PaymentBuilder().addPaylater(CurrencyFormatter.formatIdr(section?.total ?: 0.0)).build()
        }

        fun fromPaymentFif(source: PaymentTransaction) = fromPaymentJaldezo(source)

        fun fromPaymentMaucash(source: PaymentTransaction) = fromPaymentJaldezo(source)

        fun fromPaymentTaf(source: PaymentTransaction) = fromPaymentJaldezo(source)

        /**
         * Every balance-only path ends here. Changing it changes all three installment billers and
         * the empty-split case.
         */
        private fun fromPaymentJaldezo(source: PaymentTransaction) =
            PaymentBuilder().addJaldezo(CurrencyFormatter.formatIdr(source.totalPrice)).build()
    }
}
