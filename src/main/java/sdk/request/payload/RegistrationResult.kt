/*
 * Records a registration's success flag, response code and RegistrationType.
 */
package sdk.request.payload

import com.sdk.core.model.user.registration.RegistrationType
import app.strings.StringDecoder

internal data class RegistrationResult(
    val isSuccess: Boolean,
    val responseCode: Int,
    val registrationType: RegistrationType
) {
    /**
     * Field labels come from cached StringDecoder lookups, and each is followed directly by its
     * value.
     */
    override fun toString(): String =
        "${StringDecoder.getDecodedStringCached("82206")}$isSuccess${StringDecoder.getDecodedStringCached("82207")}$responseCode${StringDecoder.getDecodedStringCached("82208")}$registrationType)"
}
