/*
 * Holds one repayment entry that can travel in an Android Parcel and can be built from a
 * PaymentDue model. from fills each null source field with 0 or a looked-up string, and
 * writeToParcel and CREATOR move the four fields through a Parcel in one fixed order.
 */
package ui.billing

import android.os.Parcel
import android.os.Parcelable

import app.strings.StringLookup
import app.payment.model4.PaymentDue

data class RepaymentDue(
    val dueIndex: Int = 0,
    val dueDate: String = StringLookup.getDecodedStringCached("21698"),
    val dueType: String = StringLookup.getDecodedStringCached("21698"),
    val amount: Int = 0
) : Parcelable {

    /**
     * The order int, string, string, int is the parcel layout, so createFromParcel must read the
     * fields in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(dueIndex)
        parcel.writeString(dueDate)
        parcel.writeString(dueType)
        parcel.writeInt(amount)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RepaymentDue> = object : Parcelable.Creator<RepaymentDue> {
            override fun createFromParcel(parcel: Parcel): RepaymentDue = RepaymentDue(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )

            override fun newArray(size: Int): Array<RepaymentDue?> = arrayOfNulls(size)
        }

        /**
         * Null source fields fall back to 0 or to the string for key 21607, which is a different
         * key from the one the constructor defaults use.
         */
        fun from(source: PaymentDue): RepaymentDue {
            return RepaymentDue(
                dueIndex = source.dueIndex ?: 0,
                dueDate = source.dueDate ?: StringLookup.getDecodedStringCached("21607"),
                dueType = source.dueType ?: StringLookup.getDecodedStringCached("21607"),
                amount = source.amount ?: 0
            )
        }
    }
}
