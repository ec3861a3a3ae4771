/*
 * Packs a title and its value into a Parcel and rebuilds them from one. The creator reads the two
 * strings in the same order that writeToParcel writes them.
 */
package app.history.ui.transaction

import android.os.Parcel
import android.os.Parcelable

import app.strings.StringDecoder

/**
 * Data class of title and its value.
 */
data class TitledValue(
        val title: String,
        val value: String
): Parcelable {
    companion object CREATOR: Parcelable.Creator<TitledValue> {
        override fun createFromParcel(parcel: Parcel): TitledValue {
            // Reads the title, then the value, to match writeToParcel. The !! throws if the parcel
            // holds a null string.
            return TitledValue(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TitledValue?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // Returns 0 because the object holds no file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.let {
            it.writeString(title)
            it.writeString(value)
        }
    }

    override fun toString(): String {
        return StringBuilder().apply {
            append(StringDecoder.decode("26929"))
            append(title)
            append(StringDecoder.decode("26930"))
            append(value)
            append(")")
        }.toString()
    }
}
