/*
 * Runs the transfer API's history and phone-verification calls as suspend functions on a
 * background dispatcher so callers can invoke them from the main thread. The dispatcher can be
 * injected and falls back to the IO dispatcher when none is given.
 */
package app.payment.factory

import api.transfer.TransferApi
import app.payment.model3.ContentResponse
import app.payment.model3.Contact
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class TransferRepository @Inject constructor(
    private val paymentTransferMemberClient: TransferApi,
    private val dispatcher: CoroutineDispatcher? = null
) {
    /**
     * A null dispatcher, which is the default, means Dispatchers.IO; a non-null one replaces it
     * for both calls.
     */
    private fun getDispatcher() = dispatcher ?: Dispatchers.IO

    suspend fun requestLastTransferHistory(
        itemPerPage: Int
    ): Response<ContentResponse> = withContext(getDispatcher()) {
        // The raw Retrofit Response is returned, so a non-2xx status does not throw here and the
        // caller must check it.
        paymentTransferMemberClient.getTransferHistoryList(itemPerPage)
    }

    suspend fun verifyPhoneNumber(
        phoneNumber: String
    ): Response<Contact> = withContext(getDispatcher()) {
        paymentTransferMemberClient.getVerifyTransfer(phoneNumber)
    }
}
