/*
 * Carries a payment method type, title and amount, and lets Android pass it between components by
 * flattening it into a Parcel. writeToParcel and CREATOR.createFromParcel must keep the same
 * order: the type as its enum name, then the title, then the amount.
 */
package app.ui.transactions

import android.os.Parcel
import android.os.Parcelable
import app.history.model.PaymentMethodType
import app.strings.StringLookup

data class TransactionItem(
    val type: PaymentMethodType,
    val title: String,
    val amount: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing the name lets valueOf rebuild the constant on read.
        parcel.writeString(type.name)
        parcel.writeString(title)
        parcel.writeString(amount)
    }

    /**
     * Zero means the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return StringLookup.getDecodedString("44279") + type + StringLookup.getDecodedString("44280") + title +
               StringLookup.getDecodedString("44281") + amount + ")"
    }

    companion object CREATOR : Parcelable.Creator<TransactionItem> {
        override fun createFromParcel(parcel: Parcel): TransactionItem {
            return TransactionItem(
                PaymentMethodType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TransactionItem?> {
            return arrayOfNulls(size)
        }
    }
}
