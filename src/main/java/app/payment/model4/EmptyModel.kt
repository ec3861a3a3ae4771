/*
 * A member-less class; not a data class, so instances compare by identity.
 */
package app.payment.model4

class EmptyModel
