/*
 * Moshi maps a BankListType together with a page number, and toString prints both after labels
 * from StringLookup.
 */
package app.payment.model3

import app.bank.transfer.ui.altobank.model.BankListType
import com.squareup.moshi.Json
import app.strings.StringLookup

/**
 * A page with a type
 */
data class TypedPage(

    @field:Json(name = "type")
    val type: BankListType,

    @field:Json(name = "page")
    val page: Int
) {
    override fun toString(): String {
        // type prints through BankListType's own toString.
        return StringLookup.getDecodedStringCached("36231") + type + StringLookup.getDecodedStringCached("36232") + page + ")"
    }
}
