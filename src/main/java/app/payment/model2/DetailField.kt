/*
 * Mutable entry holding a key, a nullable value, a label and an isCopyable flag.
 */
package app.payment.model2

data class DetailField(var key: String, var value: String?, var label: String, var isCopyable: Boolean)
