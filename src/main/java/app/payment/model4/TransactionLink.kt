/*
 * Lets a history transaction's link travel in a Parcel: writeToParcel writes rel and then href as
 * two strings, and CREATOR reads them back in that same order.
 */
package app.payment.model4

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/** A link of a history transaction: its relation name and the address it points at. */
data class TransactionLink(
    @field:Json(name = "rel") val rel: String? = null,
    @field:Json(name = "href") val href: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(rel)
        dest.writeString(href)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionLink> = object : Parcelable.Creator<TransactionLink> {
            // Reads rel before href, matching writeToParcel; changing the order on either side
            // would swap the two fields.
            override fun createFromParcel(source: Parcel) = TransactionLink(source.readString(), source.readString())
            override fun newArray(size: Int) = arrayOfNulls<TransactionLink>(size)
        }
    }
}
