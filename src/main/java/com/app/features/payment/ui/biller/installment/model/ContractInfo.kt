/*
 * Builds a contract's display name and number from a transaction record, using the same looked-up
 * fallback text for either missing value.
 */
package com.app.features.payment.ui.biller.installment.model

import app.strings.StringLookup
import app.payment.model4.TransactionRecord

data class ContractInfo(val name: String, val contractNumber: String) {
    companion object {
        /**
         * The record's order id becomes the contract number and its destination name becomes the
         * name.
         */
        fun from(source: TransactionRecord): ContractInfo {
            return ContractInfo(
                contractNumber = source.getOrderId() ?: StringLookup.getDecodedStringCached("25264"),
                name = source.getDestName() ?: StringLookup.getDecodedStringCached("25264")
            )
        }
    }
}
