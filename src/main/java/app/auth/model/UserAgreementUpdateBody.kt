/*
 * Request body wrapping AgreementIds entries under the userAgreementUpdateRequests JSON key.
 */
package app.auth.model

import com.squareup.moshi.Json

class UserAgreementUpdateBody(
    @field:Json(name = "userAgreementUpdateRequests") val userAgreementUpdateRequests: List<AgreementIds>,
)
