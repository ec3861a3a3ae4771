/*
 * Data class for installment fields with Moshi JSON names matching the Kotlin property names; each
 * field defaults to a looked-up string when absent.
 */
package app.payment.model4

import app.strings.StringLookup
import com.squareup.moshi.Json

data class InstallmentInfo(

    @Json(
        name = "minimalAmount",
    )
    val minimalAmount: String = StringLookup.get("20631"),
    @Json(
        name = "installmentAmount",
    )
    val installmentAmount: String = StringLookup.get("20632"),
    @Json(
        name = "createdBy",
    )
    val createdBy: String = StringLookup.get("20633"),

    )
