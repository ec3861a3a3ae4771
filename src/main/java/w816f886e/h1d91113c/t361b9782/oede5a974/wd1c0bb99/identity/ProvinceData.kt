/*
 * Moshi model holding a single nullable value read from the JSON key "province".
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity

import com.squareup.moshi.Json

data class ProvinceData (
    @Json(name = "province") val province: String?
)
