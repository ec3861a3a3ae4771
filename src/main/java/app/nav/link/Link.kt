/*
 * Holds an optional href; toString wraps it between a decoded prefix and ")".
 */
package app.nav.link

import app.strings.StringDecoder

data class Link(val href: String? = null) {
    override fun toString(): String {
        return StringDecoder.decode("55559") + href + ")"
    }
}
