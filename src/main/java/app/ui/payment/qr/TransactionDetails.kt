/*
 * Groups an optional amount, merchant, tip and tenor for one transaction.
 */
package app.ui.payment.qr

import app.strings.StringLookup

 data class TransactionDetails (

     var transactionAmount: Double? = null,

     var merchant: Merchant? = null,

     var tip: FeeConfig? = null,

     var tenor: String? = null

)
{
    override fun toString(): String {
        // merchant prints through Merchant.toString, so its text sits nested inside this one.
        return "${StringLookup.getDecodedStringCached("56546")}$transactionAmount${StringLookup.getDecodedStringCached("56547")}$merchant${StringLookup.getDecodedStringCached("56548")}$tip${StringLookup.getDecodedStringCached("56549")}$tenor)"
    }
}
