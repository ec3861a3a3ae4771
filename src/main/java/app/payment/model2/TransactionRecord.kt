/*
 * Moshi-mapped record of one transaction with fields all declared non-null, keeping amounts and
 * timestamps as raw strings rather than numbers or dates.
 */
package app.payment.model2

import app.strings.StringDecoder
import com.squareup.moshi.Json

data class TransactionRecord(
    @Json(name = "transactionId") val transactionId: Int,
    @Json(name = "createdAt") val createdAt: String,
    @Json(name = "updatedAt") val updatedAt: String,
    @Json(name = "accountedAmount") val accountedAmount: String,
    @Json(name = "referenceNumber") val referenceNumber: String,
    @Json(name = "transactionCode") val transactionCode: String,
    @Json(name = "status") val status: String,
    @Json(name = "partnerName") val partnerName: String
){
    /**
     * Replaces the generated data-class toString, interleaving each field in declaration order
     * with decoded pieces 53889 to 53896 and closing with a parenthesis.
     */
    override fun toString(): String {
        return StringDecoder.decode("53889") +
                "$transactionId${StringDecoder.decode("53890")}$createdAt${StringDecoder.decode("53891")}$updatedAt${StringDecoder.decode("53892")}$accountedAmount${StringDecoder.decode("53893")}$referenceNumber${StringDecoder.decode("53894")}$transactionCode${StringDecoder.decode("53895")}$status${StringDecoder.decode("53896")}$partnerName)"
    }
}
