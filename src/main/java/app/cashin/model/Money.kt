/*
 * Holds an amount as a currency string plus a string value.
 */
package app.cashin.model

import com.squareup.moshi.Json

data class Money(@Json(name = "currency") val currency: String,
                 @Json(name = "value") val value: String
)
