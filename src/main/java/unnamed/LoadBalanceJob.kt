/*
 * Fetches one page of records for a page number and filter on the payment service's dispatcher. It
 * then sets a success or failure event on the view model, depending on the status that comes back.
 */
package unnamed

import com.app.common.util.state.Event
import app.payment.model2.TransactionRecord
import kotlinx.coroutines.withContext
import app.strings.StringDecoder

class LoadBalanceJob(
    val viewModel: PaymentViewModel,
    val pageNumber: Int,
    val filter: String
) {
    suspend fun run() {
        val paymentService = viewModel.paymentService
        val record = paymentService?.let {
            val response = withContext(it.dispatcher) {
                FetchPageSuspend(pageNumber, filter).invoke(this)
            }
            response?.body() as TransactionRecord?
        }
        // A missing service, a null response or a null body all end here as a failure.
        if (record == null) {
            viewModel.failureEvent.value.setValue(Event(null, Unit))
        } else {
            if (record.status == StringDecoder.getDecodedStringCached("79330")) {
                viewModel.successEvent.value.setValue(Event(null, Unit))
            } else {
                viewModel.failureEvent.value.setValue(Event(null, Unit))
            }
        }
    }
}
