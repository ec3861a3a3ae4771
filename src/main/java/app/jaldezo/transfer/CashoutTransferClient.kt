/*
 * Declares Retrofit suspend calls under a partner wallet path, all sent as POST with a request
 * body, including the bank-list and member-bank reads. There are two add-member-bank endpoints:
 * the plain one takes TransferRequest2 and the v2 one takes BankAccountLink. Both return
 * AccountLookupResponse.
 */
package app.jaldezo.transfer

import app.payment.model3.AccountLookupResponse
import app.payment.model3.AccountVerificationResponse
import app.payment.model3.BankAccountLink
import app.payment.model3.BankListResponse
import app.payment.model3.PaymentAccountCredential
import app.payment.model3.Signature
import app.payment.model3.TransferRequest2
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface CashoutTransferClient {
    @POST("/acmewallet/partner/addMemberBank/mobile")
    suspend fun postAddBank(@Body addMemberBankRequest: TransferRequest2): Response<AccountLookupResponse>

    @POST("/acmewallet/partner/getbanklist/mobile")
    suspend fun bankList(@Body bankListRequest: Signature): Response<BankListResponse>

    @POST("/acmewallet/partner/addMemberBank/v2/mobile")
    suspend fun addMemberBank(@Body addMemberBankRequest: BankAccountLink): Response<AccountLookupResponse>

    @POST("/acmewallet/partner/getMemberBank/mobile")
    suspend fun memberBankList(@Body memberBankRequest: PaymentAccountCredential): Response<AccountVerificationResponse>
}
