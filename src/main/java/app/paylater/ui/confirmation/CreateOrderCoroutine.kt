/*
 * Picks the tenor plan matching the chosen tenor, publishes its installment summary, then sends a
 * create-order request and stores the returned order number on the view model. The logged-in
 * account and the repository come from the view model. If the plan, the credential, the account,
 * the response body or the order number is missing, checkNotNull throws IllegalStateException.
 */
package app.paylater.ui.confirmation

import app.core.event.Event
import app.loan.model.PaymentRequest2
import app.core.features.paylater.util.Tenor
import app.di.data.model.TransactionType
import ui.biller.summary.BillerOrderInfo
import ui.biller.summary.InstallmentSummary
import ui.billing.TenorPlan

suspend fun PayLaterConfirmationViewModel.createOrderCoroutine(
    tenorList: List<TenorPlan>,
    tenorType: Tenor,
    paymentInfo: BillerOrderInfo,
    transactionType: TransactionType
) {
    // Matches the plan's tenor string against tenorType.shortName; with no match, the function
    // throws before anything is published.
    val tenor = checkNotNull(tenorList.find {
        it.tenor == tenorType.shortName
    })
    val data = tenorCalculator.calculateTenorData(tenor)
    val isInstallment = tenorType != Tenor.OneTime
    // A one-time payment has no monthly amount
    orderSummaryLiveData.value = Event(InstallmentSummary(data.allTenorAmount, data.feeAmount, data.totalAmount, data.dueDate, isInstallment, if (isInstallment) data.monthlyPaymentAmount else 0))

    val cred = checkNotNull(loginConfigService.loginCredential)

    val billerId = paymentInfo.billerId
    val account = checkNotNull(cred.account)

    val request = PaymentRequest2(
        goodsCode = billerId,
        mobile = account,
        amount = data.allTenorAmount,
        transType = transactionType.typeName,
        tenor = tenorType.shortName,
        fee = data.feeAmount,
        itemName = paymentInfo.productName,
        itemType = paymentInfo.productShortName
    )

    val response = repository.requestCreateOrder(request)
    val order = checkNotNull(response.body())
    // orderNo is assigned before the order event below is emitted.
    this.orderNo = checkNotNull(order.orderNo)

    payLaterOrder2LiveData.value = Event(payLaterOrderData)
}
