/*
 * Holds one transaction entry that Moshi fills from JSON, with every field nullable and defaulting
 * to null, and lets Android carry it between components through a Parcel. writeToParcel writes the
 * fields in a fixed order, and the CREATOR reads them back in that same order. The links list goes
 * through the parcel as a presence marker, then a count, then each Link written by its own parcel
 * code.
 */
package app.loan.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class TransactionRecord(
    @Json(name = "id") val id: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "transactionNumber") val transactionNumber: String? = null,
    @Json(name = "referenceNumber") val referenceNumber: String? = null, 
    @Json(name = "title") val title: String? = null,
    @Json(name = "dateTime") val dateTime: String? = null,
    @Json(name = "amount") val amount: String? = null,
    @Json(name = "amountFormatted") val amountFormatted: String? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "statusTitle") val statusTitle: String? = null,
    @Json(name = "links") val links: List<Link>? = null,
    @Json(name = "product") val product: String? = null,
    @Json(name = "totalType") val totalType: String? = null
) : Parcelable {
    
    /**
     * These getters return the existing properties under other names.
     */
    fun getLinkList(): List<Link>? = links
    fun getTotalTypeCode(): String? = totalType
    fun getTransactionNo(): String? = transactionNumber
    fun getProductName(): String? = product
    
    /**
     * Android uses this companion to rebuild records from a Parcel, so its read order must match
     * writeToParcel exactly.
     */
    companion object CREATOR : Parcelable.Creator<TransactionRecord> {
        override fun createFromParcel(parcel: Parcel): TransactionRecord {
            return TransactionRecord(
                id = parcel.readString(),
                type = parcel.readString(),
                transactionNumber = parcel.readString(),
                referenceNumber = parcel.readString(),
                title = parcel.readString(),
                dateTime = parcel.readString(),
                amount = parcel.readString(),
                amountFormatted = parcel.readString(),
                status = parcel.readString(),
                statusTitle = parcel.readString(),
                // A zero marker means the list was null; otherwise the size follows
                links = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<Link>(size).apply {
                        repeat(size) {
                            // The non-null assertion throws if Link's creator returns null for an
                            // entry.
                            add(Link.CREATOR.createFromParcel(parcel)!!)
                        }
                    }
                },
                product = parcel.readString(),
                totalType = parcel.readString()
            )
        }
        
        override fun newArray(size: Int): Array<TransactionRecord?> {
            return arrayOfNulls(size)
        }
    }
    
    /**
     * Zero means no special objects such as file descriptors are flattened.
     */
    override fun describeContents(): Int = 0
    
    /**
     * Adding or reordering a field here needs the same change in createFromParcel, or later fields
     * are read from the wrong slots.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(transactionNumber)
        parcel.writeString(referenceNumber)
        parcel.writeString(title)
        parcel.writeString(dateTime)
        parcel.writeString(amount)
        parcel.writeString(amountFormatted)
        parcel.writeString(status)
        parcel.writeString(statusTitle)
        
        // Two links write 1, 2, then both Links, and null writes only 0; an empty list writes 1, 0
        // and reads back as empty rather than null.
        links?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { link -> link.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        
        // These two fields follow the links block, so the reader reaches them only after consuming
        // every Link.
        parcel.writeString(product)
        parcel.writeString(totalType)
    }
}
