package app.core.features.paylater.util

import app.di.common.AppConstants.VirtualAccountConfig.DueType
import ui.billing.TenorPlan
import javax.inject.Inject

/**
 * The figures of a PayLater tenor plan, from its repayment schedule: the principal of all instalments, the
 * interest (the fee), their total, the first instalment's due date and what one month costs (the first
 * instalment's dues together).
 */
class RepaymentTenorCalculator @Inject constructor() {

    data class TenorData(
        val allTenorAmount: Int,
        val feeAmount: Int,
        val totalAmount: Double,
        val dueDate: String,
        val monthlyPaymentAmount: Int,
    )

    fun calculateTenorData(tenor: TenorPlan): TenorData {
        val dues = tenor.repaymentDetail
        val principal = dues.filter { it.dueType == DueType.dueTypePrincipal }.sumOf { it.amount }
        val fee = dues.filter { it.dueType != DueType.dueTypePrincipal }.sumOf { it.amount }
        val first = dues.minOfOrNull { it.dueIndex }
        val firstDues = dues.filter { it.dueIndex == first }
        return TenorData(
            allTenorAmount = principal,
            feeAmount = fee,
            totalAmount = (principal + fee).toDouble(),
            dueDate = firstDues.firstOrNull()?.dueDate.orEmpty(),
            monthlyPaymentAmount = firstDues.sumOf { it.amount },
        )
    }
}
