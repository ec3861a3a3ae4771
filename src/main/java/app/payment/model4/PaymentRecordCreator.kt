/*
 * Rebuilds a PaymentRecord from a Parcel. It is exposed to Android as PaymentRecord.CREATOR.
 */
package app.payment.model4

import android.os.Parcel
import android.os.Parcelable

class PaymentRecordCreator : Parcelable.Creator<PaymentRecord> {
    /**
     * The thirteen readString calls go to the constructor by position, so they must follow
     * writeToParcel's order exactly. One missing read would shift every later value into the wrong
     * field.
     */
    override fun createFromParcel(parcel: Parcel): PaymentRecord {
        return PaymentRecord(
            parcel.readString(),   // id
            parcel.readString(),   // product
            parcel.readString(),   // title
            parcel.readString(),   // amountFormatted
            parcel.readString(),   // total
            parcel.readString(),   // status
            parcel.readString(),   // statusTitle
            parcel.readString(),   // timestampFormatted
            parcel.readString(),   // selfHref
            parcel.readString(),   // createdAt
            parcel.readString(),   // transactionNumber
            parcel.readString(),   // referenceNumber
            parcel.readString()    // phoneNumber
        )
    }

    /**
     * Android uses this to size typed arrays when unparceling lists. Every slot starts as null.
     */
    override fun newArray(size: Int): Array<PaymentRecord?> {
        return arrayOfNulls(size)
    }
}
