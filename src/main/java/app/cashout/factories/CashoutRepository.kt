/*
 * Runs cashout network calls on a coroutine dispatcher so callers can invoke them from any
 * context. Bank list, member bank list and add-bank requests go unchanged to the transfer client.
 * Member inquiry and member transfer are serialized, encrypted and wrapped with the account before
 * going through the partner transfer API. Each method returns the Retrofit response as received,
 * and exceptions from the clients or the encryption propagate to the caller.
 */
package app.cashout.factories

import app.jaldezo.transfer.CashoutTransferClient
import app.payment.feature.partner.transfer.PartnerTransferApi
import app.payment.model3.AccountLookupResponse
import app.payment.model3.AccountVerificationResponse
import app.payment.model3.BankListResponse
import app.payment.model3.PaymentAccountCredential
import app.payment.model3.Signature
import app.payment.model3.TransferRequest2
import app.payment.model3.TransferRequest3
import app.payment.model3.TransferResult
import app.payment.model3.OtpRequest4
import app.payment.model3.InquiryMemberResponse
import app.core.crypto.CryptoHelper
import app.di.data.model.JsonConverter
import app.di.data.network.model.Credentials
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class CashoutRepository @Inject constructor(
    private val cashoutTransferClient: CashoutTransferClient,
    private val cashoutTransactionClient: PartnerTransferApi,
    private val dispatcher: CoroutineDispatcher? = null,
    private val securityEncryption: CryptoHelper,
    private val dataConvert: JsonConverter
) {
    /**
     * A dispatcher given to the constructor takes precedence; when it is null, the work runs on
     * Dispatchers.IO.
     */
    private fun getDispatcher(): CoroutineDispatcher {
        return dispatcher ?: Dispatchers.IO
    }

    /**
     * endPoint: Bank list bank API
     */
    suspend fun bankList(bankListRequest: Signature): Response<BankListResponse> =
        withContext(getDispatcher()) {
            cashoutTransferClient.bankList(bankListRequest)
        }

    suspend fun inquiryTransferMember(data: TransferRequest3): Response<InquiryMemberResponse> =
        withContext(getDispatcher()) {
            //encrypt data
            val account= data.account
            // The full request object is converted to JSON first, so the encrypted payload is
            // whatever the converter produces for it.
            val encryptedData = securityEncryption.encryptCashoutData(dataConvert.toJson(data))
            // Pairs the account, taken before encryption, with the encrypted payload; only this
            // wrapper is sent to the partner API.
            val newRequest = Credentials(account, encryptedData)
            cashoutTransactionClient.inquiryTransferMember(newRequest)
        }

    /**
     * endPoint: Member bank list API
     */
    suspend fun memberBankList(memberBankRequest: PaymentAccountCredential): Response<AccountVerificationResponse> =
        withContext(getDispatcher()) {
            cashoutTransferClient.memberBankList(memberBankRequest)
        }

    /**
     * endPoint: Post add-bank API.
     */
    suspend fun postAddBank(request: TransferRequest2): Response<AccountLookupResponse> =
        withContext(getDispatcher()) {
            cashoutTransferClient.postAddBank(request)
        }

    /**
     * endPoint: Transfer Member API
     * This function handles the transfer of funds to another member account.
     * It takes OtpRequest4 as input, encrypts the request data,
     * and sends it together with the account to the cashout server.
     */

    suspend fun transferMember(data: OtpRequest4): Response<TransferResult> =
        withContext(getDispatcher()) {
            //encrypt data
            val account= data.account
            // Same encrypt-and-wrap sequence as inquiryTransferMember, so a change to the payload
            // format has to be made in both methods.
            val encryptedData = securityEncryption.encryptCashoutData(dataConvert.toJson(data))
            val newRequest = Credentials(account, encryptedData)
            cashoutTransactionClient.transferMember(newRequest)
        }
}
