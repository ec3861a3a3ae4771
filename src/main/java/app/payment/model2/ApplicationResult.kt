/*
 * Mutable record of an application outcome with its paylater status, where every field may be
 * null.
 */
package app.payment.model2

import app.payment.method.domain.enums.PaylaterStatus
import app.strings.StringLookup

data class ApplicationResult(
    var message: String?,
    var status: PaylaterStatus?,
    var amount: Double?,
    var reapplyDate: String?,
    var rejectReason: String?,
    var reapply: Boolean?
) {
    override fun toString(): String {
        // Alternates labels looked up by numeric key with the fields in declaration order; null
        // fields print as null.
        return StringLookup.decodeCached("54523") + message + StringLookup.decodeCached("54524") + status + StringLookup.decodeCached("54525") + amount + StringLookup.decodeCached("54526") + reapplyDate + StringLookup.decodeCached("54527") + rejectReason + StringLookup.decodeCached("54528") + reapply + ")"
    }

    /**
     * Changes amount in place, so equals and hashCode change too.
     */
    fun updateAmount(amount: Double?) {
        this.amount = amount
    }
}
