/*
 * Holds a transfer reply mapped by Moshi from the JSON keys named in its annotations. It carries
 * response codes and messages, the fee, beneficiary and bank details, and the currency, and it
 * takes whatever ErrorResponse provides.
 */
package app.payment.model3

import app.strings.StringDecoder
import app.di.data.network.model.ErrorResponse
import com.squareup.moshi.Json

/**
 * Every string field defaults to the same value from StringDecoder's cache. adminFee and
 * userBankAccountId default to zero and are var, so callers can change them after parsing.
 */
data class TransferResponse2(
    @Json(name = "responseCode") val responseCode: String? = StringDecoder.getDecodedStringCached("34967"),
    @Json(name = "responseText") val responseText: String? = StringDecoder.getDecodedStringCached("34967"),
    @Json(name = "errorMessage") val errorMessage: String? = StringDecoder.getDecodedStringCached("34967"),
    @Json(name = "adminFee") var adminFee: Double? = 0.0,
    @Json(name = "userBankAccountId") var userBankAccountId: Int? = 0,
    @Json(name = "beneficiaryAccountNumber") val beneficiaryAccountNumber: String? = StringDecoder.getDecodedStringCached("34967"),
    @Json(name = "beneficiaryName") val beneficiaryName: String? = StringDecoder.getDecodedStringCached("34967"),
    @Json(name = "destinationBankCode") val destinationBankCode: String? = StringDecoder.getDecodedStringCached("34967"),
    @Json(name = "destinationBankName") val destinationBankName: String? = StringDecoder.getDecodedStringCached("34967"),
    @Json(name = "currencyCode") val currencyCode: String? = StringDecoder.getDecodedStringCached("34967")
): ErrorResponse()
