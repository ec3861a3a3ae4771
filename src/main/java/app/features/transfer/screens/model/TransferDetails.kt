/*
 * Holds the values of one transfer and carries them between Android components as a Parcelable.
 * writeToParcel writes the fifteen fields in a fixed order, and CREATOR.createFromParcel reads
 * them back in that same order, so the two lists must change together whenever a field is added,
 * removed or moved. String fields default to the same decoder lookup and numeric fields default to
 * zero. A few getters expose single fields, and toString joins a decoded label with each field
 * value.
 */
package app.features.transfer.screens.model

import android.os.Parcel
import android.os.Parcelable
import app.strings.StringDecoder

/**
 * Data class for transfer details
 * @param account Account
 * @param bankCode Bank code
 * @param bankName Bank name
 * @param bankAccountName Bank account name
 * @param bankAccountNumber Bank account number
 * @param header Header text
 * @param description Description
 * @param icon Icon
 * @param amount Amount
 * @param trxId Transaction ID
 * @param notes Notes
 * @param balance Balance
 * @param fee Fee
 * @param total Total
 * @param securityKey Security key
 */
data class TransferDetails(
    val account: String = StringDecoder.getDecodedStringCached("37365"), // Account
    val bankCode: String = StringDecoder.getDecodedStringCached("37365"), // Bank code
    val bankName: String = StringDecoder.getDecodedStringCached("37365"), // Bank name
    val bankAccountName: String = StringDecoder.getDecodedStringCached("37365"), // Bank account name
    val bankAccountNumber: String = StringDecoder.getDecodedStringCached("37365"), // Bank account number
    val header: String = StringDecoder.getDecodedStringCached("37365"), // Header text
    val description: String = StringDecoder.getDecodedStringCached("37365"), // Description
    val icon: Int = 0, // Icon
    val amount: Double = 0.0, // Amount
    val trxId: String = StringDecoder.getDecodedStringCached("37365"), // Transaction ID
    val notes: String = StringDecoder.getDecodedStringCached("37365"), // Notes
    val balance: Double = 0.0, // Balance
    val fee: Double = 0.0, // Fee
    val total: Double = 0.0, // Total
    val securityKey: String = StringDecoder.getDecodedStringCached("37365") // Security key
) : Parcelable {


    /**
     * Each of these getters returns its stored field unchanged; getFeeAmount, for example, returns
     * fee as it was set.
     */
    fun getSecurityToken(): String = securityKey

    fun getBalanceAmount(): Double = balance

    fun getNotesText(): String = notes

    fun getFeeAmount(): Double = fee

    fun getTotalAmount(): Double = total

    /**
     * Builds the text by alternating one decoded label per field with that field's value and
     * closes with ")". Doubles use Kotlin's default conversion, so an amount of 12.5 appears as
     * "12.5" and an unset total as "0.0".
     */
    override fun toString(): String {
        return StringDecoder.getDecodedStringCached("37376") + account + StringDecoder.getDecodedStringCached("37377") + bankCode +
            StringDecoder.getDecodedStringCached("37378") + bankName + StringDecoder.getDecodedStringCached("37379") + bankAccountName +
            StringDecoder.getDecodedStringCached("37380") + bankAccountNumber + StringDecoder.getDecodedStringCached("37381") + header +
            StringDecoder.getDecodedStringCached("37382") + description + StringDecoder.getDecodedStringCached("37383") + icon +
            StringDecoder.getDecodedStringCached("37384") + amount + StringDecoder.getDecodedStringCached("37385") + trxId +
            StringDecoder.getDecodedStringCached("37386") + notes + StringDecoder.getDecodedStringCached("37387") + balance +
            StringDecoder.getDecodedStringCached("37388") + fee + StringDecoder.getDecodedStringCached("37389") + total +
            StringDecoder.getDecodedStringCached("37390") + securityKey + ")"
    }

    /**
     * The Parcelable framework looks up this companion by the name CREATOR to rebuild instances
     * from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<TransferDetails> {
        override fun createFromParcel(parcel: Parcel): TransferDetails {
            // Reads fields in exactly the order writeToParcel wrote them. Each readString result
            // is asserted non-null, so a null string in the parcel throws NullPointerException
            // instead of falling back to the constructor default.
            return TransferDetails(
                account = parcel.readString()!!,
                bankCode = parcel.readString()!!,
                bankName = parcel.readString()!!,
                bankAccountName = parcel.readString()!!,
                bankAccountNumber = parcel.readString()!!,
                header = parcel.readString()!!,
                description = parcel.readString()!!,
                icon = parcel.readInt(),
                amount = parcel.readDouble(),
                trxId = parcel.readString()!!,
                notes = parcel.readString()!!,
                balance = parcel.readDouble(),
                fee = parcel.readDouble(),
                total = parcel.readDouble(),
                securityKey = parcel.readString()!!
            )
        }

        /**
         * Returns an array of the requested size holding only nulls, which the caller fills.
         */
        override fun newArray(size: Int): Array<TransferDetails?> {
            return arrayOfNulls(size)
        }
    }
    
    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0
    
    /**
     * This order defines the parcel layout. The Int icon and the Double values sit between the
     * strings, so a changed type or a swapped line here shifts every later read in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(account)
        parcel.writeString(bankCode)
        parcel.writeString(bankName)
        parcel.writeString(bankAccountName)
        parcel.writeString(bankAccountNumber)
        parcel.writeString(header)
        parcel.writeString(description)
        parcel.writeInt(icon)
        parcel.writeDouble(amount)
        parcel.writeString(trxId)
        parcel.writeString(notes)
        parcel.writeDouble(balance)
        parcel.writeDouble(fee)
        parcel.writeDouble(total)
        parcel.writeString(securityKey)
    }
}
