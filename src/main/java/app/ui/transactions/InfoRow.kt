/*
 * Holds a titled text value and a flag for whether it can be copied. It is Parcelable because
 * writeToParcel and the Parcel constructor handle the fields in the same order.
 */
package app.ui.transactions

import android.os.Parcel
import android.os.Parcelable

data class InfoRow(
    val title: String,
    val value: String,
    val isCopyable: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(value)
        // The Boolean is stored as an int, and any nonzero value reads back as true.
        parcel.writeInt(if (isCopyable) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InfoRow> {
        override fun createFromParcel(parcel: Parcel): InfoRow = InfoRow(parcel)
        override fun newArray(size: Int): Array<InfoRow?> = arrayOfNulls(size)
    }
}
