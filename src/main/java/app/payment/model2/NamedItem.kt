/*
 * Pairs a numeric id with a name in a mutable data class.
 */
package app.payment.model2

data class NamedItem(var id: Int, var name: String)
