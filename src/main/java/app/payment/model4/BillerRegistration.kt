/*
 * Holds one biller registration record in eleven mutable properties. Moshi maps each property from
 * the JSON key named in its @Json annotation, and Android can pass the record between components
 * as a Parcelable. The Parcel constructor and writeToParcel must read and write the fields in the
 * same fixed order. equals, hashCode and toString each cover all eleven fields.
 */
package app.payment.model4

import android.os.Parcel
import android.os.Parcelable

import app.strings.StringLookup

import com.squareup.moshi.Json

/**
 * Only message, referenceProductCode and totalMonth may be null. Every other String is non-null,
 * and the Parcel constructor enforces that when it reads them back.
 */
data class BillerRegistration(
    @Json(name = "id") var id: Long,
    @Json(name = "status") var status: String,
    @Json(name = "message") var message: String?,
    @Json(name = "beneficiaryNumber") var beneficiaryNumber: String,
    @Json(name = "referenceNumberPartner") var referenceNumberPartner: String,
    @Json(name = "referenceProductCode") var referenceProductCode: String?,
    @Json(name = "billerProductCode") var billerProductCode: String,
    @Json(name = "billerProductName") var billerProductName: String,
    @Json(name = "productCategory") var productCategory: String,
    @Json(name = "registUrl") var registUrl: String,
    @Json(name = "totalMonth") var totalMonth: String?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillerRegistration> = object : Parcelable.Creator<BillerRegistration> {
            override fun createFromParcel(source: Parcel) = BillerRegistration(source)
            // Returns an array of the requested size filled with nulls, which the caller then
            // fills.
            override fun newArray(size: Int) = arrayOfNulls<BillerRegistration>(size)
        }

        /**
         * Builds a new instance from the source's current values. The copy holds the same String
         * references, so reassigning a var on the copy leaves the source unchanged.
         */
        fun from(source: BillerRegistration) = BillerRegistration(
            source.id, source.status, source.message,
            source.beneficiaryNumber, source.referenceNumberPartner, source.referenceProductCode,
            source.billerProductCode, source.billerProductName, source.productCategory,
            source.registUrl, source.totalMonth
        )
    }

    /**
     * Reads a Long and then ten Strings in the order writeToParcel writes them. Each `!!` throws
     * NullPointerException if a required field comes back null. Any reordering or added field must
     * be made in both places.
     */
    constructor(source: Parcel) : this(
        source.readLong(),
        source.readString()!!,
        source.readString(),
        source.readString()!!,
        source.readString()!!,
        source.readString(),
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()
    )

    /**
     * Returning 0 means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * The write order here is the contract the Parcel constructor depends on. Swapping two writes
     * would silently load one field's value into another.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeString(status)
        writeString(message)
        writeString(beneficiaryNumber)
        writeString(referenceNumberPartner)
        writeString(referenceProductCode)
        writeString(billerProductCode)
        writeString(billerProductName)
        writeString(productCategory)
        writeString(registUrl)
        writeString(totalMonth)
    }

    /**
     * Two records are equal only if all eleven fields match. For the nullable fields, null matches
     * only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true;
        if (other !is BillerRegistration) return false;

        if (this.id != other.id) return false;
        if (this.status != other.status) return false;
        if (this.message != other.message) return false;
        if (this.beneficiaryNumber != other.beneficiaryNumber) return false;
        if (this.referenceNumberPartner != other.referenceNumberPartner) return false;
        if (this.referenceProductCode != other.referenceProductCode) return false;
        if (this.billerProductCode != other.billerProductCode) return false;
        if (this.billerProductName != other.billerProductName) return false;
        if (this.productCategory != other.productCategory) return false;
        if (this.registUrl != other.registUrl) return false;
        if (this.totalMonth != other.totalMonth) return false;

        return true;
    }

    override fun hashCode(): Int {
        // Folds each field into the result as 31 × result + field hash, and a null field adds 0.
        // For example, id = 1 starts the result at 1, and a status hash of h gives 31 + h before
        // the next field. The result always agrees with equals.
        var result = id.hashCode();

        result = 31 * result + status.hashCode();
        result = 31 * result + (message?.hashCode() ?: 0);
        result = 31 * result + beneficiaryNumber.hashCode();
        result = 31 * result + referenceNumberPartner.hashCode();
        result = 31 * result + (referenceProductCode?.hashCode() ?: 0);
        result = 31 * result + billerProductCode.hashCode();
        result = 31 * result + billerProductName.hashCode();
        result = 31 * result + productCategory.hashCode();
        result = 31 * result + registUrl.hashCode();
        result = 31 * result + (totalMonth?.hashCode() ?: 0);

        return result;
    }

    /**
     * Alternates label text looked up from StringLookup with each field's value and ends with ")".
     * A null field appears as the text "null".
     */
    override fun toString() = "${StringLookup.getDecodedStringCached("18231")}${id}${StringLookup.getDecodedStringCached("18232")}${status}${StringLookup.getDecodedStringCached("18233")}${message}${StringLookup.getDecodedStringCached("18234")}${beneficiaryNumber}${StringLookup.getDecodedStringCached("18235")}${referenceNumberPartner}${StringLookup.getDecodedStringCached("18236")}${referenceProductCode}${StringLookup.getDecodedStringCached("18237")}${billerProductCode}${StringLookup.getDecodedStringCached("18238")}${billerProductName}${StringLookup.getDecodedStringCached("18239")}${productCategory}${StringLookup.getDecodedStringCached("18240")}${registUrl}${StringLookup.getDecodedStringCached("18241")}${totalMonth})"
}
