/*
 * Fetches one page on the payment service's dispatcher. When the returned status matches, it asks
 * the service to fetch transactions for count, and in every case it posts a finished event.
 */
package unnamed

import com.app.common.util.state.Event
import app.payment.model2.TransactionRecord
import kotlinx.coroutines.withContext
import app.strings.StringDecoder

class RefreshBalanceJob(
    val viewModel: PaymentViewModel,
    val pageNumber: Int,
    val filter: String,
    val count: Int
) {
    suspend fun run() {
        val paymentService = viewModel.paymentService
        val record = paymentService?.let {
            val response = withContext(it.dispatcher) {
                FetchPageSuspend(pageNumber, filter).invoke(this)
            }
            response?.body() as TransactionRecord?
        }
        if (record != null) {
            if (record.status == StringDecoder.getDecodedStringCached("79584")) {
                viewModel.paymentService?.fetchTransactions(count, StringDecoder.getDecodedStringCached("79585"))
            }
        }
        // This is posted whether or not the fetch succeeded, so observers learn that the job
        // ended; postValue allows the call from off the main thread.
        viewModel.finishedEvent.value.postValue(Event(null, Unit))
    }
}
