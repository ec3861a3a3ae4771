/*
 * Holds one tenor option with its maximum limit and repayment schedule, and can be built from a
 * LoanOfferResponse or carried in a Parcel. from maps each source repayment entry through
 * RepaymentDue.from. writeToParcel flattens the nested list into the same Parcel, and CREATOR
 * rebuilds the plan by reading that sequence back in order.
 */
package ui.billing

import android.os.Parcel
import android.os.Parcelable

import app.strings.StringLookup
import app.payment.model4.LoanOfferResponse

data class TenorPlan(
    val tenor: String = StringLookup.getDecodedStringCached("21597"),
    val maxLimit: Int = 0,
    val repaymentDetail: List<RepaymentDue> = emptyList()
) : Parcelable {

    /**
     * Each RepaymentDue writes its four fields inline, so a plan with two dues writes tenor, then
     * maxLimit, then 2, then eight more values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tenor)
        parcel.writeInt(maxLimit)
        parcel.writeInt(repaymentDetail.size)
        repaymentDetail.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TenorPlan> = object : Parcelable.Creator<TenorPlan> {
            override fun createFromParcel(parcel: Parcel): TenorPlan {
                val tenor = parcel.readString()
                val maxLimit = parcel.readInt()
                // the list is written as its size followed by each item, without null markers
                val size = parcel.readInt()
                val repaymentDetail = ArrayList<RepaymentDue>(size)
                // Reading through RepaymentDue.CREATOR takes exactly the four fields that each
                // item wrote.
                repeat(size) {
                    repaymentDetail.add(RepaymentDue.CREATOR.createFromParcel(parcel))
                }
                return TenorPlan(tenor!!, maxLimit, repaymentDetail)
            }

            override fun newArray(size: Int): Array<TenorPlan?> = arrayOfNulls(size)
        }

        /**
         * A null repaymentDetail becomes an empty list, so the parcel then carries a size of 0 and
         * no items.
         */
        fun from(source: LoanOfferResponse): TenorPlan {
            return TenorPlan(
                tenor = source.tenor ?: StringLookup.getDecodedStringCached("21392"),
                maxLimit = source.maxLimit ?: 0,
                repaymentDetail = source.repaymentDetail?.map { RepaymentDue.from(it) } ?: emptyList()
            )
        }
    }
}
