/*
 * Carries five bill payment identifiers as strings and implements Parcelable by hand:
 * writeToParcel writes the fields in declaration order, and Creator reads them back in that same
 * order.
 */
package ui.biller.summary

import android.os.Parcel
import android.os.Parcelable

data class BillPaymentDetail(
    val orderNo: String ,
    val trxId : String,
    val billerId: String,
    val contractNo : String,
    val periodOfMonths : String
) : Parcelable {
    /**
     * Returns zero because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the parcel layout; since all five fields are strings, reordering without
     * matching createFromParcel would silently swap values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderNo)
        parcel.writeString(trxId)
        parcel.writeString(billerId)
        parcel.writeString(contractNo)
        parcel.writeString(periodOfMonths)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillPaymentDetail> = Creator()
    }

    class Creator : Parcelable.Creator<BillPaymentDetail> {
        /**
         * The reads map by position onto orderNo, trxId, billerId, contractNo and periodOfMonths.
         */
        override fun createFromParcel(parcel: Parcel): BillPaymentDetail =
            BillPaymentDetail(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<BillPaymentDetail?> {
            return arrayOfNulls(size)
        }
    }
}
