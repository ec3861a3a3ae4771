/*
 * Holds one partner's name, numeric limit and status, read from JSON keys of the same names.
 */
package app.payment.model4

import com.squareup.moshi.Json

class PartnerLimit(@field:Json(name = "partnerName") val partnerName:String,
                   @field:Json(name = "limit") val limit:Double,
                   @field:Json(name = "status") val status:String)
