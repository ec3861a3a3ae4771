/*
 * Holds three string values of a request; its text form places cached decoded strings before each
 * value and ends with a closing parenthesis.
 */
package ui.itemdetail.biller

import app.strings.StringDecoder

data class BpjsTkInquiryRequest(
    var productCodeBpjsTk: String,
    var beneficiaryNumberBpjsTk: String,
    var periodFirstBpjsTk: String,
){
    /**
     * Values are appended as they are, without escaping.
     */
    override fun toString(): String {
        return buildString {
            append(StringDecoder.getDecodedStringCached("27618"))
            append(productCodeBpjsTk)
            append(StringDecoder.getDecodedStringCached("27619"))
            append(beneficiaryNumberBpjsTk)
            append(StringDecoder.getDecodedStringCached("27620"))
            append(periodFirstBpjsTk); append(")")
        }
    }
}
