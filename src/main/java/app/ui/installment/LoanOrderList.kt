/*
 * Carries a partner's installment orders and partner name across Parcel boundaries and converts
 * them into the model-layer PartnerLoanOrders. writeToParcel writes a count, each order and then
 * the name, and Creator reads them back in that same sequence, so the two sides must change
 * together. The companion's from builds the model object by sorting, deduplicating and re-mapping
 * each order.
 */
package app.ui.installment

import android.os.Parcel
import android.os.Parcelable
import app.loan.model.InstallmentOrder
import app.ui.installment.InstallmentOrder as LoanOrder
import app.loan.model.PartnerLoanOrders
import app.strings.StringLookup

data class LoanOrderList(
    val orderLoan: List<LoanOrder> = emptyList(),
    val partnerName: String = StringLookup.getDecodedStringCached("44368")
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many orders to read before the name;
        // for example, two orders are written as 2, order, order, name.
        dest.writeInt(orderLoan.size)
        orderLoan.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(partnerName)
    }

    class Creator : Parcelable.Creator<LoanOrderList> {
        override fun createFromParcel(parcel: Parcel): LoanOrderList {
            return LoanOrderList(
                run {
                    val size = parcel.readInt()
                    val list = ArrayList<LoanOrder>(size)
                    repeat(size) {
                        // Each element is read by the order type's own CREATOR, which must consume
                        // exactly what its writeToParcel wrote, or the name read afterwards is
                        // misaligned.
                        list.add(LoanOrder.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LoanOrderList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoanOrderList> = Creator()

        // Sorted by order number, highest installment first, keeping one entry per order number
        fun from(source: LoanOrderList): PartnerLoanOrders = PartnerLoanOrders(
            orderLoan = source.orderLoan
                .sortedWith(compareBy<LoanOrder> { it.orderNumber }.thenByDescending { it.installment })
                .distinctBy(LoanOrder::orderNumber)
                .map {
                    // For example, entries (7,2) and (7,5) sort to (7,5),(7,2), so only order 7
                    // with installment 5 reaches this conversion into the model type.
                    InstallmentOrder(it.orderNumber, it.installment)
                },
            partnerName = source.partnerName
        )
    }
}
