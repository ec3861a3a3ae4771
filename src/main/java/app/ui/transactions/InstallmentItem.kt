/*
 * Describes one installment line for display, with five text fields and two integer colours for
 * its status, and makes it Parcelable. writeToParcel and the Parcel constructor must keep the same
 * order, five strings then two ints, or values land in the wrong fields.
 */
package app.ui.transactions

import android.os.Parcel
import android.os.Parcelable

data class InstallmentItem(
    val title: String,
    val dateTime: String,
    val tenor: String,
    val amount: String,
    val statusTitle: String,
    val statusColor: Int,
    val statusBgColor: Int
) : Parcelable {


    /**
     * Each string read uses !!, so a null string in the parcel throws NullPointerException here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(dateTime)
        parcel.writeString(tenor)
        parcel.writeString(amount)
        parcel.writeString(statusTitle)
        parcel.writeInt(statusColor)
        parcel.writeInt(statusBgColor)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InstallmentItem> {
        override fun createFromParcel(parcel: Parcel): InstallmentItem = InstallmentItem(parcel)
        override fun newArray(size: Int): Array<InstallmentItem?> = arrayOfNulls(size)
    }

}
