/*
 * Carries a title, value and key triple that can pass through a Parcel; the CREATOR reads the
 * fields back in the exact order writeToParcel writes them, so reordering only one side would swap
 * the strings.
 */
package com.payment.app.ui.qristransactiondetail.model

import android.os.Parcel
import android.os.Parcelable
import app.strings.StringDecoder

data class KeyValueItem(
    val title: String,
    val value: String,
    val key: String
) : Parcelable{
    override fun describeContents() = 0

    override fun toString(): String {
        return StringDecoder.decode("56542") + title + StringDecoder.decode("56543") + value +
            StringDecoder.decode("56544") + key + ")"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(title)
            writeString(value)
            writeString(key)
        }
    }

    companion object CREATOR : Parcelable.Creator<KeyValueItem> {
        /**
         * Each readString is forced non-null with !!, so a parcel holding null for any field fails
         * here with a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): KeyValueItem {
            return KeyValueItem(
                title = parcel.readString()!!,
                value = parcel.readString()!!,
                key = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<KeyValueItem?> {
            return arrayOfNulls(size)
        }
    }
}
