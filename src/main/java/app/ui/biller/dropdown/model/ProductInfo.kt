/*
 * Holds one product entry for a biller dropdown and lets Android pass it between components as a
 * Parcelable. Every field is written by writeToParcel and read back by the Parcel constructor in
 * one fixed order, so the two must change together. The nested creator, exposed through the static
 * CREATOR field, rebuilds instances through that constructor. Four accessors at the end expose
 * some fields under different names.
 */
package app.ui.biller.dropdown.model

import android.os.Parcel
import android.os.Parcelable
import app.strings.StringLookup

/**
 * Every defaulted String field takes its default from the same StringLookup key. descriptionShown
 * and sellPriceShown have no default, so callers must pass them.
 */
data class ProductInfo(
    var productName: String = StringLookup.getDecodedStringCached("29008"),
    var productCode: String = StringLookup.getDecodedStringCached("29008"),
    var providerName: String? = StringLookup.getDecodedStringCached("29008"),
    var productCategoryName: String? = StringLookup.getDecodedStringCached("29008"),
    var productCategory: String? = StringLookup.getDecodedStringCached("29008"),
    var productType: String = StringLookup.getDecodedStringCached("29008"),
    var iconName: String = StringLookup.getDecodedStringCached("29008"),
    val tagTitle: String? = StringLookup.getDecodedStringCached("29008"),
    val tagTitleShown: Int? = 0,
    var description: String? = StringLookup.getDecodedStringCached("29008"),
    val descriptionShown: Int?,
    var sellPrice: String? = StringLookup.getDecodedStringCached("29008"),
    val sellPriceShown: Int?,
    val categoryIconBasePath: String? = StringLookup.getDecodedStringCached("29008")
) : Parcelable {

    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    /**
     * Non-null String fields are written as they are, so the constructor's !! reads succeed on a
     * parcel written here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productName)
        parcel.writeString(productCode)
        parcel.writeString(providerName)
        parcel.writeString(productCategoryName)
        parcel.writeString(productCategory)
        parcel.writeString(productType)
        parcel.writeString(iconName)
        parcel.writeString(tagTitle)
        // For example, tagTitleShown = 1 writes 1 then 1, while null writes a single 0, so the
        // next value read back is description.
        if (tagTitleShown == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tagTitleShown)
        }
        parcel.writeString(description)
        if (descriptionShown == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(descriptionShown)
        }
        parcel.writeString(sellPrice)
        if (sellPriceShown == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sellPriceShown)
        }
        parcel.writeString(categoryIconBasePath)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    class ProductInfoCreator : Parcelable.Creator<ProductInfo> {
        override fun createFromParcel(parcel: Parcel): ProductInfo = ProductInfo(parcel)

        /**
         * Fills the array with null, matching the Array<ProductInfo?> return type.
         */
        override fun newArray(size: Int): Array<ProductInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductInfo> = ProductInfoCreator()
    }

    /**
     * These read-only accessors return their fields unchanged.
     */
    fun getDescriptionVisible(): Int? = descriptionShown
    fun getSellPriceText(): String? = sellPrice
    fun getSellPriceVisible(): Int? = sellPriceShown
    fun getCategoryIconPath(): String? = categoryIconBasePath
}
