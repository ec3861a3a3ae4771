/*
 * Holds a top-level predicate that is true exactly when its argument is non-null.
 */
package app.bank.transfer.ui.altobank

fun isNotNull(otp: Any?): Boolean = otp != null
