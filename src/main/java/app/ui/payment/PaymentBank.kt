/*
 * Holds a selectable bank as an id, a name and a disabled flag, and is Parcelable. It is built
 * from a PaymentMethod, which is disabled when no active aggregator has its channel, or from an
 * IdNamePair, which is never disabled. Either source falls back to a looked-up string when its id
 * or name is missing.
 */
package app.ui.payment

import android.os.Parcel
import android.os.Parcelable
import app.payment.model3.IdNamePair
import app.payment.model3.PaymentMethod
import app.strings.StringLookup

data class PaymentBank(
    val id: String = StringLookup.getDecodedStringCached("36777"),
    val name: String = StringLookup.getDecodedStringCached("36777"),
    val isDisabled: Boolean = false
) : Parcelable {
    override fun describeContents() = 0
    /**
     * Writes id, name, then the flag in the same order that createFromParcel reads them. Changing
     * the order or types on one side breaks the other.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(name)
        // The flag travels as 1 or 0, and reading maps any nonzero value back to true.
        writeInt(if (isDisabled) 1 else 0)
    }

    /**
     * Joins looked-up fragments with id, name and isDisabled, and closes with ")".
     */
    override fun toString() =
        StringLookup.getDecodedStringCached("36780") + id + StringLookup.getDecodedStringCached("36781") + name + StringLookup.getDecodedStringCached("36782") + isDisabled + ")"

    companion object {
        fun from(source: PaymentMethod): PaymentBank = source.let {
            PaymentBank(
                id = it.channel.id ?: StringLookup.getDecodedStringCached("36681"),
                name = it.channel.name ?: StringLookup.getDecodedStringCached("36681"),
                // a bank without an active aggregator for its channel cannot be chosen
                isDisabled = it.activeAggregatorHasChannel == null
            )
        }
        fun from(source: IdNamePair): PaymentBank = source.let {
            PaymentBank(
                id = it.id ?: StringLookup.getDecodedStringCached("36683"),
                name = it.name ?: StringLookup.getDecodedStringCached("36683"),
                isDisabled = false
            )
        }
        @JvmField val CREATOR = object : Parcelable.Creator<PaymentBank> {
            // readString()!! throws on a null string. Since id and name are non-null, a parcel
            // written by writeToParcel always supplies both.
            override fun createFromParcel(parcel: Parcel):
                    PaymentBank = with(parcel) { PaymentBank(
                id = readString()!!,
                name = readString()!!,
                isDisabled = (readInt() != 0)
            ) }
            override fun newArray(size: Int): Array<PaymentBank?> = arrayOfNulls(size)
        }
    }
}
