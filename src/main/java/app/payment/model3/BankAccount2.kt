/*
 * Moshi maps the bank id and account number from JSON, and toString joins both between label texts
 * fetched from StringLookup by key.
 */
package app.payment.model3

import com.squareup.moshi.Json
import app.strings.StringLookup

/**
 * A bank id together with an account number.
 */
data class BankAccount2(

    @field:Json(name = "bankId")
    val bankId: String,

    @field:Json(name = "accountNumber")
    val accountNumber: String
) {
    override fun toString(): String {
        // The closing parenthesis is the only literal text; every label comes from StringLookup.
        return StringLookup.getDecodedStringCached("34798") + bankId + StringLookup.getDecodedStringCached("34799") + accountNumber + ")"
    }
}
