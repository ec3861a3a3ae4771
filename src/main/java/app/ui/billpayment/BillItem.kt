package app.ui.billpayment

import app.payment.model4.InstallmentBill
import ui.billing.ConfirmationDetailData

/**
 * An installment bill checked for a recurring payment (the biller's answer to the contract
 * number), as the recurring-bill confirmation shows and saves it.
 */
data class BillItem(
    val productId: Long,
    val iconName: String?,
    val providerName: String,
    val remindingPeriod: String,
    val installmentNumber: String?,
    val tenor: String?,
    val billAmount: Double?,
    val alreadyPaid: Boolean,
    val dueDate: String?,
    val detailData: ConfirmationDetailData?
) {
    companion object {
        /** A missing reminding period reads as an empty one. */
        fun fromValidation(source: InstallmentBill) = BillItem(
            productId = source.productId,
            iconName = source.iconName,
            providerName = source.providerName,
            remindingPeriod = source.remindingPeriod.orEmpty(),
            installmentNumber = source.installmentNumber,
            tenor = source.tenor,
            billAmount = source.billAmount,
            alreadyPaid = source.alreadyPaid,
            dueDate = source.dueDate,
            detailData = ConfirmationDetailData.fromRecurringValidation(source.detailData)
        )
    }
}
