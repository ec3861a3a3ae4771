/*
 * Wraps one nullable name, with a text form built from a looked-up label.
 */
package payment.transaction

import app.strings.StringLookup

data class NameHolder(
    var name: String? = null
) {
    override fun toString(): String {
        return StringLookup.lookup("55646") + name + ")"
    }
}
