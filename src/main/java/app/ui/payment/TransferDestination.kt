/*
 * Holds the details of a transfer destination (admin fee, beneficiary, currency, bank and user
 * account id) and lets them travel inside an Android Parcel. writeToParcel writes the fields in a
 * fixed order and TransferDestinationCreator reads them back in exactly that order, so the two
 * must always change together. The companion's from builds an instance from a TransferResponse2,
 * and CREATOR is the entry point the Parcelable framework uses to rebuild instances.
 */
package app.ui.payment

import android.os.Parcel
import android.os.Parcelable

import app.payment.model3.TransferResponse2
import app.strings.StringLookup

data class TransferDestination(
    val adminFee: Double = 0.0,
    val beneficiaryAccountNumber: String = StringLookup.getDecodedStringCached("37281"),
    val beneficiaryName: String = StringLookup.getDecodedStringCached("37281"),
    val currencyCode: String = StringLookup.getDecodedStringCached("37281"),
    val destinationBankCode: String = StringLookup.getDecodedStringCached("37281"),
    val destinationBankName: String = StringLookup.getDecodedStringCached("37281"),
    val userBankAccountId: Int = 0
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes a double, then five strings, then an int; createFromParcel reads the same sequence,
     * and any mismatch would shift every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(adminFee)
        parcel.writeString(beneficiaryAccountNumber)
        parcel.writeString(beneficiaryName)
        parcel.writeString(currencyCode)
        parcel.writeString(destinationBankCode)
        parcel.writeString(destinationBankName)
        parcel.writeInt(userBankAccountId)
    }

    class TransferDestinationCreator : Parcelable.Creator<TransferDestination> {
        override fun createFromParcel(parcel: Parcel): TransferDestination {
            val adminFee = parcel.readDouble()
            // readString may return null, and this cast throws in that case, so the values must
            // have been written as non-null strings.
            val beneAccountNumber = parcel.readString() as String
            val beneName = parcel.readString() as String
            val currencyCode = parcel.readString() as String
            val bankCode = parcel.readString() as String
            val bankName = parcel.readString() as String
            val id = parcel.readInt()

            return TransferDestination(
                adminFee = adminFee,
                beneficiaryAccountNumber = beneAccountNumber,
                beneficiaryName = beneName,
                currencyCode = currencyCode,
                destinationBankCode = bankCode,
                destinationBankName = bankName,
                userBankAccountId = id
            )
        }

        override fun newArray(size: Int): Array<TransferDestination?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferDestination> = TransferDestinationCreator()

        /**
         * Each null in the response becomes 0 for the numeric fields or a StringLookup fallback
         * for the string fields; for example, a null adminFee becomes 0.0.
         */
        fun from(source: TransferResponse2): TransferDestination {
            return TransferDestination(
                adminFee = source.adminFee ?: 0.toDouble(),
                beneficiaryAccountNumber = source.beneficiaryAccountNumber ?: StringLookup.getDecodedStringCached("37113"),
                beneficiaryName = source.beneficiaryName ?: StringLookup.getDecodedStringCached("37113"),
                currencyCode = source.currencyCode ?: StringLookup.getDecodedStringCached("37113"),
                destinationBankCode = source.destinationBankCode ?: StringLookup.getDecodedStringCached("37113"),
                destinationBankName = source.destinationBankName ?: StringLookup.getDecodedStringCached("37113"),
                userBankAccountId = source.userBankAccountId ?: 0
            )
        }
    }
}
