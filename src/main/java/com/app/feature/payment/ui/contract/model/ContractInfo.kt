package com.app.feature.payment.ui.contract.model

import app.strings.StringLookup

data class ContractInfo constructor(val name: String, val contractNumber: String) {

    // Field labels come from the encoded string table
    override fun toString(): String {
        // Only the closing parenthesis is a literal, so adding a field needs a new label entry.
        return StringLookup.decrypt("25495") + name + StringLookup.decrypt("25496") + contractNumber + ")"
    }
}
