/*
 * Request body with a required method and amount, both strings, plus partner, tenor and code,
 * which default to null when omitted.
 */
package app.payment.model4

import com.squareup.moshi.Json

data class PaymentRequest2(@field:Json(name = "method") val method:String,@field:Json(name = "amount") val amount:String,@field:Json(name = "partner") val partner:String?=null,
                           @field:Json(name = "tenor") val tenor: String? =null,
                           @field:Json(name = "code") val code: String? =null
                          )
