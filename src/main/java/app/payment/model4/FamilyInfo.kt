/*
 * Holds a family record that Moshi binds to the JSON keys shown. Every field is a nullable string,
 * and each one defaults to the same StringLookup entry when the constructor leaves it out.
 */
package app.payment.model4

import app.strings.StringLookup
import com.squareup.moshi.Json

data class FamilyInfo(
    @field:Json(name = "extra1") val extra1: String? = StringLookup.get("19850"),
    @field:Json(name = "jumlahTanggungan") val jumlahTanggungan: String? = StringLookup.get("19850"),
    @field:Json(name = "noKepalaKeluarga") val noKepalaKeluarga: String? = StringLookup.get("19850"),
    @field:Json(name = "periode") val periode: String? = StringLookup.get("19850")
) {
    override fun toString(): String {
        // Joins lookup-provided labels with each field in declaration order; a null field shows up
        // as "null".
        return StringLookup.get("19851") + extra1 + StringLookup.get("19852") + jumlahTanggungan + StringLookup.get("19853") + noKepalaKeluarga + StringLookup.get("19854") + periode + ")"
    }
}
