/*
 * Moshi request body sending a list of ids under the key agreementId.
 */
package app.auth.model

import com.squareup.moshi.Json

class AgreementRequest(
        @field:Json(name = "agreementId")
        val agreementId: List<Long>)
