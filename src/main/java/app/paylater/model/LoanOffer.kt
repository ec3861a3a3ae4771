/*
 * Holds the terms of one loan offer and lets it travel between Android components as a Parcelable.
 * writeToParcel writes three strings and five doubles in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order. Any added, removed or reordered
 * field must change in both places. createEmpty supplies a default offer.
 */
package app.paylater.model

import android.os.Parcel
import android.os.Parcelable
import app.strings.StringLookup

data class LoanOffer(
    val tenor: String,
    val value: String,
    val maxLimit: Double,
    val dueDate: String,
    val totalAmount: Double,
    val adminFee: Double,
    val totalLoan: Double,
    val loanPerMonth: Double
) : Parcelable {

    companion object OfferFactory {

        /**
         * The three text fields come from StringLookup keys, and all five Double fields are 0.0.
         */
        fun createEmpty(): LoanOffer {
            return LoanOffer(
                tenor = StringLookup.lookup("53357"),
                value = StringLookup.lookup("53358"),
                maxLimit = 0.0,
                dueDate = StringLookup.lookup("53359"),
                totalAmount = 0.0,
                adminFee = 0.0,
                totalLoan = 0.0,
                loanPerMonth = 0.0
            )
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<LoanOffer> {
            // Reads in the order tenor, value, maxLimit, dueDate, then the four amounts; each `!!`
            // throws NullPointerException if a string slot holds null.
            override fun createFromParcel(parcel: Parcel): LoanOffer {
                return LoanOffer(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<LoanOffer?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The flags argument is ignored; every field is written unconditionally.
     */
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

    /**
     * Returns 0 because the offer holds no file descriptors or other special contents.
     */
    override fun describeContents(): Int {
        return 0
    }
}
