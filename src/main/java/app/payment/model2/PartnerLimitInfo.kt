/*
 * Holds the same partner limit fields as PartnerLimit2, but each is nullable and has no default or
 * JSON name.
 */
package app.payment.model2

import app.payment.method.domain.enums.PaylaterStatus

data class PartnerLimitInfo(
    val partnerName: String?,
    val limit: Double?,
    val status: PaylaterStatus?
)
