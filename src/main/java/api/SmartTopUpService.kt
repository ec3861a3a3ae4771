/*
 * Declares two suspending Retrofit endpoints; each returns the raw Response so callers can check
 * the HTTP status before reading the body.
 */
package api

import api.model.ItemContainer
import api.model.RuleContainer
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface SmartTopUpService {

    @GET("payment-service/account-has-linking-rules")
    suspend fun getAccountHasLinkingRule(
        @Query("accountId") accountId: Int,
    ): Response<RuleContainer>

    @GET("linking-service/me/smart-top-ups")
    suspend fun getSmartTopUpLinking(): Response<ItemContainer>
}
