/*
 * Describes a stored product entry for a beneficiary, read from JSON through Moshi and passed
 * between Android components as a Parcelable. writeToParcel writes the ten fields in declaration
 * order and RecordCreator reads them back in the same order, so the two must change together.
 * setData builds a copy in which each null optional string becomes one fallback value from
 * StringLookup. Equality, hashing and toString cover all ten fields.
 */
package app.payment.model4

import android.os.Parcel
import android.os.Parcelable
import app.strings.StringLookup
import com.squareup.moshi.Json

data class ProductRecord(
    @Json(name="createdAt") var createdAt: String,
    @Json(name="updatedAt") var updatedAt: String,
    @Json(name="id") var id: String,
    @Json(name="userId") var userId: Long,
    @Json(name="productCode") var productCode: String?,
    @Json(name="productName") var productName: String,
    @Json(name="productCategoryCode") var productCategoryCode: String?,
    @Json(name="providerCode") var providerCode: String?,
    @Json(name="beneficiaryNumber") var beneficiaryNumber: String,
    @Json(name="beneficiaryName") var beneficiaryName: String?
) : Parcelable {

    /**
     * Returns 0 because no special objects such as file descriptors are written, so no content
     * flags are reported.
     */
    override fun describeContents(): Int = 0

    /**
     * Compares all ten fields in order and returns false at the first mismatch; two nullable
     * fields are equal when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductRecord) return false

        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        if (id != other.id) return false
        if (userId != other.userId) return false
        if (productCode != other.productCode) return false
        if (productName != other.productName) return false
        if (productCategoryCode != other.productCategoryCode) return false
        if (providerCode != other.providerCode) return false
        if (beneficiaryNumber != other.beneficiaryNumber) return false
        if (beneficiaryName != other.beneficiaryName) return false

        return true
    }

    /**
     * Folds the fields with a factor of 31 in declaration order, and a nullable field adds 0 when
     * null, which keeps hashing consistent with equals; Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = createdAt.hashCode()
        result = 31 * result + updatedAt.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + (productCode?.hashCode() ?: 0)
        result = 31 * result + productName.hashCode()
        result = 31 * result + (productCategoryCode?.hashCode() ?: 0)
        result = 31 * result + (providerCode?.hashCode() ?: 0)
        result = 31 * result + beneficiaryNumber.hashCode()
        result = 31 * result + (beneficiaryName?.hashCode() ?: 0)
        return result
    }

    /**
     * Labels are looked up in StringLookup by consecutive keys, one before each field value.
     */
    override fun toString(): String {
        return StringLookup.getDecodedStringCached("22789") + createdAt +
                StringLookup.getDecodedStringCached("22790") + updatedAt +
                StringLookup.getDecodedStringCached("22791") + id +
                StringLookup.getDecodedStringCached("22792") + userId +
                StringLookup.getDecodedStringCached("22793") + productCode +
                StringLookup.getDecodedStringCached("22794") + productName +
                StringLookup.getDecodedStringCached("22795") + productCategoryCode +
                StringLookup.getDecodedStringCached("22796") + providerCode +
                StringLookup.getDecodedStringCached("22797") + beneficiaryNumber +
                StringLookup.getDecodedStringCached("22798") + beneficiaryName + ")"
    }

    /**
     * The flags argument is not used; nullable strings may be written as null, and the reader
     * restores them as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(createdAt)
        dest.writeString(updatedAt)
        dest.writeString(id)
        dest.writeLong(userId)
        dest.writeString(productCode)
        dest.writeString(productName)
        dest.writeString(productCategoryCode)
        dest.writeString(providerCode)
        dest.writeString(beneficiaryNumber)
        dest.writeString(beneficiaryName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductRecord> = RecordCreator()

        // Copies the record, replacing null optional fields with a fallback string
        fun setData(data: ProductRecord): ProductRecord {
            // One fallback string is fetched and used for all four nullable fields, while non-null
            // values and the required fields are copied unchanged.
            val fallback = StringLookup.getDecodedStringCached("22522")
            return ProductRecord(
                createdAt = data.createdAt,
                updatedAt = data.updatedAt,
                id = data.id,
                userId = data.userId,
                productCode = data.productCode ?: fallback,
                productName = data.productName,
                productCategoryCode = data.productCategoryCode ?: fallback,
                providerCode = data.providerCode ?: fallback,
                beneficiaryNumber = data.beneficiaryNumber,
                beneficiaryName = data.beneficiaryName ?: fallback
            )
        }
    }

    class RecordCreator : Parcelable.Creator<ProductRecord> {
        /**
         * Reads in exactly the order writeToParcel writes; fields that are non-null in the class
         * use !!, so a null read for any of them throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): ProductRecord = ProductRecord(
            createdAt = parcel.readString()!!,
            updatedAt = parcel.readString()!!,
            id = parcel.readString()!!,
            userId = parcel.readLong(),
            productCode = parcel.readString(),
            productName = parcel.readString()!!,
            productCategoryCode = parcel.readString(),
            providerCode = parcel.readString(),
            beneficiaryNumber = parcel.readString()!!,
            beneficiaryName = parcel.readString()
        )

        /**
         * Slots start as null, as Parcelable.Creator allows.
         */
        override fun newArray(size: Int): Array<ProductRecord?> = arrayOfNulls(size)
    }
}
