package app.ui.onboarding.validation

import app.ui.loanapplication.ApplicationDetails

class IncomeFormValidator(private val data: ApplicationDetails) {

    fun allFieldsFilled(): Boolean {
        return data.purpose.isNotBlank() &&
                data.source.isNotBlank() &&
                data.monthlyIncome.isNotBlank() &&
                data.income.isNotBlank() &&
                data.expense.isNotBlank() &&
                data.occupation.isNotBlank() &&
                data.position.isNotBlank() &&
                data.industry.isNotBlank() &&
                data.companyName.isNotBlank()
    }

    /**
     * Validity is completeness alone: every one of the nine fields must hold a non-whitespace
     * character.
     */
    fun isValid(): Boolean {
        return allFieldsFilled()
    }
}
