/*
 * Carries an order number and an installment count between Android components as a Parcelable.
 * writeToParcel writes the string and then the int, and CREATOR reads them back in that same
 * order; the default order number comes from a decoded-string lookup.
 */
package app.ui.installment

import android.os.Parcel
import android.os.Parcelable
import app.strings.StringDecoder

data class InstallmentOrder(
    val orderNumber: String = StringDecoder.getDecodedStringCached("44177"),
    val installment: Int = 0
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderNumber)
        parcel.writeInt(installment)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InstallmentOrder> {
            override fun createFromParcel(parcel: Parcel): InstallmentOrder {
                // Reads follow writeToParcel's order, and !! throws if the string slot read back
                // is null.
                return InstallmentOrder(parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<InstallmentOrder?> {
                return arrayOfNulls(size)
            }
        }
    }
}
