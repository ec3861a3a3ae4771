package app.paylater.biller

import app.loan.model.BillDetail
import app.loan.model.ContentResponse
import app.network.paylater.api.PaylaterHistoryApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.Response
import javax.inject.Inject

/**
 * PayLater's transaction history: a page of the list (filtered by the query) and one transaction's
 * detail, each fetched on the dispatcher given.
 */
class PaylaterTransactionService @Inject constructor(
    private val client: PaylaterHistoryApi,
    private val dispatcher: CoroutineDispatcher
) {

    suspend fun getHistoryListFromPaylater(queryParams: Map<String, String>, page: Int, size: Int): Response<ContentResponse> =
        withContext(dispatcher) { client.getHistoryListFromPaylater(queryParams, page, size) }

    suspend fun getHistoryDetailFromPaylater(url: String): Response<BillDetail> =
        withContext(dispatcher) { client.getHistoryDetailFromPaylater(url) }
}
