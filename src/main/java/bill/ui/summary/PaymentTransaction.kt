/*
 * Holds the display fields of a finished payment and passes them between Android components as a
 * Parcelable. The from() factory maps a PaymentResult into it. The parcel constructor and
 * writeToParcel must read and write the six strings in the same order, because a Parcel holds
 * values by position only.
 */
package bill.ui.summary

import android.os.Parcel
import android.os.Parcelable
import app.core.text2.CurrencyFormatter
import app.bill.model.PaymentResult
import app.strings.StringDecoder

data class PaymentTransaction(
    val id: String?,
    val transactionNumber: String?,
    val referenceNumber: String?,
    val transactionStatus: String?,
    val status: String?,
    val amount: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The write order here mirrors the read order in the secondary constructor, so a new field
     * must go at the same position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(transactionNumber)
        parcel.writeString(referenceNumber)
        parcel.writeString(transactionStatus)
        parcel.writeString(status)
        parcel.writeString(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        fun from(paymentResult: PaymentResult): PaymentTransaction {
            // used in place of any missing text field
            val fallback = StringDecoder.decode("45694")
            // The five text fields take the fallback when null. Amount stays null when missing and
            // is otherwise passed through CurrencyFormatter.formatIdr.
            return PaymentTransaction(
                id = paymentResult.id ?: fallback,
                transactionNumber = paymentResult.transactionNumber ?: fallback,
                referenceNumber = paymentResult.referenceNumber ?: fallback,
                transactionStatus = paymentResult.transactionStatus ?: fallback,
                status = paymentResult.status ?: fallback,
                amount = paymentResult.amount?.let { CurrencyFormatter.formatIdr(it) }
            )
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentTransaction> {
            override fun createFromParcel(parcel: Parcel): PaymentTransaction {
                return PaymentTransaction(parcel)
            }

            // The returned array starts with every slot null, and the caller fills the slots in.
            override fun newArray(size: Int): Array<PaymentTransaction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
