/*
 * Holds a photo submission's source and its attachments, bound to the JSON keys "source" and
 * "kycPhoto".
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity

import app.strings.StringDecoder

import com.squareup.moshi.Json

data class KycPhotoSubmission(
    @Json(name = "source")
    val source: String,
    @Json(name = "kycPhoto")
    val kycPhoto: List<FileAttachment>
) {
    override fun toString(): String {
        // The attachment list prints through List.toString, which calls each FileAttachment's own
        // toString.
        return StringDecoder.decodeStringCached("39629") + source + StringDecoder.decodeStringCached("39630") + kycPhoto + ")"
    }
}
