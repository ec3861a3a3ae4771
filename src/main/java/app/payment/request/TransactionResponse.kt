/*
 * Moshi-mapped transaction result whose links come from the JSON key _links. transactionNumber is
 * private and exposed only through getTransactionNumber, and toString takes its labels from
 * StringLookup.
 */
package app.payment.request

import app.nav.link.LinkHolder
import app.strings.StringLookup
import com.squareup.moshi.Json

data class TransactionResponse(
    @field:Json(name = "_links")
    val links: LinkHolder? = null,
    private val transactionNumber: String? = null,
    val id: Int? = null,
    val paylaterWebUrl: String? = null

) {
    fun getTransactionNumber(): String? {
        return transactionNumber
    }

    override fun toString(): String =
        "${StringLookup.get("54893")}$links${StringLookup.get("54894")}$transactionNumber${StringLookup.get("54895")}$id${StringLookup.get("54896")}$paylaterWebUrl)"

}
