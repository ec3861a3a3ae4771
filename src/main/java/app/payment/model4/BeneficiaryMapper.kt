/*
 * Converts a ProductRecord into a BeneficiaryProduct field by field.
 */
package app.payment.model4

import app.strings.StringDecoder
import billing.beneficiary.BeneficiaryProduct

/**
 * A null name, product code or provider each falls back to the same decoded StringDecoder value,
 * while number and product name pass through unchanged.
 */
fun ProductRecord.toBeneficiary():BeneficiaryProduct = BeneficiaryProduct(
    beneficiaryNumber = beneficiaryNumber,
    beneficiaryName = beneficiaryName ?: StringDecoder.decode("23246"),
    productName = productName,
    productCode = productCode ?: StringDecoder.decode("23246"),
    provider = providerCode ?: StringDecoder.decode("23246"))
