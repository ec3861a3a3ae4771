/*
 * Holds an entry with a numeric id, a name and a code.
 */
package app.payment.model2

data class CodedEntry(var id: Int, var name: String, var code: String)
