/*
 * Holds an optional id, status and creation time, all defaulting to null. Unlike its sibling
 * classes it has no Json annotations, so any mapping uses the property names.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity

import app.strings.StringLookup

data class StatusInfo(
    val id: Long? = null,
    val status: String? = null,
    val createdAt: String? = null) {
    override fun toString(): String = StringLookup.getDecodedStringCached("38692") + id +
        StringLookup.getDecodedStringCached("38693") + status +
        StringLookup.getDecodedStringCached("38694") + createdAt + ")"
}
