/*
 * Builds a parcelable pair of reference code and total price from a bill payment request. The
 * reference code is always the request's product code, while the price comes from amountToPay for
 * one product code resolved through StringLookup and from farePrice for every other code.
 * writeToParcel and SummaryCreator have to agree on field order: the string first, then the
 * double.
 */
package app.ui.checkout.model

import android.os.Parcel
import android.os.Parcelable
import app.strings.StringLookup
import ui.billing.BillPaymentRequest

class PaymentSummary(
    val referenceCode: String,
    val totalPrice: Double
) : Parcelable {

    companion object {
        fun from(source: BillPaymentRequest): PaymentSummary {
            return when (source.productCode) {
                // The key is resolved on each call and compared with the request's product code;
                // only a match takes amountToPay.
                StringLookup.getDecodedStringCached("39739") -> {
                    PaymentSummary(
                        referenceCode = source.productCode,
                        totalPrice = source.amountToPay,
                    )
                }
                else -> {
                    PaymentSummary(
                        referenceCode = source.productCode,
                        totalPrice = source.farePrice,
                    )
                }
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentSummary> = SummaryCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(referenceCode)
        dest.writeDouble(totalPrice)
    }

    class SummaryCreator : Parcelable.Creator<PaymentSummary> {
        /**
         * Reads fields in the order writeToParcel wrote them, and the non-null assertion throws if
         * the string read back is null.
         */
        override fun createFromParcel(source: Parcel): PaymentSummary {
            return PaymentSummary(
                referenceCode = source.readString()!!,
                totalPrice = source.readDouble()
            )
        }

        override fun newArray(size: Int): Array<PaymentSummary?> {
            return arrayOfNulls(size)
        }

    }
}
