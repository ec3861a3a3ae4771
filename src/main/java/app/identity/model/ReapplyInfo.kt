/*
 * Describes a user's reapply record, with a nested partner item, as JSON mapped by Moshi.
 */
package app.identity.model

import com.squareup.moshi.Json

/**
 * Only the two reapply date fields are nullable, so a record can have no reapply date and still
 * carry a status and an eligibleForRetry flag.
 */
data class ReapplyInfo(
    @field:Json(name = "userId")
    val userId: Int,
    @field:Json(name = "phoneNumber")
    val phoneNumber: String,
    @field:Json(name = "status")
    val status: String,
    @field:Json(name = "reapplyDate")
    val reapplyDate: String?,
    @field:Json(name = "reapplyDateFormatted")
    val reapplyDateFormatted: String?,
    @field:Json(name = "eligibleForRetry")
    val eligibleForRetry: Boolean,
    @field:Json(name = "createdAt")
    val createdAt: String,
    @field:Json(name = "updatedAt")
    val updatedAt: String,
    @field:Json(name = "partner")
    val partner: CodeNameItem
)
