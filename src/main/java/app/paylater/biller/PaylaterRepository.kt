/*
 * Wraps the paylater service endpoints in suspend functions so that callers get each network call
 * off their own thread. Every public method does the same thing: it switches to the chosen
 * dispatcher, calls one PaylaterApi method with its arguments unchanged, and hands back the raw
 * Retrofit Response. No state is kept between calls, so the methods can be called in any order.
 */
package app.paylater.biller

import app.network.paylater.api.BillerPaymentApi
import app.network.paylater.api.PaylaterApi
import app.network.paylater.api.PaymentOrderApi
import app.loan.model.AccountSummary
import app.loan.model.AdsInfo
import app.loan.model.FailureResult
import app.loan.model.LinkInfo
import app.loan.model.LinkStatus
import app.loan.model.LoanSummary
import app.loan.model.LoanSummary2
import com.app.feature.paylater.api.model.OtpInfo
import app.loan.model.PartnerInfo
import app.loan.model.PartnerLoanOrders
import app.loan.model.RepaymentRecord
import app.loan.model.StorageUsage
import com.app.feature.paylater.api.model.SyncAccountRequest
import app.loan.model.TransactionRecord2
import app.loan.model.UserStatusInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import javax.inject.Inject

class PaylaterRepository @Inject constructor(
        private val paylaterClient: PaymentOrderApi,
        private val paylaterJaldezoClient: BillerPaymentApi,
        private val paylaterServiceClient: PaylaterApi,
        private val dispatcher: CoroutineDispatcher? = null
) {

    /**
     * This getter is read on every call, so a null constructor dispatcher makes each request run
     * on Dispatchers.IO, while an injected dispatcher is used for every method instead.
     */
    private val dispatcherOrDefault: CoroutineDispatcher
        get() = dispatcher ?: Dispatchers.IO

    suspend fun checkTransactionStatus(
            partnerId: Int,
            referenceNumber: String
    ): Response<TransactionRecord2> {
        // withContext suspends the caller until the API call finishes. Its Response is returned
        // without any status check, so error codes and empty bodies reach the caller unchanged.
        // Exceptions thrown by the call are not caught here and propagate to the caller.
        return withContext(dispatcherOrDefault) {
            paylaterServiceClient.checkTransactionStatus(partnerId, referenceNumber)
        }

    }

    suspend fun getPaylaterLoanList(): Response<LoanSummary2> {
        return withContext(dispatcherOrDefault) {
            paylaterServiceClient.getPaylaterLoanList()
        }

    }

    suspend fun preRegisterPaylater(): Response<LinkInfo> {
        return withContext(dispatcherOrDefault) {
            paylaterServiceClient.preRegisterPaylater()
        }
    }

    suspend fun registerPaylater(): Response<UserStatusInfo> {
        return withContext(dispatcherOrDefault) {
            paylaterServiceClient.registerPaylater()
        }
    }
    suspend fun requestInquiryRepayment(data : PartnerLoanOrders) : Response<LoanSummary>{
        return withContext(dispatcherOrDefault) {
            paylaterServiceClient.requestInquiryRepayment(data)
        }
    }

    suspend fun requestOtpSyncUser(data: AdsInfo): Response<OtpInfo> {
        return withContext(dispatcherOrDefault) {
            paylaterServiceClient.requestOtpUserSync(data)
        }
    }

    suspend fun requestRepayment(partnerId: Int, data : AccountSummary): Response<RepaymentRecord>{
        return withContext(dispatcherOrDefault) {
            paylaterServiceClient.requestRepayment(partnerId, data)
        }
    }

    suspend fun requestSaveUserDataRegistration(data: PartnerInfo): Response<LinkStatus>{
        return withContext(dispatcherOrDefault) {
            paylaterServiceClient.saveUserDataRegistration(data)
        }
    }

    suspend fun requestSaveUserReapplyDataRegistration(data: PartnerInfo): Response<LinkStatus>{
        return withContext(dispatcherOrDefault) {
            // This sends the same PartnerInfo payload as requestSaveUserDataRegistration, but to
            // the reapply patch call rather than the save call.
            paylaterServiceClient.patchUserReapplyDataRegistration(data)
        }
    }

    suspend fun requestSyncAccount(referenceNumber: String,data : SyncAccountRequest): Response<FailureResult>{
        return withContext(dispatcherOrDefault) {
            // The reference number goes in as a separate argument next to the request body.
            paylaterServiceClient.requestSyncAccount(referenceNumber,data)

        }
    }
    suspend fun requestUserLimit(): Response<StorageUsage>{
        return withContext(dispatcherOrDefault) {
            // The limit lookup takes no arguments and returns its result typed as StorageUsage.
            paylaterServiceClient.getPaylaterLimit()
        }
    }

}
