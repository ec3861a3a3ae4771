/*
 * Holds one beneficiary's number, name and product details; only productCode can be reassigned.
 */
package billing.beneficiary

import app.strings.StringLookup

data class BeneficiaryProduct(
    val beneficiaryNumber: String,
    val beneficiaryName: String = StringLookup.getDecodedStringCached("18252"),
    val productName: String,
    var productCode: String,
    val provider: String
)
