/*
 * Pairs a non-null type string with a non-null file string under matching JSON keys.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity

import app.strings.StringDecoder
import com.squareup.moshi.Json

data class FileAttachment(
    @Json(name = "type")
    val type: String,
    @Json(name = "file")
    val file: String
){
    /**
     * Decoded labels come before each field.
     */
    override fun toString(): String = StringDecoder.getDecodedStringCached("39717")+type+StringDecoder.getDecodedStringCached("39718")+file+")"
}
