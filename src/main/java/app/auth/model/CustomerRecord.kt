/*
 * Carries one customer's KYC record (status, note and nested profile) for Moshi JSON mapping.
 */
package app.auth.model

import com.squareup.moshi.Json

/**
 * The upgradeMethod property maps to the JSON key "upgradeMethode", and absent keys keep their
 * null defaults.
 */
data class CustomerRecord(
    @Json(name = "id") var id: Long? = null,
    @Json(name = "customerId") var customerId: Long? = null,
    @Json(name = "phoneNumber") var phoneNumber: Long? = null,
    @Json(name = "status") var status: KycStatus? = null,
    @Json(name = "note") var note: String? = null,
    @Json(name = "upgradeMethode") var upgradeMethod: String? = null,
    @Json(name = "kycBiodata") var kycBiodata: KycProfile? = null
)
