/*
 * Holds one installment entry of a payment schedule, keeping each money value both as an Int and
 * as preformatted text, and makes it Parcelable so Android components can pass it between them.
 * writeToParcel writes the fields in declaration order, and the Parcel constructor reads them back
 * in that same order, so both must change together.
 */
package app.ui.installment2

import android.os.Parcel
import android.os.Parcelable

data class InstallmentItem(
    val index: Int,
    val orderNumber: String,
    val transactionType: String,
    val transactionName: String,
    val tenor: String,
    val tenorName: String,
    val dueDate: String,
    val formattedDueDate: String,
    val amount: Int,
    val formattedAmount: String,
    val serviceFee: Int,
    val formattedServiceFee: String,
    val lateFee: Int,
    val formattedLateFee: String,
    val totalAmount: Int,
    val formattedTotalAmount: String,
    val status: String
) : Parcelable {
    /**
     * Reads ints and strings in the order writeToParcel wrote them. A null string read back throws
     * NullPointerException through !!, so no String field may be null when written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        parcel.writeString(orderNumber)
        parcel.writeString(transactionType)
        parcel.writeString(transactionName)
        parcel.writeString(tenor)
        parcel.writeString(tenorName)
        parcel.writeString(dueDate)
        parcel.writeString(formattedDueDate)
        parcel.writeInt(amount)
        parcel.writeString(formattedAmount)
        parcel.writeInt(serviceFee)
        parcel.writeString(formattedServiceFee)
        parcel.writeInt(lateFee)
        parcel.writeString(formattedLateFee)
        parcel.writeInt(totalAmount)
        parcel.writeString(formattedTotalAmount)
        parcel.writeString(status)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    fun getServiceFeeAmount(): Int = serviceFee
    fun getLateFeeAmount(): Int = lateFee
    fun getTotalAmountValue(): Int = totalAmount
    fun getFormattedServiceFeeText(): String = formattedServiceFee
    fun getFormattedLateFeeText(): String = formattedLateFee

    /**
     * Named CREATOR so the Android framework finds it as the Parcelable creator. newArray returns
     * nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<InstallmentItem> {
        override fun createFromParcel(parcel: Parcel): InstallmentItem {
            return InstallmentItem(parcel)
        }

        override fun newArray(size: Int): Array<InstallmentItem?> {
            return arrayOfNulls(size)
        }
    }
}
