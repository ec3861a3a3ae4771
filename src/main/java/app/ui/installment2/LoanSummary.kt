/*
 * Converts a LoanSummary2 into the UI LoanSummary: it copies the closest loan's totals, due date
 * and status, and turns the transactions into a flat list with one InstallmentItem per
 * installment. The companion's from is the entry point, and it calls convertLoans once for the
 * closest loan's orders and once for the active loans. Every nullable source field is forced with
 * !!, so any missing value throws NullPointerException during conversion.
 */
package app.ui.installment2

import app.loan.model.InstallmentTransaction
import app.loan.model.LoanSummary2
import app.strings.StringLookup

data class LoanSummary(
    val totalAmount: Int,
    val formattedTotalAmount: String,
    val dueDate: String,
    val formattedDueDate: String,
    val status: String,
    val activeLoan: List<InstallmentItem>,
    val closestLoan: List<InstallmentItem>
) {
    companion object {
        /**
         * Top-level fields come only from closestLoan, never from activeLoan.
         */
        fun from(source: LoanSummary2) = LoanSummary(
            totalAmount = source.closestLoan.totalAmount!!,
            formattedTotalAmount = source.closestLoan.formattedTotalAmount!!,
            dueDate = source.closestLoan.dueDate!!,
            formattedDueDate = source.closestLoan.formattedDueDate!!,
            status = source.closestLoan.status!!,
            closestLoan = convertLoans(source.closestLoan.orderLoan),
            activeLoan = convertLoans(source.activeLoan)
        )

        /**
         * Items keep transaction order, then installment order. For example, two transactions with
         * 3 and 2 installments give 5 items, and an empty list gives an empty result.
         */
        private fun convertLoans(loanList: List<InstallmentTransaction>): List<InstallmentItem> {
            val loans: MutableList<InstallmentItem> = mutableListOf()
            loanList.forEach { loan ->
                val itemLoans = loan.installment.map { instance ->
                    InstallmentItem(
                        instance.index!!,
                        loan.orderNumber!!,
                        loan.transactionType!!,
                        loan.transactionName!!,
                        loan.tenor!!,
                        // Two tenors keep their name as-is; others combine the installment index with the first part of the tenor name
                        if (loan.tenor == StringLookup.getDecodedStringCached("43058") || loan.tenor == StringLookup.getDecodedStringCached("43059")) {
                            loan.tenorName!!
                        } else {
                            // split always returns at least one part, so first() cannot throw; if
                            // the separator is absent, it yields the whole tenorName.
                            val tenorSplit = loan.tenorName!!.split(StringLookup.getDecodedStringCached("43060"))
                            val tenorUnit = tenorSplit.first()
                            // The looked-up string is used as a format pattern that takes the
                            // installment index first and the tenor unit second.
                            StringLookup.getDecodedStringCached("43061").format(instance.index, tenorUnit)
                        },
                        instance.dueDate!!,
                        instance.formattedDueDate!!,
                        instance.amount!!,
                        instance.formattedAmount!!,
                        instance.serviceFee!!,
                        instance.formattedServiceFee!!,
                        instance.lateFee!!,
                        instance.formattedLateFee!!,
                        instance.totalAmount!!,
                        instance.formattedTotalAmount!!,
                        instance.status!!
                    )
                }
                loans.addAll(itemLoans)
            }

            return loans
        }
    }
}
