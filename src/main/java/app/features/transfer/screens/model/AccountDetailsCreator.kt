package app.features.transfer.screens.model

import android.os.Parcel
import android.os.Parcelable
import app.strings.StringLookup

/**
 * Account details model containing financial and identification information.
 *
 * This data class holds the account number and name, descriptive texts,
 * an amount, the balance and a security key.
 */
data class AccountDetailsCreator(
    val accountNumber: String = StringLookup.getDecodedStringCached("37532"),
    val header: String = StringLookup.getDecodedStringCached("37532"),
    val description: String = StringLookup.getDecodedStringCached("37532"),
    val amount: Double = 0.0,
    val accountName: String = StringLookup.getDecodedStringCached("37532"),
    val notes: String = StringLookup.getDecodedStringCached("37532"),
    val balance: Double = 0.0,
    val securityKey: String = StringLookup.getDecodedStringCached("37532")
) : Parcelable {

    // ============================================================================
    // PARCELABLE IMPLEMENTATION
    // ============================================================================

    override fun describeContents(): Int = 0

    /**
     * Writes the AccountDetailsCreator object to a Parcel for IPC.
     *
     * @param dest The destination Parcel to write to.
     * @param flags Additional flags about how the object should be written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel values carry no names, so createFromParcel must read these eight values in
        // exactly this order. Swapping two strings would not fail but would silently swap their
        // contents.
        dest.writeString(accountNumber)
        dest.writeString(header)
        dest.writeString(description)
        // A double sits between strings here, so the reader must call readDouble at this position,
        // not readString.
        dest.writeDouble(amount)
        dest.writeString(accountName)
        dest.writeString(notes)
        dest.writeDouble(balance)
        dest.writeString(securityKey)
    }

    // ============================================================================
    // OBJECT METHODS OVERRIDE
    // ============================================================================

    override fun hashCode(): Int {
        // Combines the same eight fields that the generated equals compares, so equal objects hash
        // alike. With two fields it would be 31 * h(accountNumber) + h(header), and Int overflow
        // simply wraps.
        var result = accountNumber.hashCode()
        result = 31 * result + header.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + accountName.hashCode()
        result = 31 * result + notes.hashCode()
        result = 31 * result + balance.hashCode()
        result = 31 * result + securityKey.hashCode()
        return result
    }

    override fun toString(): String {
        return "${StringLookup.getDecodedStringCached("37539")}$accountNumber${StringLookup.getDecodedStringCached("37540")}$header${StringLookup.getDecodedStringCached("37541")}$description${StringLookup.getDecodedStringCached("37542")}$amount${StringLookup.getDecodedStringCached("37543")}$accountName${StringLookup.getDecodedStringCached("37544")}$notes${StringLookup.getDecodedStringCached("37545")}$balance${StringLookup.getDecodedStringCached("37546")}$securityKey)"
    }

    companion object {
        /**
         * CREATOR field required by the Parcelable interface.
         * This object defines how the object should be created and recreated
         * from a Parcel during deserialization operations.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<AccountDetailsCreator> {

            override fun createFromParcel(source: Parcel): AccountDetailsCreator {
                // The non-null assertions hold for parcels made by writeToParcel, since every
                // string field is non-null. A parcel holding a null string at any of these
                // positions throws NullPointerException.
                return AccountDetailsCreator(
                    accountNumber = source.readString()!!,
                    header = source.readString()!!,
                    description = source.readString()!!,
                    amount = source.readDouble(),
                    accountName = source.readString()!!,
                    notes = source.readString()!!,
                    balance = source.readDouble(),
                    securityKey = source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<AccountDetailsCreator?> {
                return arrayOfNulls(size)
            }
        }
    }
}
