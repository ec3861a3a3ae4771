/*
 * Describes one transaction row and makes it Parcelable, keeping both the raw Double amount and
 * its display string, plus a status label and a BadgeColor. Writing and reading follow the same
 * six-step order, with typed calls at fixed positions, so writeToParcel and createFromParcel must
 * change together.
 */
package com.payment.app.ui.qristransactiondetail.model

import android.os.Parcel
import android.os.Parcelable
import app.resources.styles.BadgeColor
import app.strings.StringDecoder

data class TransactionRecord(
    val title: String,
    val dateTime: String,
    val amount: Double,
    val amountFormated: String,
    val statusTitle: String,
    val statusColor: BadgeColor
) : Parcelable {
    override fun describeContents() = 0

    override fun toString(): String {
        return StringDecoder.decode("56106") + title + StringDecoder.decode("56107") + dateTime +
            StringDecoder.decode("56108") + amount + StringDecoder.decode("56109") + amountFormated +
            StringDecoder.decode("56110") + statusTitle + StringDecoder.decode("56111") + statusColor + ")"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(title)
            writeString(dateTime)
            // The amount is written as a raw double in third place; readDouble must stay third on
            // the read side, or every string after it would be misread.
            writeDouble(amount)
            writeString(amountFormated)
            writeString(statusTitle)
            // BadgeColor goes in as its constant name and comes back through valueOf.
            writeString(statusColor.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<TransactionRecord> {
        override fun createFromParcel(parcel: Parcel): TransactionRecord {
            return TransactionRecord(
                title = parcel.readString()!!,
                dateTime = parcel.readString()!!,
                amount = parcel.readDouble(),
                amountFormated = parcel.readString()!!,
                statusTitle = parcel.readString()!!,
                statusColor = BadgeColor.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<TransactionRecord?> {
            return arrayOfNulls(size)
        }
    }
}
