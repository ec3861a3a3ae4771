/*
 * Pairs an integer id with a name and makes the pair Parcelable, so it can be passed through
 * Android Parcels.
 */
package app.ui.loanapplication

import android.os.Parcel
import android.os.Parcelable
import app.strings.StringDecoder

data class IdName(val id: Int, val name: String) : Parcelable {

    override fun toString(): String {
        return "${StringDecoder.getDecodedStringCached("33712")}$id${StringDecoder.getDecodedStringCached("33713")}$name)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<IdName> {
        override fun createFromParcel(parcel: Parcel): IdName {
            // Reads fields in the order writeToParcel wrote them, id then name. The !! throws if
            // the stored name is null.
            return IdName(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<IdName?> {
            return arrayOfNulls(size)
        }
    }
}
