/*
 * Pairs a required source string with a list of FileAttachment items under the JSON key kycPhoto.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity

import app.strings.StringLookup
import com.squareup.moshi.Json

data class PhotoUpload(

    @Json(name = "source")
    val source: String,        @Json(name = "kycPhoto")
    val kycPhoto: List<FileAttachment>) {

        /**
         * The list prints through its own toString, which includes each attachment's toString.
         */
        override fun toString(): String = StringLookup.getDecodedStringCached("38494") + source +
        StringLookup.getDecodedStringCached("38495") + kycPhoto + ")"
    }
