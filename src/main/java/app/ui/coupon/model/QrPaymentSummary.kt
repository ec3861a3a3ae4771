/*
 * Carries a payment request's merchant id, nns and total price between Android components as a
 * Parcelable. The from factory builds it from the request's QR data, and writeToParcel and CREATOR
 * must handle the three fields in the same order.
 */
package app.ui.coupon.model

import android.os.Parcel
import android.os.Parcelable
import app.strings.StringLookup
import app.ui.payment.qr.PaymentRequest

class QrPaymentSummary(
    val merchantId: String,
    val nns: String,
    val totalPrice: Double
) : Parcelable {
    companion object {
        /**
         * If the merchant is absent, both merchantId and nns fall back to the same looked-up
         * string. A missing transaction amount becomes 0.0.
         */
        fun from(source: PaymentRequest): QrPaymentSummary {
            val merchant = source.qrData.merchant
            return QrPaymentSummary(
                merchantId = merchant?.merchantId ?: StringLookup.resolve("52594"),
                nns = merchant?.acquirerNns ?: StringLookup.resolve("52594"),
                totalPrice = source.qrData.transactionAmount ?: 0.0
            )
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<QrPaymentSummary> {
            override fun createFromParcel(parcel: Parcel): QrPaymentSummary {
                // Fields are read back in write order: merchantId, nns, totalPrice. The !! throws
                // if a string came back null.
                return QrPaymentSummary(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<QrPaymentSummary?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Changing this order breaks createFromParcel.
        parcel.writeString(merchantId)
        parcel.writeString(nns)
        parcel.writeDouble(totalPrice)
    }
}
