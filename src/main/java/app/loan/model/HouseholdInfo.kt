/*
 * Holds household data read from JSON by Moshi. Each of the four nullable string fields defaults
 * to the same StringLookup.decodeCached entry. toString joins decoded label pieces with the field
 * values.
 */
package app.loan.model

import app.strings.StringLookup
import com.squareup.moshi.Json

data class HouseholdInfo(
    @Json(name = "extra1")
    val extra1: String? = StringLookup.decodeCached("43994"),
    @Json(name = "jumlahTanggungan")
    val jumlahTanggungan: String? = StringLookup.decodeCached("43994"),
    @Json(name = "noKepalaKeluarga")
    val noKepalaKeluarga: String? = StringLookup.decodeCached("43994"),
    @Json(name = "periode")
    val periode: String? = StringLookup.decodeCached("43994")
) {
    /**
     * Each label piece comes from its own lookup key in field order, so adding or reordering
     * fields means adjusting the keys alongside.
     */
    override fun toString(): String {
        return StringLookup.decodeCached("43995") + this.extra1 + StringLookup.decodeCached("43996") + this.jumlahTanggungan + StringLookup.decodeCached("43997") + this.noKepalaKeluarga + StringLookup.decodeCached("43998") + this.periode + ")"
    }
}
