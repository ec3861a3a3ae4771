/*
 * Holds one transaction receipt's details as a data class, so equals, hashCode, toString and copy
 * are generated from all fourteen constructor properties.
 */
package w816f886e.h1d91113c.mfd9dce72.ui.receipt

data class TransactionReceipt(
    var merchantName: String? = null,
    var transactionDate: String? = null,
    var totalPrice: Double? = null,
    var merchantCity: String? = null,
    var transactionNumber: String? = null,
    var referenceNumberSwitcher: String? = null,
    var reconcileCode: String? = null,
    var refNationalMerchantId: String? = null,
    var refMerchantId: String? = null,
    var terminalLabel: String? = null,
    var refCustomerPan: String? = null,
    var status: String,
    var statusColor: Int,
    var paymentMethod: String? = null

)
