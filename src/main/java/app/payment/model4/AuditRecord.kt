package app.payment.model4

import com.squareup.moshi.Json

/** The partner (biller aggregator) a transaction or inquiry went through, as the biller service names it. */
data class AuditRecord(
    @Json(name = "id") val id: Long = 0,
    @Json(name = "code") val code: String = "",
    @Json(name = "name") val name: String = "",
)
