/*
 * Moshi model pairing an errorMessage with a nested ApiResponse2, each with a Kotlin default
 * value.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity

import app.strings.StringLookup
import com.squareup.moshi.Json

data class ApiResponse3 (

  @Json(name = "errorMessage")val errorMessage : String = StringLookup.getDecodedStringCached("36534"),
  @Json(name = "response") val response: ApiResponse2? = ApiResponse2()
)
