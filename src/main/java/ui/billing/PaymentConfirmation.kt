/*
 * Holds three string fields of a payment confirmation that Moshi can map from JSON through the
 * declared field names, and that can move between Android components as a Parcelable.
 * writeToParcel writes the fields in declaration order and ParcelCreator reads them back in that
 * same order, so the two must change together. equals and hashCode use the same three fields.
 */
package ui.billing

import android.os.Parcel
import android.os.Parcelable
import app.strings.StringDecoder
import com.squareup.moshi.Json

data class PaymentConfirmation(
    @field:Json(name = "paymentInfo")
    val paymentInfo: String,

    @field:Json(name = "confirmationDetail")
    val confirmationDetail: String,

    @field:Json(name = "bundleData")
    val bundleData: String
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentConfirmation> = ParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) return true

        if(other !is PaymentConfirmation) return false

        if(paymentInfo != other.paymentInfo) return false

        if(confirmationDetail != other.confirmationDetail) return false

        if(bundleData != other.bundleData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = paymentInfo.hashCode()
        // Each step multiplies the running hash by 31 before adding the next field's hash, so
        // equal field values in a different order give a different result.
        result = 31 * result + confirmationDetail.hashCode()
        result = 31 * result + bundleData.hashCode()
        return result
    }

    /**
     * Joins decoded label text with each field value and closes with a parenthesis.
     */
    override fun toString(): String {
        return StringDecoder.decode("23412") + paymentInfo + StringDecoder.decode("23413") + confirmationDetail +
            StringDecoder.decode("23414") + bundleData + ")"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentInfo)
        parcel.writeString(confirmationDetail)
        parcel.writeString(bundleData)
    }

    class ParcelCreator : Parcelable.Creator<PaymentConfirmation> {
        /**
         * Reads must follow the write order in writeToParcel; a null string read from the parcel
         * makes the non-null assertion throw.
         */
        override fun createFromParcel(source: Parcel): PaymentConfirmation {
            return PaymentConfirmation(
                paymentInfo = source.readString()!!,
                confirmationDetail = source.readString()!!,
                bundleData = source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PaymentConfirmation?> {
            return arrayOfNulls(size)
        }
    }
}
