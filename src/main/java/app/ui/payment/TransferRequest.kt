/*
 * Bundles a TransferDestination with the amount, total, notes and balance of a transfer so the
 * whole request can be passed as a Parcelable. The destination is written into the same parcel
 * ahead of the request's own fields.
 */
package app.ui.payment

import android.os.Parcel
import android.os.Parcelable

data class TransferRequest(
    val destination: TransferDestination,
    val amount: Double,
    val total: Double,
    val notes: String,
    val balance: Double
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The destination's fields go inline with no marker, so createFromParcel must consume them
        // first through TransferDestination.CREATOR before reading amount.
        destination.writeToParcel(parcel, flags)
        parcel.writeDouble(amount)
        parcel.writeDouble(total)
        parcel.writeString(notes)
        parcel.writeDouble(balance)
    }

    class TransferRequestCreator : Parcelable.Creator<TransferRequest> {
        override fun createFromParcel(parcel: Parcel): TransferRequest {
            val destination = TransferDestination.CREATOR.createFromParcel(parcel)
            val amount = parcel.readDouble()
            val total = parcel.readDouble()
            // Throws if the parcel held a null string for notes.
            val notes = parcel.readString() as String
            val balance = parcel.readDouble()

            return TransferRequest(destination, amount, total, notes, balance)
        }

        override fun newArray(size: Int): Array<TransferRequest?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferRequest> = TransferRequestCreator()
    }
}
