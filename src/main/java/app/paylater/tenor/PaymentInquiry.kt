/*
 * Carries a payment inquiry's identifiers, amounts, transaction type, optional discount pair and
 * coupon code between Android components through a Parcel. writeToParcel writes the fields in
 * declaration order and CREATOR reads them back in that same order, so the two must change
 * together.
 */
package app.paylater.tenor

import android.os.Parcel
import android.os.Parcelable

data class PaymentInquiry(
    val inquiryId: String,
    val productCode: String,
    val totalAmount: Double,
    val tipAmount:String,
    val transType: String,
    val farePrice: Double,
    val discountPaymentCode:Pair<Double, String>?,
    val couponCode: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PaymentInquiry> {
        /**
         * The four non-null strings are asserted with !!, so a parcel holding null in those slots
         * throws here; the discount pair travels as a Serializable and is cast back unchecked.
         */
        override fun createFromParcel(parcel: Parcel): PaymentInquiry {
            return PaymentInquiry(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readSerializable() as Pair<Double, String>?,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PaymentInquiry?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(inquiryId)
        parcel.writeString(productCode)
        parcel.writeDouble(totalAmount)
        parcel.writeString(tipAmount)
        parcel.writeString(transType)
        parcel.writeDouble(farePrice)
        parcel.writeSerializable(discountPaymentCode)
        parcel.writeString(couponCode)
    }

    override fun describeContents(): Int {
        return 0
    }
}
