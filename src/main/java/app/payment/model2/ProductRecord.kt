/*
 * Mutable product record that links a provider and a category, with id, code, type and timestamps.
 */
package app.payment.model2

import app.strings.StringLookup

data class ProductRecord(
    var id: Int,
    var name: String,
    var code: String,
    var type: String,
    var provider: NamedItem,
    var productCategory: CodedEntry,
    var createdAt: String,
    var updatedAt: String
) {
    override fun toString(): String {
        // The nested provider and productCategory render through their own toString, and each
        // field follows a label looked up by key.
        return StringLookup.decodeCached("53987") + id + StringLookup.decodeCached("53988") + name + StringLookup.decodeCached("53989") + code + StringLookup.decodeCached("53990") + type + StringLookup.decodeCached("53991") + provider + StringLookup.decodeCached("53992") +
                productCategory + StringLookup.decodeCached("53993") + createdAt + StringLookup.decodeCached("53994") + updatedAt + ")"
    }
}
