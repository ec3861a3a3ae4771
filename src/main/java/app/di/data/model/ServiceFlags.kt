/*
 * Holds four boolean service switches, each bound by @Json to an underscore-named JSON key.
 */
package app.di.data.model

import app.strings.StringLookup
import com.squareup.moshi.Json

data class ServiceFlags(

    @Json(name = "fif_enabled")
    val fifEnabled: Boolean,
    @Json(name = "acc_enabled")
    val accEnabled: Boolean,
    @Json(name = "maucash_enabled")
    val maucashEnabled: Boolean,
    @Json(name = "taf_enabled")
    val tafEnabled: Boolean
) {
    override fun toString(): String {
        // Puts a StringLookup label before each flag in declaration order, then adds a closing
        // parenthesis.
        return StringLookup.decode("57803") + fifEnabled + StringLookup.decode("57804") + accEnabled + StringLookup.decode("57805") + maucashEnabled + StringLookup.decode("57806") + tafEnabled + ")"
    }
}
