/*
 * Wraps an optional Link; toString embeds that Link's own text, or "null", after a decoded prefix.
 */
package app.nav.link

import app.strings.StringDecoder

data class LinkHolder(val self: Link? = null) {
    override fun toString(): String {
        return StringDecoder.decode("55524") + self + ")"
    }
}
