/*
 * Carries a checkout voucher across Android process and component boundaries as a Parcelable, and
 * converts it to and from the coupon models. writeToParcel writes every field in a fixed order,
 * and Creator reads them back in that same order, so the two must change together. The companion
 * exposes CREATOR for the platform and offers three from overloads: to Coupon, from Coupon and
 * from CouponDetail. Selection state (countSelected, isSelected) lives only here and is reset
 * whenever a voucher is built from either coupon model.
 */
package app.ui.checkout.model

import android.os.Parcel
import android.os.Parcelable
import app.billing.transaction.BalanceType
import app.billing.transaction.CouponDetail
import app.billing.transaction.fromSdk
import app.billing.transaction.toSdk
import app.strings.StringLookup
import app.ui.coupon.model.Coupon
import app.ui.payment.shared.paymentmethod.PaymentMethod
import com.app.mobile.presentation.ui.payment.shared.paymentmethod.mapper.fromSdk
import com.app.mobile.presentation.ui.payment.shared.paymentmethod.mapper.toSdk

/**
 * Parcelable voucher shown in checkout, convertible from and to the coupon models.
 */
public data class VoucherData(
    val id: Int,
    val couponCode: String,
    val benefitType: BalanceType,
    val title: String,
    val description: String,
    val termAndCondition: String,
    val redemptionValue: Double,
    val redemptionValueFormatted: String,
    val maxRedemptionInfo: String,
    val minTransactionInfo: String,
    val notEligibleInfo: String? = null,
    var cashbackInfo: String? = StringLookup.get("40168"),
    var countSelected: Int? = 0,
    var isSelected: Boolean = false,
    var imageThumbnail: String,
    var paymentMethodInfo: List<PaymentMethod>
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them. Non-null string fields are
     * asserted with !!, so a parcel that holds null in one of those slots throws
     * NullPointerException.
     */
    public class Creator : Parcelable.Creator<VoucherData> {
        override fun createFromParcel(parcel: Parcel): VoucherData {
            return VoucherData(
                parcel.readInt(),
                parcel.readString()!!,
                BalanceType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                // A presence flag precedes the nullable count.
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                (0 until parcel.readInt()).map {
                    // Each payment method is rebuilt by its enum name. A count of 2 means two
                    // strings are read, and an unknown name makes valueOf throw
                    // IllegalArgumentException.
                    PaymentMethod.valueOf(parcel.readString()!!)
                }
            )
        }

        /**
         * Returns an all-null array of the requested size for the platform to fill.
         */
        override fun newArray(size: Int): Array<VoucherData?> {
            return arrayOfNulls(size)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<VoucherData> = Creator()

        /**
         * notEligibleInfo, cashbackInfo, countSelected and isSelected are not passed on, so a
         * round trip through Coupon loses them. The benefit type and payment methods go through
         * toSdk.
         */
        public fun from(source: VoucherData): Coupon {
            return Coupon(
                id = source.id,
                couponCode = source.couponCode,
                benefitType = source.benefitType.toSdk(),
                title = source.title,
                description = source.description,
                termAndCondition = source.termAndCondition,
                redemptionValue = source.redemptionValue,
                redemptionValueFormatted = source.redemptionValueFormatted,
                maxRedemptionInfo = source.maxRedemptionInfo,
                minTransactionInfo = source.minTransactionInfo,
                imageThumbnail = source.imageThumbnail,
                paymentMethodInfo = source.paymentMethodInfo.map(PaymentMethod::toSdk)
            )
        }
        
        /**
         * Fields not set here take the constructor defaults: countSelected 0, isSelected false,
         * notEligibleInfo null and cashbackInfo from the string lookup.
         */
        public fun from(source: Coupon): VoucherData {
            return VoucherData(
                id = source.id,
                couponCode = source.couponCode,
                benefitType = source.benefitType.fromSdk(),
                title = source.title,
                description = source.description,
                termAndCondition = source.termAndCondition,
                redemptionValue = source.redemptionValue,
                redemptionValueFormatted = source.redemptionValueFormatted,
                maxRedemptionInfo = source.maxRedemptionInfo,
                minTransactionInfo = source.minTransactionInfo,
                imageThumbnail = source.imageThumbnail,
                paymentMethodInfo = source.paymentMethodInfo.map(PaymentMethod::fromSdk)
            )
        }
        
        /**
         * Null optional values get fallbacks: a null redemptionValue becomes 0.0, and both the
         * formatted value and the thumbnail fall back to the same lookup string. The benefit type
         * and payment methods are used without conversion.
         */
        public fun from(source: CouponDetail): VoucherData {
            return VoucherData(
                id = source.id,
                couponCode = source.couponCode,
                benefitType = source.benefitType,
                title = source.title,
                description = source.description,
                termAndCondition = source.termAndCondition,
                redemptionValue = source.redemptionValue ?: 0.0,
                redemptionValueFormatted = source.redemptionValueFormatted ?: StringLookup.get("39811"),
                maxRedemptionInfo = source.maxRedemptionInfo,
                minTransactionInfo = source.minTransactionInfo,
                imageThumbnail = source.imageUrl ?: StringLookup.get("39811"),
                paymentMethodInfo = source.paymentMethodInfo,
                notEligibleInfo = source.notEligibleInfo,
            )
        }
    }

    /**
     * Any field added or reordered here must be added or reordered the same way in
     * Creator.createFromParcel.
     */
    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(couponCode)
        parcel.writeString(benefitType.name)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(termAndCondition)
        parcel.writeDouble(redemptionValue)
        parcel.writeString(redemptionValueFormatted)
        parcel.writeString(maxRedemptionInfo)
        parcel.writeString(minTransactionInfo)
        parcel.writeString(notEligibleInfo)
        parcel.writeString(cashbackInfo)
        // A local copy lets the compiler smart-cast the mutable property to Int after the null
        // check.
        val selectedCount = countSelected
        // A leading flag encodes nullability: null writes only 0, while 3 writes 1 and then 3, and
        // Creator reads the flag first.
        if (selectedCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(selectedCount)
        }
        // Creator treats any nonzero value as true.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(imageThumbnail)
        // The size goes first so Creator knows how many names to read, and an empty list writes
        // just 0.
        parcel.writeInt(paymentMethodInfo.size)
        paymentMethodInfo.forEach { parcel.writeString(it.name) }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    public override fun describeContents(): Int {
        return 0
    }
}
