/*
 * Holds one typed detail line with a title and a preformatted amount, and lets it travel between
 * Android components through a Parcel; writeToParcel and createFromParcel must keep the same
 * three-field order.
 */
package com.payment.app.ui.qristransactiondetail.model

import android.os.Parcel
import android.os.Parcelable
import app.api.model.DetailType
import app.strings.StringDecoder

data class DetailItem(
    val type: DetailType,
    val title: String,
    val amount: String
) : Parcelable {
    override fun describeContents() = 0

    override fun toString(): String {
        return StringDecoder.decode("56325") + type + StringDecoder.decode("56326") + title +
            StringDecoder.decode("56327") + amount + ")"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The enum goes in by name so createFromParcel can rebuild it with valueOf, which
            // throws if the name matches no DetailType constant.
            writeString(type.name)
            writeString(title)
            writeString(amount)
        }
    }

    companion object CREATOR : Parcelable.Creator<DetailItem> {
        override fun createFromParcel(parcel: Parcel): DetailItem {
            return DetailItem(
                type = DetailType.valueOf(parcel.readString()!!),
                title = parcel.readString()!!,
                amount = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DetailItem?> {
            return arrayOfNulls(size)
        }
    }

}
