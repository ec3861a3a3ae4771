/*
 * Holds a voucher's display and redemption data and passes it between Android components as a
 * Parcelable. The companion builds one from either a CouponItem or a Coupon. writeToParcel writes
 * the fields in declaration order, and Creator.createFromParcel reads them back positionally in
 * that same order, so both must change together. The code field is never copied from the source:
 * each factory takes it from its own StringLookup entry.
 */
package w816f886e.h1d91113c.t361b9782.y8342fef0.ui.dc7782e1f.voucher

import android.os.Parcel
import android.os.Parcelable
import app.strings.StringLookup
import app.ui.coupon.Coupon
import app.ui.coupon.CouponItem

/**
 * When startDate and expiryDate are not passed, both default to the same cached StringLookup entry
 * rather than null.
 */
data class Voucher(
    val id: Int,
    val name: String,
    val price: Double? = null,
    val code: String,
    val description: String,
    val tnc: String,
    val howTo: String,
    val startDate: String? = StringLookup.getDecodedStringCached("41157"),
    val expiryDate: String? = StringLookup.getDecodedStringCached("41157"),
    val partnerType: String? = null,
    val imageThumbnail: String,
    val publishEndDate: String? = null,
    val backgroundColor : String?
) : Parcelable {

    fun getThumbnail() : String {
        return imageThumbnail;
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Voucher> = Creator()

        /**
         * A CouponItem carries no start, expiry or partner type, so those keep their
         * constructor defaults.
         */
        fun from(source : CouponItem) : Voucher {
            // Only price is copied here, and code uses a different StringLookup key from the
            // Coupon path, so vouchers from the two sources get different code values.
            return Voucher(
                id = source.id,
                name = source.name,
                price = source.price,
                code = StringLookup.getDecodedStringCached("40964"),
                description = source.description,
                tnc = source.tnc,
                howTo = source.howTo,
                imageThumbnail = source.imageThumbnail,
                publishEndDate = source.publishEndDate,
                backgroundColor = source.backgroundColor)
        }
        /**
         * Price is not passed, so it stays null and is later parcelled as flag 0 with no double
         * after it.
         */
        fun from(source : Coupon) : Voucher {
            return Voucher(
                id = source.id,
                name = source.name,
                code = StringLookup.getDecodedStringCached("40966"),
                description = source.description,
                tnc = source.tnc,
                howTo = source.howTo,
                startDate = source.startDate,
                expiryDate = source.expiryDate,
                partnerType = source.partnerType,
                imageThumbnail = source.imageThumbnail,
                publishEndDate = source.publishEndDate,
                backgroundColor = source.backgroundColor)
        }
    }

    /**
     * This write order is the parcel format. Adding, removing or reordering a field here without
     * the same change in createFromParcel shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // a leading 0/1 flag marks whether a price follows
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        parcel.writeString(code)
        parcel.writeString(description)
        parcel.writeString(tnc)
        parcel.writeString(howTo)
        parcel.writeString(startDate)
        parcel.writeString(expiryDate)
        parcel.writeString(partnerType)
        parcel.writeString(imageThumbnail)
        parcel.writeString(publishEndDate)
        parcel.writeString(backgroundColor)
    }

    /**
     * Zero declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    fun getBackground() : String?{
        return backgroundColor
    }

    fun getPublishEnd() : String? {
        return publishEndDate
    }

    class Creator : Parcelable.Creator<Voucher> {
        /**
         * The price expression reads the flag first and reads the double only if the flag is 1.
         * For example, flag 1 then 9.5 gives price 9.5, while flag 0 consumes nothing more. The !!
         * reads throw if a string that must be non-null comes back null.
         */
        override fun createFromParcel(parcel: Parcel): Voucher {
            return Voucher(
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Returns an empty, null-filled typed array, as the Parcelable.Creator contract expects.
         */
        override fun newArray(size: Int): Array<Voucher?> {
            return arrayOfNulls(size)
        }
    }

}
