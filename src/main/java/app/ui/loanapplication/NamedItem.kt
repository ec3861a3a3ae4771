/*
 * Pairs an integer id with a name and parcels them as an int followed by a string.
 */
package app.ui.loanapplication

import android.os.Parcel
import android.os.Parcelable

data class NamedItem(
    val id: Int,
    val name: String


) : Parcelable  {
    /**
     * Reading mirrors writeToParcel's order, and the name is forced non-null, so a string must
     * have been written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates this companion through its CREATOR name to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<NamedItem> {
        override fun createFromParcel(parcel: Parcel): NamedItem {
            return NamedItem(parcel)
        }

        override fun newArray(size: Int): Array<NamedItem?> {
            return arrayOfNulls(size)
        }
    }




}
