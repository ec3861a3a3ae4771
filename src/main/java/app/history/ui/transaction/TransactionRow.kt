/*
 * Holds the display data for one transaction history row (icon, texts, status badge and color) and
 * flattens it to a Parcel. writeToParcel and TransactionRowCreator rely on one field order: icon,
 * five strings, badge name, color.
 */
package app.history.ui.transaction

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import app.resources.styles.BadgeColor

data class TransactionRow(
    @DrawableRes val icon: Int = 0,
    val title: String,
    val headerTitle: String,
    val dateTime: String,
    val amount: String,
    val statusTitle: String,
    val statusBadge: BadgeColor,
    @ColorInt val statusColor: Int
) : Parcelable {
    class TransactionRowCreator : Parcelable.Creator<TransactionRow> {
        override fun createFromParcel(parcel: Parcel): TransactionRow {
            // Mirrors the write order field by field. Each string is asserted non-null, so a null
            // written there throws here. BadgeColor.valueOf throws IllegalArgumentException for a
            // name it does not define.
            return TransactionRow(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    BadgeColor.valueOf(parcel.readString()!!),
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TransactionRow?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(icon)
            writeString(title)
            writeString(headerTitle)
            writeString(dateTime)
            writeString(amount)
            writeString(statusTitle)
            // The badge is stored by its constant name rather than its ordinal, so reordering
            // BadgeColor constants does not change what is restored.
            writeString(statusBadge.name)
            writeInt(statusColor)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionRow> = TransactionRowCreator()
    }
}
