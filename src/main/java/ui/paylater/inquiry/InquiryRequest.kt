/*
 * Holds a product code, amount, inquiry id and optional promotion codes as a Parcelable, so it can
 * be written into a Parcel and rebuilt from one.
 */
package ui.paylater.inquiry

import android.os.Parcel
import android.os.Parcelable

data class InquiryRequest(
    val productCode: String,
    val amount: Double,
    val inquiryId: String,
    val promotionCodes: String? = null
) : Parcelable {

    /**
     * Reads the fields in the same order that writeToParcel writes them. Changing only one of the
     * two orders would assign values to the wrong fields. A null promotionCodes comes back as
     * null.
     */
    constructor(parcel: Parcel) : this(
        productCode = parcel.readString()!!,
        amount = parcel.readDouble(),
        inquiryId = parcel.readString()!!,
        promotionCodes = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productCode)
        parcel.writeDouble(amount)
        parcel.writeString(inquiryId)
        parcel.writeString(promotionCodes)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InquiryRequest> {
            override fun createFromParcel(parcel: Parcel): InquiryRequest {
                return InquiryRequest(parcel)
            }

            override fun newArray(size: Int): Array<InquiryRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
