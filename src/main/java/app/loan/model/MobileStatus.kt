/*
 * Pairs a mobile number with its status read from JSON. Both fields are non-null and default to
 * the same StringLookup entry, so an absent field takes that decoded value.
 */
package app.loan.model

import app.strings.StringLookup
import com.squareup.moshi.Json

data class MobileStatus(@Json(name = "mobileNumber")
                        val mobileNumber: String = StringLookup.decodeCached("41921"),
                        @Json(name = "status")
                        val status: String = StringLookup.decodeCached("41921")
) {

    override fun toString(): String {
        return StringLookup.decodeCached("41924") + this.mobileNumber + StringLookup.decodeCached("41925") + this.status + ")"
    }
}
