/*
 * Pairs a partner name with a limit and a PaylaterStatus, all nullable and reassignable.
 */
package app.payment.model2

import app.payment.method.domain.enums.PaylaterStatus
import app.strings.StringLookup

data class PartnerLimit(
    var partnerName: String?,
    var limit: Double?,
    var status: PaylaterStatus?
) {
    override fun toString(): String {
        // A looked-up fragment precedes each field, and a closing parenthesis ends the text.
        return StringLookup.getDecodedStringCached("53450") + partnerName +
                StringLookup.getDecodedStringCached("53451") + limit +
                StringLookup.getDecodedStringCached("53452") + status + ")"
    }
}
