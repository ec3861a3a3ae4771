package app.auth.model

import app.strings.StringLookup
import com.squareup.moshi.Json

/**
 * Credentials used for the lookup + login flow.
 *
 * All four fields are passed on as given; no transformation, normalization,
 * or validation is applied here.
 */
data class LoginCredentials(
    @Json(name = "account")     var account: String,
    @Json(name = "email")       var email: String,
    @Json(name = "securityKey") var securityKey: String,
    @Json(name = "type")        var type: String,
) {
    /**
     * Fields are joined in declaration order, each after its looked-up label, so reordering
     * properties also changes this output.
     */
    override fun toString() = StringLookup.get("46805") + account + StringLookup.get("46806") + email +
            StringLookup.get("46807") + securityKey + StringLookup.get("46808") + type + ")"
}
