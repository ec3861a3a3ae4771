package app.billing.transaction

import app.strings.StringDecoder

/**
 * Objects with a name and ID
 */
data class NamedRef(
    val id: Int? = null,
    val name: String = StringDecoder.getDecodedStringCached("40719"),
)
