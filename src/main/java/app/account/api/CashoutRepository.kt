/*
 * Sends the partner transfer API's two close-account calls on a background dispatcher. Each call
 * turns its request into JSON, encrypts it with encryptCashoutData, and wraps the result with an
 * account in Credentials before sending it. The inquiry takes the account from the TransferRequest
 * itself. The transaction receives the account as a separate argument.
 */
package app.account.api

import app.di.data.model.JsonConverter
import app.di.data.network.model.Credentials
import app.core.crypto.CryptoHelper
import app.payment.feature.partner.transfer.PartnerTransferApi
import app.auth.model.BalanceResponse
import app.payment.model3.CloseAccountInquiryResponse
import app.payment.model3.OtpRequest
import app.payment.model3.TransferRequest
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class CashoutRepository @Inject constructor(
    private val cashoutTransactionClient: PartnerTransferApi,
    private val dispatcher: CoroutineDispatcher? = null,
    private val securityEncryption: CryptoHelper,
    private val dataConvert: JsonConverter

) {
    /**
     * Read on every call, so a null injected dispatcher falls back to Dispatchers.IO each time.
     */
    private val workingDispatcher: CoroutineDispatcher
        get() = dispatcher ?: Dispatchers.IO

    suspend fun closeAccountInquiryOTP(data: TransferRequest): Response<CloseAccountInquiryResponse> {
        return withContext(workingDispatcher) {
            // The account is read before serialization and also sent in plain form beside the
            // encrypted credential.
            val account: String = data.account
            val encryptedData = securityEncryption.encryptCashoutData(
                dataConvert.toJson(data)
            )
            val closeAccountRequest = Credentials(
                account = account, credential = encryptedData
            )
            // The Retrofit Response is returned as is. This method checks no status code, so the
            // caller must check it.
            cashoutTransactionClient.closeAccountInquiryOTP(closeAccountRequest)
        }
    }

    /**
     * OtpRequest is encrypted whole, and the account for the Credentials comes only from this
     * parameter.
     */
    suspend fun closeAccountTransaction(
        data: OtpRequest, account: String
    ): Response<BalanceResponse> {
        return withContext(workingDispatcher) {
            val encryptedData = securityEncryption.encryptCashoutData(
                dataConvert.toJson(data)
            )
            val closeAccountRequest = Credentials(
                account = account, credential = encryptedData
            )
            cashoutTransactionClient.closeAccountTransaction(closeAccountRequest)
        }
    }
}
