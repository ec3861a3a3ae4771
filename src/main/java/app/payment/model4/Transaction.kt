/*
 * Holds one transaction read from JSON through Moshi field names and carries it between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel are a matched pair that
 * must stay in step: ten leading strings, then the optional link block, then product and
 * totalType. Nested links are written and read through TransactionLink's own parcel methods, so
 * that class's write and read order must match as well. The extra getters only return existing
 * properties.
 */
package app.payment.model4

import android.os.Parcel
import android.os.Parcelable
import app.strings.StringLookup
import com.squareup.moshi.Json

data class Transaction(
    @field:Json(name = "id") val id: String? = null,
    @field:Json(name = "type") val type: String? = null,
    @field:Json(name = "transactionNumber") val transactionNumber: String? = null,
    @field:Json(name = "referenceNumber") val referenceNumber: String? = null,
    @field:Json(name = "title") val title: String? = null,
    @field:Json(name = "dateTime") val dateTime: String? = null,
    @field:Json(name = "amount") val amount: String? = null,
    @field:Json(name = "amountFormatted") val amountFormatted: String? = null,
    @field:Json(name = "status") val status: String? = null,
    @field:Json(name = "statusTitle") val statusTitle: String? = null,
    @field:Json(name = "links") val links: List<TransactionLink>? = null,
    @field:Json(name = "product") val product: String? = null,
    @field:Json(name = "totalType") val totalType: String? = null,
) : Parcelable {
    /**
     * Returns the same list reference held in links, not a copy; the three getters below do the
     * same for their fields.
     */
    val linkList: List<TransactionLink>?
        get() = this.links

    val totalTypeValue: String?
        get() = this.totalType

    val transactionNumberValue: String?
        get() = this.transactionNumber

    val productValue: String?
        get() = this.product

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Transaction> = object : Parcelable.Creator<Transaction> {
            // Reads values by position, matching writeToParcel. The constructor's parameter order
            // decides which field each readString fills, so reordering either the parameters or
            // the writes shifts every later value.
            override fun createFromParcel(`in`: Parcel): Transaction {
                return Transaction(
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    if (`in`.readInt() == 0) null else {
                        // This is the count written by writeToParcel, and it serves as the list's
                        // initial capacity. A list written empty comes back as an empty list, not
                        // null, because its flag is 1.
                        val i = `in`.readInt()
                        val tls: MutableList<TransactionLink> =
                            ArrayList<TransactionLink>(i)
                        // The range is half-open, so a count of 2 reads j = 0 and 1. Each link
                        // consumes all of its own fields before the next one starts.
                        for (j in 0..<i) {
                            tls.add(TransactionLink.CREATOR.createFromParcel(`in`))
                        }
                        tls
                    },
                    `in`.readString(),
                    `in`.readString()
                )
            }

            override fun newArray(size: Int): Array<Transaction?> {
                return arrayOfNulls<Transaction>(size)
            }
        }
    }

    /**
     * Joins lookup labels with each field; links is rendered by the list's own toString, and null
     * fields print as "null".
     */
    override fun toString(): String {
        return StringLookup.get("18713") + id + StringLookup.get("18714") + type + StringLookup.get("18715") + transactionNumber + StringLookup.get("18716") + referenceNumber + StringLookup.get("18717") + title + StringLookup.get("18718") + dateTime + StringLookup.get("18719") + amount + StringLookup.get("18720") + amountFormatted + StringLookup.get("18721") + status + StringLookup.get("18722") + statusTitle + StringLookup.get("18723") + links + StringLookup.get("18724") + product + StringLookup.get("18725") + totalType + ")"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type)
        dest.writeString(transactionNumber)
        dest.writeString(referenceNumber)
        dest.writeString(title)
        dest.writeString(dateTime)
        dest.writeString(amount)
        dest.writeString(amountFormatted)
        dest.writeString(status)
        dest.writeString(statusTitle)
        // Presence flag first, then the count and each link
        if (links == null) {
            // A flag of 0 tells createFromParcel to skip the count and pass null for links.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, two links write 1, then 2, then each link's fields in turn, and the
            // reader consumes them in the same order.
            dest.writeInt(links.size)
            for (i in links.indices) {
                val parcelable: Parcelable = links[i]
                parcelable.writeToParcel(dest, flags)
            }
        }
        // These two come after the link block, matching the final two readString calls in
        // createFromParcel.
        dest.writeString(product)
        dest.writeString(totalType)
    }
}
