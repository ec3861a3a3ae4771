package com.app.feature.cashout.api

import app.di.data.network.model.Credentials
import app.payment.model3.InquiryMemberResponse
import app.payment.model3.TransferResult
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The old cash-out service's member transfer: each request carries the account in clear and the
 * encrypted transfer beside it (Credentials).
 */
interface CashoutTransactionClient {
    @POST("inquiryTransferMember")
    suspend fun inquiryTransferMember(@Body request: Credentials): Response<InquiryMemberResponse>

    @POST("transferMember")
    suspend fun transferMember(@Body request: Credentials): Response<TransferResult>
}
