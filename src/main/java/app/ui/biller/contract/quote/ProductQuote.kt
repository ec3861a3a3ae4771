/*
 * Holds a product quote as a Parcelable data class. Its six fields are written to a Parcel by hand
 * and read back by the nested creator in the same order.
 */
package app.ui.biller.contract.quote

import android.os.Parcel
import android.os.Parcelable

data class ProductQuote(
    val productCode: String,
    val productName: String,
    val contractNumber: String,
    val inquiryId: Int,
    val paidAmount: Double,
    val margin: Double
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel. Adding, removing or
     * reordering a field here without the same change there puts values into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productCode)
        parcel.writeString(productName)
        parcel.writeString(contractNumber)
        parcel.writeInt(inquiryId)
        parcel.writeDouble(paidAmount)
        parcel.writeDouble(margin)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ProductQuote> = ProductQuoteCreator()
    }

    class ProductQuoteCreator : Parcelable.Creator<ProductQuote> {
        override fun createFromParcel(parcel: Parcel): ProductQuote {
            // Each !! throws if the parcel holds a null string at that slot. Parcels written by
            // writeToParcel never do, because all three properties are non-null.
            return ProductQuote(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<ProductQuote?> {
            return arrayOfNulls(size)
        }

    }
}
