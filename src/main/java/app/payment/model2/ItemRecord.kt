/*
 * Mutable record of a named item with its id and timestamps.
 */
package app.payment.model2

import app.strings.StringLookup

data class ItemRecord(
    var id: Int,
    var name: String,
    var createdAt: String,
    var updatedAt: String
) {
    override fun toString(): String {
        // Labels come from StringLookup by key, one before each field; the closing parenthesis is
        // literal.
        return StringLookup.decodeCached("53783") + id + StringLookup.decodeCached("53784") + name + StringLookup.decodeCached("53785") + createdAt + StringLookup.decodeCached("53786") + updatedAt + ")"
    }
}
