/*
 * Moshi-mapped key/value row whose three text fields share one looked-up default, while copyable
 * defaults to false but can still be null if the JSON sends null.
 */
package app.loan.model

import app.strings.StringLookup
import com.squareup.moshi.Json

/** Key/value row with a label and a copyable flag. */
data class DetailRow(
    @Json(name = "key")
    val key: String? = StringLookup.get("41930"),

    @Json(name = "value")
    val value: String? = StringLookup.get("41930"),

    @Json(name = "label")
    val label: String? = StringLookup.get("41930"),

    @Json(name = "copyable")
    val isCopyable: Boolean? = false
) {
    /**
     * Puts a looked-up fragment before each of key, value, label and the copyable flag, then a
     * closing ")".
     */
    override fun toString(): String =
        StringLookup.get("41931") + key + StringLookup.get("41932") + value +
            StringLookup.get("41933") + label + StringLookup.get("41934") + isCopyable + ")"
}
