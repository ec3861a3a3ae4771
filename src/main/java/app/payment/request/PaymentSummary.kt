/*
 * Carries the tip, total, chosen payment options and optional promotions between Android
 * components as a Parcelable. writeToParcel and createFromParcel in CREATOR must mirror each
 * other: each nullable amount is preceded by an int flag, each list by its size, and list elements
 * are written with Java serialization. The reader consumes values in the order the writer emits
 * them, so changing a field means changing both.
 */
package app.payment.request

import android.os.Parcel
import android.os.Parcelable
import app.payment.dto.CouponRequest
import app.payment.dto.PaymentOption
import app.strings.StringLookup

/** Tip and total amounts together with the selected payment options and promotions. */
data class PaymentSummary(

    var tipAmount: Double? = 0.00,

    var amount: Double? = 0.00,

    var payments: List<PaymentOption>,

    var promotions: List<CouponRequest>? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String =
        "${StringLookup.get("54783")}$tipAmount${StringLookup.get("54784")}$amount${StringLookup.get("54785")}$payments${StringLookup.get("54786")}$promotions)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // The flag is 0 for null and 1 for a present double, so a null tip stays null instead of
        // becoming 0.0. For example, a tip of 2.5 is written as 1, then 2.5.
        if (tipAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(tipAmount!!)
        }

        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount!!)
        }

        // The count comes first so the reader knows how many serialized elements follow. An empty
        // list writes only 0.
        parcel.writeInt(payments.size)
        payments.forEach { paymentOption ->
            parcel.writeSerializable(paymentOption)
        }

        // A null list writes 0, and an empty list writes 1 then 0. The separate presence flag and
        // count keep null and empty distinct.
        if (promotions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(promotions!!.size)
            promotions!!.forEach { couponRequest ->
                parcel.writeSerializable(couponRequest)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PaymentSummary> {
        override fun createFromParcel(parcel: Parcel): PaymentSummary {

            val tipAmount = if (parcel.readInt() == 0) null else
                parcel.readDouble()

            val amount = if (parcel.readInt() == 0) null else
                parcel.readDouble()

            val sizePayments = parcel.readInt()
            val payments = ArrayList<PaymentOption>(sizePayments)
            repeat(sizePayments) {
                // The cast expects an element that writeToParcel wrote as a PaymentOption. Any
                // other element throws ClassCastException.
                val paymentOption = parcel.readSerializable() as PaymentOption
                payments.add(paymentOption)
            }

            var promotions: MutableList<CouponRequest>? = null
            if (parcel.readInt() != 0) {
                val sizePromotions = parcel.readInt()
                promotions = ArrayList<CouponRequest>(sizePromotions)
                repeat(sizePromotions) {
                    val couponRequest = parcel.readSerializable() as CouponRequest
                    promotions.add(couponRequest)
                }
            }
            return PaymentSummary(
                tipAmount = tipAmount,
                amount = amount,
                payments = payments,
                promotions = promotions
            )
        }

        override fun newArray(size: Int): Array<PaymentSummary?> {
            return arrayOfNulls(size)
        }
    }

}
