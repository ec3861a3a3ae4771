/*
 * Carries one integer version per biller category, each bound by @Json to a snake_case JSON key.
 */
package app.di.data.model

import app.strings.StringLookup
import com.squareup.moshi.Json

data class BillerVersions(

    @Json(name = "pln_version")
    val plnVersion: Int,

    @Json(name = "pdam_version")
    val pdamVersion: Int,

    @Json(name = "tv_version")
    val tvVersion: Int,

    @Json(name = "bpjs_version")
    val bpjsVersion: Int,

    @Json(name = "telkom_version")
    val telkomVersion: Int,

    @Json(name = "pbb_version")
    val pbbVersion: Int
) {

    override fun toString(): String {
        // Alternates a StringLookup label with each field in declaration order and closes with a
        // literal parenthesis.
        return StringLookup.decode("60622") + plnVersion + StringLookup.decode("60623") + pdamVersion +
                StringLookup.decode("60624") + tvVersion + StringLookup.decode("60625") + bpjsVersion +
                StringLookup.decode("60626") + telkomVersion + StringLookup.decode("60627") + pbbVersion + ")"
    }
}
