/*
 * Builds a tenor request for a product and amount, fetches offers off the caller's thread through
 * the remote data source, and posts either the mapped offer list or a single error event to the
 * view model.
 */
package app.paylater.tenor

import app.api.model.Event
import app.paylater.model.LoanOffer
import app.payment.model2.ProductPurchaseRequest
import kotlinx.coroutines.withContext
import unnamed.requestTenor
import unnamed.RemoteDataSource
import app.strings.StringDecoder

suspend fun PaylaterTenorViewModel.fetchLoanOffers(productCode: String, amount: Double, transType: String, repository: RemoteDataSource?) {
    // The amount is truncated before it becomes text, so 1500.75 is sent as "1500".
    val productPurchaseRequest = ProductPurchaseRequest(
            StringDecoder.decode("53203"),
            productCode,
            StringDecoder.decode("53204"),
            amount.toInt().toString(),
            transType
    )

    // A null repository ends the same way as a failed call, with the error event below.
    val response = if (repository == null) null
            else withContext(repository.getDispatcher()) { requestTenor(productPurchaseRequest) }

    // A null response, body or content, or an empty list, posts one error event and returns, which
    // keeps the later non-null assertions from failing.
    if (response == null || response.body()?.content.isNullOrEmpty()) {
        errorLiveData.value = Event(content = Unit)
        return
    }

    // Each missing text field falls back to a decoded default and each missing amount to 0.0.
    val offers = response.body()!!.content!!.map { data ->
        LoanOffer(
                data.tenor ?: StringDecoder.decode("53206"),
                data.valueTenor ?: StringDecoder.decode("53206"),
                data.maxLimit ?: 0.0,
                data.dueDate ?: StringDecoder.decode("53206"),
                data.totalAmount ?: 0.0,
                data.adminFee ?: 0.0,
                data.totalLoan ?: 0.0,
                data.loanPerMonth ?: 0.0
        )
    }

    loanOffersLiveData.value = Event(content = offers)

}
