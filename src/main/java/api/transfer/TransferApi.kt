/*
 * Declares the suspend Retrofit calls for the transfer service: looking up a recipient by phone
 * number, committing a PIN-backed transfer, paging the caller's transfer history and fetching one
 * transaction's record. Each call returns a Retrofit Response, so non-2xx statuses arrive as
 * values that callers must check rather than as thrown errors.
 */
package api.transfer

import app.payment.model3.ContentResponse
import app.payment.model3.Contact
import app.payment.model3.PinTransferRequest
import app.payment.model3.TransactionDetail
import app.payment.model3.TransactionRecord
import app.strings.StringDecoder
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TransferApi {
    
    @GET("payment-service/transfer-service/customers/{phoneNumber}")
    suspend fun getVerifyTransfer(
        @Path("phoneNumber") phoneNumber: String
    ): Response<Contact>
    
    @POST("payment-service/transfer-service/transactions")
    suspend fun postCommitTransfer(
        @Body body: PinTransferRequest
    ): Response<TransactionDetail>
    
    /**
     * Only the page size is required; the sort order defaults to a decoded string evaluated on
     * each call that omits it.
     */
    @GET("payment-service/transfer-service/me/transfers")
    suspend fun getTransferHistoryList(
        @Query("size") pageSize: Int,
        @Query("sort") sort: String = StringDecoder.getDecodedStringCached("46184")
    ): Response<ContentResponse>
    
    /**
     * The Kotlin parameter is transactionId, but it fills the transferId path segment.
     */
    @GET("payment-service/transfer-service/transactions/{transferId}")
    suspend fun getTransactionRecord(
        @Path("transferId") transactionId: String
    ): Response<TransactionRecord>

}
