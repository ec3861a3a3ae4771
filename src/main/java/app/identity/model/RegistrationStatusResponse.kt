/*
 * Moshi maps a registration status reply: the status, retry eligibility with a formatted reapply
 * date, KYC biodata flags and extra data pairs.
 */
package app.identity.model

import com.squareup.moshi.Json

/**
 * Only the biodata DTO and the sales id are nullable with null defaults, so every other field must
 * be supplied.
 */
data class RegistrationStatusResponse(
    @Json(name="reapplyDateFormatted") val reapplyDateFormatted: String,
    @Json(name="eligibleForRetry") val eligibleForRetry: Boolean,
    @Json(name="status") val status: String,
    @Json(name="userKycBiodataExist") val userKycBiodataExist: Boolean,
    @Json(name="syncDataAllowed") val syncDataAllowed: Boolean,
    @Json(name="userKycBiodataResponseDto") val userKycBiodataResponseDto: IdentityData? = null,
    @Json(name="registrationAdditionalData") val registrationAdditionalData: List<DataPair>,
    @Json(name="fifSalesId") val fifSalesId: String? = null
)
