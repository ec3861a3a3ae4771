/*
 * Contract a biller supplies to check a typed beneficiary number, with each check taking the
 * current input string.
 */
package app2.app.features.payment.domain.content

interface BeneficiaryInputValidation {
    fun getValidationMessage(number: String): String
    fun getValidationInvisibility(number: String): Boolean
    fun getButtonState(number: String): Boolean
    val minBeneficiaryLength: Int
}
