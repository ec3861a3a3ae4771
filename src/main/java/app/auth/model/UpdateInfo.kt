/*
 * Moshi-mapped update notice carrying a store link, message, title and a NeedUpdateStatus.
 */
package app.auth.model

import app.strings.StringDecoder
import com.squareup.moshi.Json

/**
 * Absent text keys all default to the same cached StringDecoder value, while needUpdate has no
 * default and must come from the JSON.
 */
data class UpdateInfo(

    @Json(name = "linkPlaystore")
    val linkPlaystore: String = StringDecoder.getDecodedStringCached("47374"),

    @Json(name = "message")
    val message: String = StringDecoder.getDecodedStringCached("47374"),

    @Json(name = "title")
    val title: String = StringDecoder.getDecodedStringCached("47374"),

    @Json(name = "needUpdate")
    val needUpdate: NeedUpdateStatus
)
