/*
 * Carries a transfer's amount, destination, notes and masked destination fields in Parcelable form
 * for passing between Android components. writeToParcel and TransferDetailsCreator must handle the
 * six fields in the same order, or each value lands in the wrong property.
 */
package app.payment.transfer.model

import android.os.Parcel
import android.os.Parcelable

data class TransferDetails(
    val amount: Double,
    val destinationNumber: String,
    val destinationName: String,
    val notes: String,
    val maskingDestinationNumber: String,
    val maskingDestinationName: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferDetails> = TransferDetailsCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeDouble(amount)
        // These strings are never null when written, so the !! reads in createFromParcel hold only
        // while both sides keep this exact order.
        dest.writeString(destinationNumber)
        dest.writeString(destinationName)
        dest.writeString(notes)
        dest.writeString(maskingDestinationNumber)
        dest.writeString(maskingDestinationName)
    }

    class TransferDetailsCreator : Parcelable.Creator<TransferDetails> {
        override fun createFromParcel(source: Parcel): TransferDetails =
            TransferDetails(
                amount = source.readDouble(),
                destinationNumber = source.readString()!!,
                destinationName = source.readString()!!,
                notes = source.readString()!!,
                maskingDestinationNumber = source.readString()!!,
                maskingDestinationName = source.readString()!!,
            )

        override fun newArray(size: Int): Array<TransferDetails?> = arrayOfNulls(size)
    }
}
