/*
 * Wraps four calls on the injected BankApi client in suspend functions that each switch to an I/O
 * dispatcher before calling. They hand back the Retrofit Response unchanged, so callers check the
 * status and body themselves.
 */
package app.cashout.factories

import app.jaldezo.transfer.BankApi
import app.payment.model3.ContentResponse
import app.payment.model3.Contact
import app.payment.model3.PinTransferRequest
import app.payment.model3.TransactionDetail
import app.payment.model3.TransactionRecord
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class TransferMemberRepository @Inject constructor(
    private val transferMemberClient: BankApi ,
    private val dispatcher: CoroutineDispatcher? = null
) {
    /**
     * This is resolved on every access. A dispatcher passed to the constructor wins, and a null
     * one falls back to Dispatchers.IO.
     */
    private val ioDispatcher: CoroutineDispatcher
        get() = dispatcher ?: Dispatchers.IO

    /**
     * Delegates to the client's getTransactionDetail with the same id, and an empty id is passed
     * through without any check here.
     */
    suspend fun getTransactionRecord(transactionId: String): Response<TransactionRecord> =
    withContext(ioDispatcher) { transferMemberClient.getTransactionDetail(transactionId) }


    suspend fun postCommitTransfer(request: PinTransferRequest): Response<TransactionDetail> =
        withContext(ioDispatcher) { transferMemberClient.postCommitTransfer(request) }


    // The client's second parameter is left at its default value
    suspend fun requestHistory(itemPerPage: Int): Response<ContentResponse> =
        withContext(ioDispatcher) { transferMemberClient.getTransferHistoryList(itemPerPage) }

    suspend fun requestVerifyTransfer(phoneNumber: String): Response<Contact> =
        withContext(ioDispatcher) { transferMemberClient.getVerifyTransfer(phoneNumber) }

}
