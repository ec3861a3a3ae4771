/*
 * Holds a financial profile as a mutable value: every field is a var, so callers can fill it in
 * step by step after building it. All nine defaults read the same StringLookup key, so a freshly
 * built instance has identical text in every field.
 */
package app.ui.loanapplication

import app.strings.StringLookup

/**
 * Data class to hold financial profile details
 */
data class FinancialProfile(
    var purpose: String = StringLookup.lookup("35630"),
    var sourceOfFund: String = StringLookup.lookup("35630"),
    var monthlyIncome: String = StringLookup.lookup("35630"),
    var expectedMonthlyOutgoing: String = StringLookup.lookup("35630"),
    var expectedMonthlyIncome: String = StringLookup.lookup("35630"),
    var occupation: String = StringLookup.lookup("35630"),
    var industry: String = StringLookup.lookup("35630"),
    var position: String = StringLookup.lookup("35630"),
    var company: String = StringLookup.lookup("35630")
){
    override fun toString(): String {
        // Joins a looked-up label before each field's value in declaration order and ends with
        // ")". StringLookup is called afresh on every call, with no caching here.
        return StringLookup.lookup("35649") + purpose + StringLookup.lookup("35650") + sourceOfFund +
                StringLookup.lookup("35651") + monthlyIncome +
                StringLookup.lookup("35652") + expectedMonthlyOutgoing +
                StringLookup.lookup("35653") + expectedMonthlyIncome + StringLookup.lookup("35654") + occupation +
                StringLookup.lookup("35655") + industry +
                StringLookup.lookup("35656") + position + StringLookup.lookup("35657") + company + ")"
    }
}
