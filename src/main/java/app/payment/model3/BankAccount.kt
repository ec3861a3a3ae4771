/*
 * Holds one bank account that Moshi reads from or writes to JSON, with each property bound to the
 * JSON key of the same name. Equality comes from the data class over all five properties. hashCode
 * is written by hand over those same five, so objects that compare equal still get equal hashes.
 */
package app.payment.model3

import app.strings.StringLookup
import com.squareup.moshi.Json

/**
 * Model untuk data bank account
 */
data class BankAccount(
    @Json(name = "id")
    var id: Long,

    @Json(name = "accountName")
    var accountName: String?,

    @Json(name = "accountNumber")
    var accountNumber: String?,

    @Json(name = "bankName")
    var bankName: String?,

    @Json(name = "bankId")
    var bankId: String?
){

    /**
     * Every property is a var, so changing one after the object is placed in a HashSet or used as
     * a HashMap key changes its hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()

        // A null field adds 0, so fields that are all null leave only the repeated multiplication
        // by 31.
        result = 31 * result + (accountName?.hashCode() ?: 0)
        result = 31 * result + (accountNumber?.hashCode() ?: 0)
        result = 31 * result + (bankName?.hashCode() ?: 0)
        result = 31 * result + (bankId?.hashCode() ?: 0)

        // Example: id = 1 and every other field null gives 1, 31, 961, 29791, 923521.
        return result
    }

    override fun toString(): String {
        // Each label is fetched from StringLookup by numeric key, and a null field is appended as
        // the text null.
        return StringLookup.getDecodedStringCached("37056") + id +
                StringLookup.getDecodedStringCached("37057") + accountName +
                StringLookup.getDecodedStringCached("37058") + accountNumber +
                StringLookup.getDecodedStringCached("37059") + bankName +
                StringLookup.getDecodedStringCached("37060") + bankId + ")"
    }

}
