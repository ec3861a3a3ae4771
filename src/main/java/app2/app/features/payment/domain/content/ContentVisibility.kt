/*
 * Per-biller flags for which payment screen parts show, plus the information text shown with them.
 */
package app2.app.features.payment.domain.content

interface ContentVisibility {
    val productDropdownVisibility: Boolean
    val informationVisibility: Boolean
    val information: String
    val productListVisibility: Boolean
    val monthListsVisibility: Boolean
    val continueButton: Boolean
}
