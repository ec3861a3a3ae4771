/*
 * Holds one payment entry that Moshi fills from JSON using the @Json key names, with all thirteen
 * fields as nullable strings that default to null. The class is Parcelable, so it can be written
 * to a Parcel and rebuilt from one. writeToParcel writes every field in declaration order, and
 * PaymentRecordCreator reads them back in that same order, so the two must change together.
 * toString joins each field value with a label fetched from StringDecoder.
 */
package app.payment.model4

import android.os.Parcel
import android.os.Parcelable

import app.strings.StringDecoder

import com.squareup.moshi.Json

data class PaymentRecord(

    @Json(name = "id")
    val id: String? = null,

    @Json(name = "product")
    val product: String? = null,

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "amountFormatted")
    val amountFormatted: String? = null,

    @Json(name = "total")
    val total: String? = null,

    @Json(name = "status")
    val status: String? = null,

    @Json(name = "statusTitle")
    val statusTitle: String? = null,

    /**
     * Already formatted timestamp string
     */
    @Json(name = "timestampFormatted")
    val timestampFormatted: String? = null,

    @Json(name = "selfHref")
    val selfHref: String? = null,

    /**
     * Raw createdAt (optional)
     */
    @Json(name = "createdAt")
    val createdAt: String? = null,

    @Json(name = "transactionNumber")
    val transactionNumber: String? = null,

    @Json(name = "referenceNumber")
    val referenceNumber: String? = null,

    @Json(name = "phoneNumber")
    val phoneNumber: String? = null

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentRecord> = PaymentRecordCreator()
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * This returns the transactionNumber field itself, as getTransactionNumberCopy below also
     * does. Because strings are immutable, callers cannot change the record through it.
     */
    fun readTransactionNumber(): String? {
        return transactionNumber
    }

    fun getPhoneNumberCopy(): String? {
        return phoneNumber
    }

    fun getTransactionNumberCopy(): String? {
        return transactionNumber
    }

    fun getReferenceNumber2(): String? {
        return referenceNumber
    }

    /**
     * Each label comes from a cached StringDecoder lookup keyed by its number, and the result ends
     * with ")". StringBuilder appends a null field as the text "null".
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.getDecodedStringCached("19073"))
        sb.append(this.id)
        sb.append(StringDecoder.getDecodedStringCached("19074"))
        sb.append(this.product)
        sb.append(StringDecoder.getDecodedStringCached("19075"))
        sb.append(this.title)
        sb.append(StringDecoder.getDecodedStringCached("19076"))
        sb.append(this.amountFormatted)
        sb.append(StringDecoder.getDecodedStringCached("19077"))
        sb.append(this.total)
        sb.append(StringDecoder.getDecodedStringCached("19078"))
        sb.append(this.status)
        sb.append(StringDecoder.getDecodedStringCached("19079"))
        sb.append(this.statusTitle)
        sb.append(StringDecoder.getDecodedStringCached("19080"))
        sb.append(this.timestampFormatted)
        sb.append(StringDecoder.getDecodedStringCached("19081"))
        sb.append(this.selfHref)
        sb.append(StringDecoder.getDecodedStringCached("19082"))
        sb.append(this.createdAt)
        sb.append(StringDecoder.getDecodedStringCached("19083"))
        sb.append(this.transactionNumber)
        sb.append(StringDecoder.getDecodedStringCached("19084"))
        sb.append(this.referenceNumber)
        sb.append(StringDecoder.getDecodedStringCached("19085"))
        sb.append(this.phoneNumber)
        sb.append(")")
        return sb.toString()
    }

    /**
     * The order here is a contract with PaymentRecordCreator: swapping two writes would put, for
     * example, the title value into product when the record is read back. Null fields are written
     * as null and come back as null, and flags is not used.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(product)
        dest.writeString(title)
        dest.writeString(amountFormatted)
        dest.writeString(total)
        dest.writeString(status)
        dest.writeString(statusTitle)
        dest.writeString(timestampFormatted)
        dest.writeString(selfHref)
        dest.writeString(createdAt)
        dest.writeString(transactionNumber)
        dest.writeString(referenceNumber)
        dest.writeString(phoneNumber)
    }
}
