/*
 * Serializable holder for a web view URL, a transaction ID and a reference number, each read and
 * replaced through explicit getter and setter pairs.
 */
package app.paylater.payment

import java.io.Serializable

/**
 * The constructor properties stay private var, yet the data class's equals, hashCode and copy
 * still use them.
 */
data class PaylaterRedirect(
    private var paylaterWebviewUrl: String,
    private var transactionId: String,
    private var referenceNumber: String
) : Serializable{

    fun getPaylaterWebviewUrl(): String {
        return paylaterWebviewUrl
    }

    fun setPaylaterWebviewUrl(paylaterWebviewUrl: String) {
        this.paylaterWebviewUrl = paylaterWebviewUrl
    }

    fun getTransactionId(): String {
        return transactionId
    }

    fun setTransactionId(transactionId: String) {
        this.transactionId = transactionId
    }

    fun getReferenceNumber(): String {
        return referenceNumber
    }

    fun setReferenceNumber(referenceNumber: String) {
        this.referenceNumber = referenceNumber
    }
}
