/*
 * Holds two Long identifiers that Moshi maps from the named JSON keys.
 */
package app.auth.model

import com.squareup.moshi.Json

class AgreementIds(

    @Json(name = "userAgreementId")
    val userAgreementId: Long,

    @Json(name = "agreementId")
    val agreementId: Long
)
