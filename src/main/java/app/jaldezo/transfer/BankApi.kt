/*
 * Declares Retrofit suspend calls to a transfer service: customer lookup by phone number, the
 * user's transfer history, one transaction by id, and committing a transfer. The paths have no
 * leading slash, so they are appended to the base URL's own path instead of replacing it.
 */
package app.jaldezo.transfer

import app.payment.model3.Contact
import app.payment.model3.ContentResponse
import app.payment.model3.PinTransferRequest
import app.payment.model3.TransactionDetail
import app.payment.model3.TransactionRecord
import app.strings.StringLookup
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BankApi {
    @GET("payment-service/transfer-service/transactions/{transferId}")
    suspend fun getTransactionDetail(@Path("transferId") transactionId: String): Response<TransactionRecord>

    @GET("payment-service/transfer-service/customers/{phoneNumber}")
    suspend fun getVerifyTransfer(@Path("phoneNumber") phoneNumber: String): Response<Contact>

    /**
     * Passing null for sort makes Retrofit leave the parameter out.
     */
    @GET("payment-service/transfer-service/me/transfers")
    suspend fun getTransferHistoryList(
        @Query("size") pageSize: Int,
        @Query("sort") sort: String? = StringLookup.lookup("35024")
    ): Response<ContentResponse>

    @POST("payment-service/transfer-service/transactions")
    suspend fun postCommitTransfer(@Body body: PinTransferRequest): Response<TransactionDetail>
}
