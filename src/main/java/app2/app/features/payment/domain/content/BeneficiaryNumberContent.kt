/*
 * Values a biller supplies to set up its beneficiary number field, its icon and its bottom-sheet
 * popup.
 */
package app2.app.features.payment.domain.content

interface BeneficiaryNumberContent {

    val isNeedPhonebook: Boolean
    val beneficiaryNumberBottomSheetPopUpVisibility: Boolean
    val beneficiaryNumberTitleBottomSheetPopUpProperties : BottomSheetProperties
    val iconVisibility: Boolean
    val icon: Int
    val title: String
    val hint: String
    val inputType: Int
}
