/*
 * Carries one agreement's consent flag, pairing the user's own agreement id, which may be null,
 * with the latest active agreement id.
 */
package app.auth.model

import com.squareup.moshi.Json

class AgreementConsent(
    @Json(name = "type")
    val type: AgreementType,
    @Json(name = "userAgreementId")
    val userAgreementId: Long?,
    @Json(name = "latestActiveAgreementId")
    val latestActiveAgreementId: Long,
    @Json(name = "isConsent")
    val isConsent: Boolean
)
