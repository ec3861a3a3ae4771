/*
 * Holds one installment row as a list entry that can be selected or disabled, and passes it
 * between Android components through Parcel. from builds a row from an InstallmentItem, starting
 * it selected and disabling it when its status equals LoanStatus.LATE's typeName. writeToParcel
 * and CREATOR.createFromParcel must handle the same twelve values in the same order, since a
 * Parcel carries no field names.
 */
package app.ui.installment

import android.os.Parcel
import android.os.Parcelable
import app.core.features.paylater.util.LoanStatus
import app.ui.installment2.InstallmentItem

// 文件: app/ui/installment/SelectableItem.kt
data class SelectableItem(
    var selected: Boolean = true,
    var disabled: Boolean = true,
    val orderIndex: Int,
    val orderNo: String,
    val itemName: String,
    val itemType: String,
    val tenorName: String,
    val dueDate: String,
    val formattedDueDate: String,
    val amount: Int,
    val formattedAmount: String,
    val status: String
) : ListItem(), Parcelable {
    
    fun getAmountText():String{
        return formattedAmount
    }
    
    fun getStatusLabel(): String {
        return status
    }
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectableItem> = object : Parcelable.Creator<SelectableItem> {
            // Reads the fields back in exactly the order writeToParcel wrote them; each boolean
            // comes back true for any nonzero int, and a null string makes !! throw.
            override fun createFromParcel(parcel: Parcel): SelectableItem {
                return SelectableItem(
                    selected = parcel.readInt() != 0,
                    disabled = parcel.readInt() != 0,
                    orderIndex = parcel.readInt(),
                    orderNo = parcel.readString()!!,
                    itemName = parcel.readString()!!,
                    itemType = parcel.readString()!!,
                    tenorName = parcel.readString()!!,
                    dueDate = parcel.readString()!!,
                    formattedDueDate = parcel.readString()!!,
                    amount = parcel.readInt(),
                    formattedAmount = parcel.readString()!!,
                    status = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SelectableItem?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * selected is always true here, while disabled follows the source status; for example, a
         * status equal to LATE's typeName yields a row that is selected but disabled.
         */
        fun from(source: InstallmentItem, index: Int): SelectableItem {
            return SelectableItem(
                selected = true, // 默认选中
                disabled = source.status == LoanStatus.LATE.typeName,
                orderIndex = source.index,
                orderNo = source.orderNumber,
                itemName = source.transactionName,
                itemType = source.transactionType,
                tenorName = source.tenorName,
                dueDate = source.dueDate,
                formattedDueDate = source.formattedDueDate,
                amount = source.amount,
                formattedAmount = source.formattedAmount,
                status = source.status
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as 1 or 0 ints to match the != 0 checks on read; any field added here
     * must go at the same position in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeInt(if (disabled) 1 else 0)
        parcel.writeInt(orderIndex)
        parcel.writeString(orderNo)
        parcel.writeString(itemName)
        parcel.writeString(itemType)
        parcel.writeString(tenorName)
        parcel.writeString(dueDate)
        parcel.writeString(formattedDueDate)
        parcel.writeInt(amount)
        parcel.writeString(formattedAmount)
        parcel.writeString(status)
    }

}
