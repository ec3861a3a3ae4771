/*
 * Wraps a nullable voucher count whose text form ends with a closing parenthesis.
 */
package app.auth.model

import app.strings.StringLookup

data class AssignedVoucherCount(val assignedVoucherCount: Int?) {
    override fun toString(): String {
        return StringLookup.getDecodedStringCached("47128") + assignedVoucherCount + ")"
    }
}
