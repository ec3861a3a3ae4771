/*
 * Holds Maucash settings that Moshi reads from JSON: three on/off flags, a button wording and two
 * advertisement URLs, each mapped from its snake_case key.
 */
package app.di.data.model

import app.strings.StringDecoder
import com.squareup.moshi.Json

/**
 * Every field is nullable, so callers must treat null as its own case and not as false or empty
 * text.
 */
data class MaucashConfig(
    @Json(name = "status_enabled_payater")
    val paylaterEnabled: Boolean?,
    @Json(name = "register_enabled_maucash")
    val maucashRegisterEnabled: Boolean?,
    @Json(name = "register_clasic_enabled_maucash")
    val registerMaucashClassicEnabled: Boolean?,
    @Json(name = "wording_btnpayment_maucash")
    val wordingBtnPaymentMaucash: String?,
    @Json(name = "url_classic_advertisment_maucash")
    val urlClassicAdvertismentMaucash: String?,
    @Json(name = "url_preffred_advertisment_maucash")
    val urlPreferredAdvertismentMaucash: String?,
) {
    /**
     * Joins StringDecoder fragments fetched by id with the field values in constructor order. A
     * null field shows as the text null, and the result ends with a closing parenthesis.
     */
    override fun toString(): String = StringDecoder.getDecodedString("58627") + paylaterEnabled +
        StringDecoder.getDecodedString("58628") + maucashRegisterEnabled +
        StringDecoder.getDecodedString("58629") + registerMaucashClassicEnabled +
        StringDecoder.getDecodedString("58630") + wordingBtnPaymentMaucash +
        StringDecoder.getDecodedString("58631") + urlClassicAdvertismentMaucash +
        StringDecoder.getDecodedString("58632") + urlPreferredAdvertismentMaucash + ")"
}
