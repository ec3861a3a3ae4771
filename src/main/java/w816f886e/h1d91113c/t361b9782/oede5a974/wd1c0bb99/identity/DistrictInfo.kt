/*
 * Moshi maps the JSON key district into this one nullable string.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity

import app.strings.StringLookup
import com.squareup.moshi.Json

data class DistrictInfo(
    @Json(name = "district") val district: String?
) {
    /**
     * A null district prints as the text null before the closing parenthesis.
     */
    override fun toString(): String = StringLookup.lookup("38227") + district + ")"
}
