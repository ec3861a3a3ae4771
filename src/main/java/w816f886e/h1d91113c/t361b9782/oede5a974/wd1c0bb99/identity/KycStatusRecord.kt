/*
 * Holds status, creation and update text and a partner id, each nullable and null by default.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity

import app.strings.StringDecoder
import com.squareup.moshi.Json

data class KycStatusRecord(
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "createdAt")
    val createdAt: String? = null,
    @Json(name = "updatedAt")
    val updatedAt: String? = null,
    @Json(name = "kycPartnerId")
    val kycPartnerId: Long? = null
) {
    /**
     * Interleaves four decoded labels with the fields; null fields appear as the text null, and
     * the result ends with ")".
     */
    override fun toString(): String = StringDecoder.getDecodedStringCached("38660")+status+StringDecoder.getDecodedStringCached("38661")+
            createdAt+StringDecoder.getDecodedStringCached("38662")+updatedAt+StringDecoder.getDecodedStringCached("38663")+kycPartnerId+")"
}
