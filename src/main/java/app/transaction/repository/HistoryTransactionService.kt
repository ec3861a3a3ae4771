package app.transaction.repository

import api.transfer.model.PageResponse
import app.payment.model4.NullablePageDto
import app.payment.model4.TransactionDetail
import app2.app.feature.payment.remote.ApiService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * The transaction history calls, each run on [dispatcher]; the raw Response is handed back for
 * the caller to read.
 */
class HistoryTransactionService @Inject constructor(
    private val client: ApiService,
    private val dispatcher: CoroutineDispatcher
) {

    suspend fun getHistoryListNew(
        statusCode: String,
        page: Int,
        pageSize: Int,
        paramDateTime: String
    ): Response<NullablePageDto> = withContext(dispatcher) {
        client.getHistoryListNew(statusCode, page, pageSize, paramDateTime)
    }

    /** One page of history grouped by date; a null or empty filter is left out of the request. */
    suspend fun getHistoryList(
        transactionTypes: List<String>,
        startDate: String?,
        endDate: String?,
        page: Int,
        pageSize: Int
    ): Response<PageResponse> = withContext(dispatcher) {
        client.getHistoryList(
            transactionTypes.joinToString(",").ifEmpty { null },
            startDate?.ifEmpty { null },
            endDate?.ifEmpty { null },
            page,
            pageSize
        )
    }

    suspend fun getHistoryDetail(url: String): Response<TransactionDetail> = withContext(dispatcher) {
        client.getHistoryDetail(url)
    }
}
