/*
 * Resolves a bank code string to its Bank constant through a map that is built once, on the first
 * lookup.
 */
package app.di.data.model

import javax.inject.Inject

class BankResolver @Inject constructor() {

    /**
     * associateBy keeps the last constant when two constants share the same bankCode.
     */
    private val bankMap: Map<String, Bank> by lazy {
        Bank.values().associateBy(
            keySelector = Bank::bankCode,
            valueTransform = { it },
        )
    }

    // Unknown bank codes resolve to OTHER.
    fun getBankByBankCode(code: String): Bank {
        return bankMap[code] ?: Bank.OTHER
    }
}
