/*
 * Holds the image resource, title and description for one onboarding slide, and writes them into a
 * Parcel so a slide can be passed inside fragment arguments.
 */
package com.mobile.feature.main.ui.onboarding.model

import android.os.Parcel
import android.os.Parcelable
import app.strings.StringDecoder

data class SlideData(
    val img: Int, val title: String = StringDecoder.getDecodedStringCached("49279"),
    val description: String = StringDecoder.getDecodedStringCached("49279")
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SlideData> {
        /**
         * Reads the fields in the same order writeToParcel writes them: an int, then two strings.
         * A null string fails the !! assertion.
         */
        override fun createFromParcel(parcel: Parcel): SlideData = SlideData(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<SlideData?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(img)
        parcel.writeString(title)
        parcel.writeString(description)
    }
}
