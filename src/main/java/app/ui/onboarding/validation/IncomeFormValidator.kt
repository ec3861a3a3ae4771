/*
 * Checks that a financial profile's nine text fields all hold non-whitespace text; isValid adds no
 * further rule, so both public checks return the same result.
 */
package app.ui.onboarding.validation

import app.ui.loanapplication.FinancialProfile

class IncomeFormValidator(private val data: FinancialProfile) {

    fun allFieldsFilled(): Boolean {
        // A single blank field, such as company set to "   ", makes the whole check false.
        return data.purpose.isNotBlank() &&
                data.sourceOfFund.isNotBlank() &&
                data.monthlyIncome.isNotBlank() &&
                data.expectedMonthlyIncome.isNotBlank() &&
                data.expectedMonthlyOutgoing.isNotBlank() &&
                data.occupation.isNotBlank() &&
                data.position.isNotBlank() &&
                data.industry.isNotBlank() &&
                data.company.isNotBlank()
    }

    fun isValid(): Boolean {
        return allFieldsFilled()
    }
}
