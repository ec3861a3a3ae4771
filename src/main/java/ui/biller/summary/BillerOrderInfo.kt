/*
 * Carries seven string fields that describe a biller order so they can move between Android
 * components as a Parcelable. writeToParcel writes the fields in declaration order, and CREATOR
 * reads them back in that same order, so the two sides must change together.
 */
package ui.biller.summary

import android.os.Parcel
import android.os.Parcelable

data class BillerOrderInfo(
    val billerId: String,
    val orderNo: String,
    val trxId: String,
    val contractNo: String,
    val periodOfMonths: String,
    val productName: String,
    val productShortName: String
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in createFromParcel exactly, because reordering
     * either side silently swaps field values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(billerId)
        parcel.writeString(orderNo)
        parcel.writeString(trxId)
        parcel.writeString(contractNo)
        parcel.writeString(periodOfMonths)
        parcel.writeString(productName)
        parcel.writeString(productShortName)
    }

    companion object CREATOR : Parcelable.Creator<BillerOrderInfo> {
        override fun createFromParcel(parcel: Parcel): BillerOrderInfo {
            // Each readString is asserted non-null with !!, so a parcel holding a null string
            // throws a NullPointerException here.
            return BillerOrderInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BillerOrderInfo?> {
            return arrayOfNulls(size)
        }

    }
}
