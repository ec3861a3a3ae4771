/*
 * Holds a UI-side coupon built from the coupon domain model and makes it Parcelable so it can pass
 * through a Parcel. from() copies the domain fields and fills a null redemption value with 0.0 and
 * a null formatted value or image with a looked-up string. Cashback, count and selection keep
 * their defaults there. writeToParcel and CouponCreator.createFromParcel must write and read
 * fields in exactly the same order, since a Parcel carries no field names.
 */
package app.ui.coupon.model

import android.os.Parcel
import android.os.Parcelable
import app.coupon.model.BenefitType
import app.ui.payment.shared.paymentmethod.PaymentMethod
import app.strings.StringLookup

data class Coupon(
    val id: Int,
    val couponCode: String,
    val benefitType: BenefitType,
    val title: String,
    val description: String,
    val termAndCondition: String,
    val redemptionValue: Double,
    val redemptionValueFormatted: String,
    val maxRedemptionInfo: String,
    val minTransactionInfo: String,
    val notEligibleInfo: String? = null,
    var cashbackInfo: String? = StringLookup.getDecodedStringCached("52766"),
    var countSelected: Int? = 0,
    var isSelected: Boolean = false,
    var imageThumbnail: String,
    var paymentMethodInfo: List<PaymentMethod>
): Parcelable {
    companion object {
        /**
         * Fields not passed here (cashbackInfo, countSelected, isSelected) keep the constructor
         * defaults, so a converted coupon starts unselected with count 0.
         */
        fun from(source: app.coupon.model.Coupon): Coupon {
            return Coupon(
                id = source.id,
                couponCode = source.couponCode,
                benefitType = source.benefitType,
                title = source.title,
                description = source.description,
                termAndCondition = source.termAndCondition,
                redemptionValue = source.redemptionValue ?: 0.0,
                redemptionValueFormatted = source.redemptionValueFormatted ?: StringLookup.getDecodedStringCached("52698"),
                maxRedemptionInfo = source.maxRedemptionInfo,
                minTransactionInfo = source.minTransactionInfo,
                imageThumbnail = source.imageUrl ?: StringLookup.getDecodedStringCached("52698"),
                paymentMethodInfo = source.paymentMethodInfo,
                notEligibleInfo = source.notEligibleInfo
            )
        }

        private class CouponCreator: Parcelable.Creator<Coupon> {
            override fun createFromParcel(parcel: Parcel): Coupon = parcel.run {
                Coupon(
                    id = readInt(),
                    couponCode = readString()!!,
                    benefitType = BenefitType.valueOf(readString()!!),
                    title = readString()!!,
                    description = readString()!!,
                    termAndCondition = readString()!!,
                    redemptionValue = readDouble(),
                    redemptionValueFormatted = readString()!!,
                    maxRedemptionInfo = readString()!!,
                    minTransactionInfo = readString()!!,
                    notEligibleInfo = readString(),
                    cashbackInfo = readString(),
                    countSelected = if (readInt() == 0) null else readInt(),
                    isSelected = (readInt() != 0),
                    imageThumbnail = readString()!!,
                    paymentMethodInfo = MutableList(readInt()) { PaymentMethod.valueOf(
                            readString()!!) },
                )
            }

            override fun newArray(size: Int): Array<Coupon?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Coupon> = CouponCreator()
    }

    /**
     * Like the getters below, this only returns the backing property's current value, so later
     * changes to the var fields show through.
     */
    val notEligibleReason get() = notEligibleInfo

    val selectedCount get() = countSelected

    val thumbnailImage get() = imageThumbnail

    val cashbackText get() = cashbackInfo

    val isSelectedValue get() = isSelected

    override fun describeContents(): Int = 0

    /**
     * The write order here is the wire format; any field added, removed or moved must change
     * createFromParcel the same way.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int)  = parcel.run {
        writeInt(id)
        writeString(couponCode)
        writeString(benefitType.name)
        writeString(title)
        writeString(description)
        writeString(termAndCondition)
        writeDouble(redemptionValue)
        writeString(redemptionValueFormatted)
        writeString(maxRedemptionInfo)
        writeString(minTransactionInfo)
        writeString(notEligibleInfo)
        writeString(cashbackInfo)
        // null is written as a single 0, otherwise a 1 followed by the value
        val count = countSelected
        if (count == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(count)
        }
        // Booleans are written as 1 or 0, and the reader treats any non-zero value as true.
        writeInt(if (isSelected) 1 else 0)
        writeString(imageThumbnail)
        writeInt(paymentMethodInfo.size)
        paymentMethodInfo.forEach{
            writeString(it.name)
        }
    }
}
