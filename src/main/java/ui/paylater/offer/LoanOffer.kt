/*
 * Holds one loan quote's tenor, display value, limit, due date and money amounts as a Parcelable.
 * Instances come from a LoanQuote through from, which replaces nulls, or from empty as a
 * placeholder. The Parcel constructor and writeToParcel must use the same field order.
 */
package ui.paylater.offer

import android.os.Parcel
import android.os.Parcelable
import app.loan.model.LoanQuote
import app.strings.StringDecoder

data class LoanOffer(
    val tenor: String,
    val value: String,
    val maxLimit: Double,
    val dueDate: String,
    val totalAmount: Double,
    val adminFee: Double,
    val totalLoan: Double,
    val loanPerMonth: Double,
) : Parcelable {
    companion object {

        /**
         * The three string fields each take a different StringDecoder key, and every amount is
         * 0.0.
         */
        fun empty(): LoanOffer {
            val defaultTenor = StringDecoder.getDecodedStringCached("42265")
            return LoanOffer(
                defaultTenor,
                StringDecoder.getDecodedStringCached("42266"),
                0.0,
                StringDecoder.getDecodedStringCached("42267"),
                0.0,
                0.0,
                0.0,
                0.0
            )
        }

        /**
         * Each null string on the quote becomes the single text cached for key 42269, and each
         * null number becomes 0.0. The result therefore holds no nulls, so the !! reads in the
         * Parcel constructor succeed when it is unparcelled.
         */
        fun from(source: LoanQuote): LoanOffer {

            val fallback = StringDecoder.getDecodedStringCached("42269")
            return LoanOffer(
                source.tenor ?: fallback,
                source.valueTenor ?: fallback,
                source.maxLimit ?: 0.0,
                source.dueDate ?: fallback,
                source.totalAmount ?: 0.0,
                source.adminFee ?: 0.0,
                source.totalLoan ?: 0.0,
                source.loanPerMonth ?: 0.0
            )
        }

        /**
         * CREATOR rebuilds instances through the Parcel constructor.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LoanOffer> = object : Parcelable.Creator<LoanOffer> {
            override fun createFromParcel(parcel: Parcel): LoanOffer {
                return LoanOffer(parcel)
            }

            override fun newArray(size: Int): Array<LoanOffer?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads two strings, a double, a string and four doubles, in exactly the order that
     * writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tenor)
        parcel.writeString(value)
        parcel.writeDouble(maxLimit)
        parcel.writeString(dueDate)
        parcel.writeDouble(totalAmount)
        parcel.writeDouble(adminFee)
        parcel.writeDouble(totalLoan)
        parcel.writeDouble(loanPerMonth)
    }

    override fun describeContents(): Int = 0
}
