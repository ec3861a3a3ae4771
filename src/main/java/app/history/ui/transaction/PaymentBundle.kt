/*
 * Bundles three parcelable views of one payment (the list item, the transaction detail and the
 * payment detail) into a single object that can travel through a Parcel. writeToParcel and
 * PaymentBundleCreator share one fixed order: item, then detail, then payment detail.
 * fromPaymentJaldezo builds all three parts from one PaymentTransaction, choosing the factory
 * methods by biller type.
 */
package app.history.ui.transaction

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import app.biller.model.BillerType
import app.payment.model4.PaymentTransaction

data class PaymentBundle(val transactionData: TransactionItem,
                         val transactionDetailData: TransactionDetail,
                         val paymentDetailData: PaymentDetailData) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The three parts are written back to back with no tags or lengths in between. The read order
     * in PaymentBundleCreator must match exactly; swapping two writes would make each reader
     * consume another object's bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            transactionData.writeToParcel(this, flags)
            transactionDetailData.writeToParcel(this, flags)
            paymentDetailData.writeToParcel(this, flags)
        }
    }

    class PaymentBundleCreator : Parcelable.Creator<PaymentBundle> {
        override fun createFromParcel(parcel: Parcel): PaymentBundle {
            // Reads in the order writeToParcel wrote. TransactionItem is restored through the
            // parcelize creator, and the other two parts through their own CREATOR fields.
            return PaymentBundle(
                    parcelableCreator<TransactionItem>().createFromParcel(parcel),
                    TransactionDetail.CREATOR.createFromParcel(parcel),
                    PaymentDetailData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PaymentBundle?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentBundle> = PaymentBundleCreator()

        /**
         * Chooses one family of factories by billerType so all three parts come from the same
         * mapping. For example, InstallmentTaf uses the three Taf factories. Any type outside the
         * three installment cases takes the V2 branch, which also receives billerType.
         */
        fun fromPaymentJaldezo(context: Context, data: PaymentTransaction, billerType: BillerType): PaymentBundle {
            // These are declared without values, so Kotlin's definite-assignment check forces
            // every branch below to set all three before the return.
            val transactionData: TransactionItem
            val transactionDetailData: TransactionDetail
            val paymentDetailData: PaymentDetailData

            if (billerType == BillerType.InstallmentMaucash) {
                transactionData = TransactionItem.fromTransactionMaucash(context, data)
                transactionDetailData = TransactionDetail.fromPaymentMaucash(data)
                paymentDetailData = PaymentDetailData.fromPaymentMaucash(data)
            } else if (billerType == BillerType.InstallmentTaf) {
                transactionData = TransactionItem.fromTransactionTaf(context, data)
                transactionDetailData = TransactionDetail.fromPaymentTaf(data)
                paymentDetailData = PaymentDetailData.fromPaymentTaf(data)
            } else if (billerType == BillerType.InstallmentFif) {
                transactionData = TransactionItem.fromTransactionFif(context, data)
                transactionDetailData = TransactionDetail.fromPaymentFif(data)
                paymentDetailData = PaymentDetailData.fromPaymentFif(data)
            } else {
                transactionData = TransactionItem.fromPaymentBillerV2(context, data, billerType)
                transactionDetailData = TransactionDetail.fromPaymentBillerV2(data, billerType)
                paymentDetailData = PaymentDetailData.fromPaymentBillerUseJaldezoV2(data, billerType)
            }

            return PaymentBundle(transactionData, transactionDetailData, paymentDetailData)
        }
    }

}
