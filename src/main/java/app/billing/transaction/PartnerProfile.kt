package app.billing.transaction

import app.strings.StringDecoder

/**
 * Tiếng Việt: Thông tin về đối tác
 *
 * Tiếng Anh: Partner information
 */
data class PartnerProfile(
    val id: Int = 0,
    val name: String = StringDecoder.getDecodedStringCached("39677"),
    val userId: Int = 0,
    val partnerCode: String = StringDecoder.getDecodedStringCached("39677"),
)
