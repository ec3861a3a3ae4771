/*
 * Wraps two injected API clients so every public method runs its call inside withContext on one
 * dispatcher, and returns the Retrofit Response unchanged without checking status or body. The
 * repository holds no state beyond the two clients and the optional dispatcher, so its methods can
 * be called in any order and concurrently. Only getCashoutStatus changes its input first, turning
 * optional request fields into a query map. getTransferLimit makes no client call at all.
 */
package app.cashout.factories

import app.jaldezo.transfer.AuthApi
import app.jaldezo.transfer.CashoutDraftApi
import app.payment.model3.BankAccount2
import app.payment.model3.BankContentList
import app.payment.model3.CashoutTransaction
import app.payment.model3.ChannelQuery
import app.payment.model3.ClaimRequest
import app.payment.model3.ContentBank
import app.payment.model3.ContentResponse2
import app.payment.model3.OtpPayload
import app.payment.model3.OtpRequest2
import app.payment.model3.PageResponse
import app.payment.model3.PageResult
import app.payment.model3.PaymentTransaction
import app.payment.model3.PaymentTransaction2
import app.payment.model3.PhoneCredentials
import app.payment.model3.Range
import app.payment.model3.ResendOtpResponse
import app.payment.model3.TransferDraft
import app.payment.model3.TransferResponse2
import app.payment.model3.TypedPage
import app.payment.model3.WithdrawRequest
import app.strings.StringLookup
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject
import retrofit2.Response

class TransferApiRepository @Inject constructor(
    private val cashoutTransferBankClient: AuthApi,
    private val ccwClient: CashoutDraftApi,
    private val dispatcher: CoroutineDispatcher? = null
) {
    /**
     * Resolved on every call, so a null constructor argument always means Dispatchers.IO, while an
     * injected dispatcher replaces it for all methods.
     */
    private fun getDispatcher(): CoroutineDispatcher = dispatcher ?: Dispatchers.IO

    suspend fun getBankList(request: TypedPage): Response<ContentBank> {
        return withContext(getDispatcher()) {
            // Only the type and page fields of the request are forwarded.
            cashoutTransferBankClient.getBankList(request.type, request.page)
        }
    }

    /**
     * The map is built on the caller's dispatcher, and only the client call is switched.
     */
    suspend fun getCashoutStatus(request: CashoutTransaction): Response<PageResponse> {
        val params = mutableMapOf<String, String>()
        
        // Null or empty values are left out of the map entirely rather than sent as blank query
        // entries, and the map keys come from StringLookup.
        if (!request.transactionNumber.isNullOrEmpty()) {
            params[StringLookup.getDecodedString("35156")] = request.transactionNumber
        }
        // Each field is compared through its name property, so a field with an empty name is
        // omitted just like a null one.
        if (request.cashoutStatus?.name?.isNotEmpty() == true) {
            params[StringLookup.getDecodedString("35157")] = request.cashoutStatus!!.name
        }
        if (request.cashoutType?.name?.isNotEmpty() == true) {
            params[StringLookup.getDecodedString("35158")] = request.cashoutType!!.name
        }
        // Unlike the other entries, this one is always sent, as the toString form of lastOneHour.
        params[StringLookup.getDecodedString("35159")] = request.lastOneHour.toString()

        return withContext(getDispatcher()) {
            ccwClient.getCashoutStatus(params)
        }
    }

    suspend fun getChannelHasFeatures(request: ChannelQuery): Response<BankContentList> {
        return withContext(getDispatcher()) {
            // The non-null assertions on method and withActiveAggregatorHasChannel are
            // preconditions, since a null in either throws NullPointerException before the client
            // is reached.
            cashoutTransferBankClient.getChannelHasFeatures(
                size = request.size,
                method = request.method!!,
                sort = request.sort,
                withActiveAggregatorHasChannel = request.withActiveAggregatorHasChannel!!
            )
        }
    }

    /**
     * Every argument defaults to a value looked up in StringLookup, so a caller can pass any
     * subset by name.
     */
    suspend fun getDenomsList(
        bankCode: String = StringLookup.getDecodedString("35150"),
        sort: String = StringLookup.getDecodedString("35151"),
        aggregatorId: String = StringLookup.getDecodedString("35152")
    ): Response<PageResult> {
        return withContext(getDispatcher()) {
            ccwClient.getCcwDenoms(
                bankCode = bankCode,
                sort = sort,
                aggregatorId = aggregatorId
            )
        }
    }

    /**
     * Calls the same getCcwDenoms endpoint as getDenomsList and differs from it only in the
     * StringLookup keys used for its defaults.
     */
    suspend fun getDenomsListMitra(
        bankCode: String = StringLookup.getDecodedString("35153"),
        sort: String = StringLookup.getDecodedString("35154"),
        aggregatorId: String = StringLookup.getDecodedString("35155")
    ): Response<PageResult> {
        return withContext(getDispatcher()) {
            ccwClient.getCcwDenoms(
                bankCode = bankCode,
                sort = sort,
                aggregatorId = aggregatorId
            )
        }
    }

    suspend fun getTransactionRenov(transactionId: String): Response<PaymentTransaction> {
        return withContext(getDispatcher()) {
            cashoutTransferBankClient.getTransactionRenov(transactionId)
        }
    }

    /**
     * itemPerPage goes to the client as is, with no range check here.
     */
    suspend fun getTransferBankHistory(itemPerPage: Int): Response<ContentResponse2> {
        return withContext(getDispatcher()) {
            cashoutTransferBankClient.getTransferHistory(itemPerPage)
        }
    }

    /**
     * Returned as a successful Response so callers can read it the same way as the network
     * results.
     */
    suspend fun getTransferLimit(): Response<Range> {
        return withContext(getDispatcher()) {
            // Fixed limits, not fetched from the server
            Response.success(Range(10_000.0, 10_000_000.0))
        }
    }

    /**
     * Both ids are passed to the client unchanged, together with the OTP payload.
     */
    suspend fun postCommitInquiryTransaction(
        inquiryId: String,
        otpId: String,
        request: OtpPayload
    ): Response<PaymentTransaction2> {
        return withContext(getDispatcher()) {
            cashoutTransferBankClient.postCommitInquiryTransaction(inquiryId, otpId, request)
        }
    }

    suspend fun postDraftWithdraw(request: WithdrawRequest): Response<PaymentTransaction2> {
        return withContext(getDispatcher()) {
            ccwClient.postDraftWithdraw(request)
        }
    }

    suspend fun postInquiryTransfer(data: TransferDraft): Response<PaymentTransaction2> {
        return withContext(getDispatcher()) {
            cashoutTransferBankClient.postInquiryTransfer(data)
        }
    }

    /**
     * Only the inquiry id links this resend request to an existing inquiry.
     */
    suspend fun postRequestResendOtp(inquiryId: String, request: PhoneCredentials): Response<ResendOtpResponse> {
        return withContext(getDispatcher()) {
            cashoutTransferBankClient.postRequestResendOtp(inquiryId, request)
        }
    }

    suspend fun requestOtpV1(request: ClaimRequest): Response<OtpRequest2> {
        return withContext(getDispatcher()) {
            cashoutTransferBankClient.postRequestOtpV1(request)
        }
    }

    suspend fun verifyBankNumber(request: BankAccount2): Response<TransferResponse2> {
        return withContext(getDispatcher()) {
            // Only bankId and accountNumber are read from the request, so any other fields of
            // BankAccount2 never reach the client.
            cashoutTransferBankClient.verifyBankNumber(request.bankId, request.accountNumber)
        }
    }
}
