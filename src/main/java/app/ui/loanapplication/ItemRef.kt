/*
 * Pairs an integer id with a name so Android can pass it between components as a Parcelable.
 */
package app.ui.loanapplication

import android.os.Parcel
import android.os.Parcelable
import app.strings.StringDecoder

data class ItemRef(
    val id: Int,
    val name: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemRef> = ItemRefCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun toString(): String {
        return StringDecoder.getDecodedStringCached("35882") + id + StringDecoder.getDecodedStringCached("35883") + name + ")"
    }

    class ItemRefCreator : Parcelable.Creator<ItemRef> {
        /**
         * Reads fields in the order writeToParcel writes them, id then name; a null name throws.
         */
        override fun createFromParcel(parcel: Parcel) = ItemRef(parcel.readInt(), parcel.readString()!!)

        override fun newArray(size: Int): Array<ItemRef?> {
            return arrayOfNulls(size)
        }
    }
}
