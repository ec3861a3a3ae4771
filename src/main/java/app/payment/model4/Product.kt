/*
 * Product is a payment product record that Moshi fills from JSON and that can be passed between
 * Android components as a Parcelable. The JSON key "iconName" maps to the icon property.
 * writeToParcel writes the fields in a fixed order, and ProductCreator reads them back in that
 * same order. The nested provider and productCategory are read through their own CREATOR objects,
 * which creatorOf fetches by reflection. The companion object exposes CREATOR and also from, which
 * builds a field-by-field copy.
 */
package app.payment.model4

import android.os.Parcel
import android.os.Parcelable
import app.strings.StringDecoder
import com.squareup.moshi.Json

public data class Product(

    @Json(name = "createdAt")
    public var createdAt: String,

    @Json(name = "updateAt")
    public var updateAt: String,

    @Json(name = "id")
    public var id: Long,

    @Json(name = "provider")
    public var provider: CodedItem,

    @Json(name = "productCategory")
    public var productCategory: CodedEntry,

    @Json(name = "name")
    public var name: String,

    @Json(name = "code")
    public var code: String,

    @Json(name = "sellPrice")
    public var sellPrice: String,

    @Json(name = "type")
    public var type: String,

    @Json(name = "iconName")
    public var icon: String,

    @Json(name = "status")
    public var status: String,

    @Json(name = "description")
    public var description: String
) : Parcelable {

    override fun describeContents(): Int = 0

    fun getRawStatus(): String = status

    fun getDescriptionRaw(): String = description

    /**
     * The order of these writes is the parcel layout, so createFromParcel must read in exactly
     * this sequence. provider and productCategory are written inline by their own writeToParcel,
     * with no class name in front of them, so the reader must already know their types.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(createdAt)
        dest.writeString(updateAt)
        dest.writeLong(id)
        provider.writeToParcel(dest, flags)
        productCategory.writeToParcel(dest, flags)
        dest.writeString(name)
        dest.writeString(code)
        dest.writeString(sellPrice)
        dest.writeString(type)
        dest.writeString(icon)
        dest.writeString(status)
        dest.writeString(description)
    }

    class ProductCreator : Parcelable.Creator<Product> {
        /**
         * Every readString is asserted non-null, so a parcel carrying a null string throws
         * NullPointerException rather than building a Product.
         */
        override fun createFromParcel(parcel: Parcel): Product {
            // Parcel reads are positional. For example, reading the Long before the two dates
            // would take bytes of createdAt as id, and every later field would be shifted.
            return Product(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                creatorOf(CodedItem::class.java).createFromParcel(parcel),
                creatorOf(CodedEntry::class.java).createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * The array starts as all nulls, and the caller fills each slot.
         */
        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<Product> = ProductCreator()

        // Copies the source, substituting a default for missing text fields (status is taken as is).
        public fun from(source: Product): Product {
            // provider and productCategory are passed as the same references, not copies, so the
            // copy shares those objects with the source.
            return Product(
                source.createdAt ?: StringDecoder.getDecodedStringCached("21926"),
                source.updateAt ?: StringDecoder.getDecodedStringCached("21926"),
                source.id,
                source.provider,
                source.productCategory,
                source.name ?: StringDecoder.getDecodedStringCached("21926"),
                source.code ?: StringDecoder.getDecodedStringCached("21926"),
                source.sellPrice ?: StringDecoder.getDecodedStringCached("21926"),
                source.type ?: StringDecoder.getDecodedStringCached("21926"),
                source.icon ?: StringDecoder.getDecodedStringCached("21926"),
                source.status,
                source.description ?: StringDecoder.getDecodedStringCached("21926")
            )
        }
    }
}

/** The CREATOR that Parcelize generates for [type] (not visible to Kotlin sources). */
@Suppress("UNCHECKED_CAST")
internal fun <T> creatorOf(type: Class<T>): Parcelable.Creator<T> =
    type.getField("CREATOR").get(null) as Parcelable.Creator<T>
