/*
 * Wraps a single required string under the JSON key file and prints it after one looked-up label.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity

import app.strings.StringLookup
import com.squareup.moshi.Json

data class FileRef(

    @Json(name = "file")
    val file: String) {

        override fun toString(): String = StringLookup.getDecodedStringCached("36510") + file + ")"
    }
