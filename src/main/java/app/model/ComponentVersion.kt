/*
 * Pairs a component type with its version; toString wraps both between fixed decoded fragments.
 */
package app.model

import app.strings.StringDecoder

class ComponentVersion(val type: String, val version: String) {
    override fun toString(): String {
        return StringDecoder.getDecodedStringCached("81911") + type + StringDecoder.getDecodedStringCached("81912") + version + StringDecoder.getDecodedStringCached("81913")
    }
}
