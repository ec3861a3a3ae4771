/*
 * Wraps the list Moshi reads from the JSON "content" key into one object.
 */
package app.payment.model3

import app.strings.StringLookup
import com.squareup.moshi.Json

data class ContentBank(
    @Json(name = "content")
    val contentBank: List<IdName2>
) {
    override fun toString() =
        StringLookup.getDecodedStringCached("36261") + contentBank + ")"
}
