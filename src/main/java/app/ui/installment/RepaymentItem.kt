/*
 * Holds one loan bill's reference, amounts, due date, product and tenor fields, converts to and
 * from the loan model types, and can pass through an Android Parcel. fromInquiryResponse copies a
 * LoanBill into this item, toRepaymentRequest copies it back out as a LoanBillDetail, and the
 * Parcelable pair writes and reads the nine fields in one fixed order.
 */
package app.ui.installment

import android.os.Parcel
import android.os.Parcelable
import app.loan.model.LoanBill
import app.loan.model.LoanBillDetail
import app.strings.StringDecoder

/**
 * Represent a loan bill data
 */
data class RepaymentItem(
    val referenceNumber: String = StringDecoder.getDecodedStringCached("44040"),
    val amount: Int = 0,
    val dueDate: String = StringDecoder.getDecodedStringCached("44040"),
    val productName: String = StringDecoder.getDecodedStringCached("44040"),
    val productType: String = StringDecoder.getDecodedStringCached("44040"),
    val serviceFee: Int = 0,
    val lateFee: Int = 0,
    val tenor: Int = 0,
    val tenorTotal: Int = 0
) : Parcelable {
    companion object {
        /**
         * Sets all nine parameters by name, so none of the decoded string defaults apply to items
         * built here.
         */
        fun fromInquiryResponse(source: LoanBill) = RepaymentItem(
            referenceNumber = source.referenceNumber,
            amount = source.amount,
            serviceFee = source.serviceFee,
            lateFee = source.lateFee,
            tenor = source.tenor,
            tenorTotal = source.tenorTotal,
            dueDate = source.dueDate,
            productType = source.productType,
            productName = source.productName
        )

        /**
         * Mirrors fromInquiryResponse, building a LoanBillDetail from the same nine fields.
         */
        fun toRepaymentRequest(source: RepaymentItem) = LoanBillDetail(
            referenceNumber = source.referenceNumber,
            amount = source.amount,
            serviceFee = source.serviceFee,
            lateFee = source.lateFee,
            tenor = source.tenor,
            tenorTotal = source.tenorTotal,
            dueDate = source.dueDate,
            productType = source.productType,
            productName = source.productName,
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<RepaymentItem> {
            // Reads must match writeToParcel exactly: string, int, three strings, then four ints.
            // Swapping two reads of the same type would silently mix values, such as lateFee with
            // tenor, and each !! throws if a string slot held null.
            override fun createFromParcel(parcel: Parcel): RepaymentItem = RepaymentItem(
                referenceNumber = parcel.readString()!!,
                amount = parcel.readInt(),
                dueDate = parcel.readString()!!,
                productName = parcel.readString()!!,
                productType = parcel.readString()!!,
                serviceFee = parcel.readInt(),
                lateFee = parcel.readInt(),
                tenor = parcel.readInt(),
                tenorTotal = parcel.readInt()
            )

            override fun newArray(size: Int): Array<RepaymentItem?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * This write order defines the parcel layout that createFromParcel relies on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(referenceNumber)
        writeInt(amount)
        writeString(dueDate)
        writeString(productName)
        writeString(productType)
        writeInt(serviceFee)
        writeInt(lateFee)
        writeInt(tenor)
        writeInt(tenorTotal)
    }
}
