/*
 * Runs each request of several injected API clients on a background dispatcher and returns the
 * client's result unchanged. The dispatcher is Dispatchers.IO unless a non-null one is injected.
 * Separately, it reads the tracked card info from CardTracker with the application context and
 * turns it into a CardBundle by writing it as JSON and reading that JSON back as a CardsPayload.
 * It also forwards a card-delivered event to CardTracker. No state is kept beyond the injected
 * dependencies.
 */
package app.account.api

import android.content.Context
import cards.core.build.CardTracker
import cards.core.build.model.CardInfo
import app.di.data.model.JsonConverter
import app.di.data.model.JsonMapAdapter
import app.wallet.security.OtpAccount
import app.auth.api.CatalogClient
import app.auth.api.KycClient
import app.auth.api.UserClient
import app.auth.api.UserFifRestClient
import app.auth.api.UserRenovationClient
import app.auth.model.AccessTokenHolder
import app.mobile.data.account.api.model.TopUpBalanceRequest
import moengage.cards.model.CardBundle
import moengage.cards.model.CardsPayload
import app.voucher.api.VoucherApi
import com.squareup.moshi.Moshi
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BackendRepository @Inject constructor(
    private val catalogClient: CatalogClient,
    private val userClient: UserClient,
    private val promotionClient: VoucherApi,
    private val userFifRestClient: UserFifRestClient,
    private val userRenovationClient: UserRenovationClient,
    private val kycClient: KycClient,
    private val dispatcher: CoroutineDispatcher? = null,
    private val dataConvert: JsonConverter,
    @ApplicationContext private val context: Context,
) {
    /**
     * A getter, so the fallback is checked on every access: a null dispatcher gives Dispatchers.IO
     * each time.
     */
    private val ioDispatcher: CoroutineDispatcher
        get() = dispatcher ?: Dispatchers.IO

    /**
     * withContext suspends the caller, runs the client call on ioDispatcher, then resumes in the
     * caller's context with the result.
     */
    suspend fun getKycStatus() = withContext(ioDispatcher) {
        kycClient.getKycStatus()
    }

    /**
     * Builds the MoEngage card bundle from the tracked card info.
     */
    fun getMoEngageCardInfo(): CardBundle {
        // Throws NullPointerException when the tracker has no card info; it runs on the caller's
        // thread, since this function does not switch dispatchers.
        val cardInfo = CardTracker.getCardInfo(context)!!

        // Round-trips the card info through JSON to read it as a MoEngage cards payload
        val moshi = Moshi.Builder().add(JsonMapAdapter()).build()
        // The CardInfo adapter comes from a Moshi with JsonMapAdapter registered, while the
        // CardsPayload parser below uses a plain Moshi.
        val adapter = moshi.adapter(CardInfo::class.java)
        val cardInfoJson = adapter.toJson(cardInfo)!!
        // An empty JSON string, or a null from fromJson, becomes null and the following !! throws.
        val cardsTemp = (if (cardInfoJson.isEmpty()) null
            else Moshi.Builder().build().adapter(CardsPayload::class.java).fromJson(cardInfoJson))!!

        // Only moengageCards is taken from the parsed payload, the second list is always empty,
        // and the cards come straight from the original cardInfo.
        return CardBundle(cardsTemp.moengageCards, emptyList() , cardInfo.cards)
    }

    suspend fun getVoucherCount() = withContext(ioDispatcher) {
        promotionClient.getVoucherCount()
    }

    suspend fun requestMitalorPointsBalance(
        data: AccessTokenHolder
    ) = withContext(ioDispatcher) {
        userClient.userMitalorPointsBalance(data)
    }

    suspend fun requestProductCategory(
    ) = withContext(ioDispatcher) {
        catalogClient.productCategory()
    }

    suspend fun requestProductInfo(
        page: Int,
        limit: Int,
    ) = withContext(ioDispatcher) {
        catalogClient.productActive(page, limit)
    }

    suspend fun requestProductInfoByCategory(
        page: Int,
        limit: Int,
        categoryId: String?
    ) = withContext(ioDispatcher) {
        catalogClient.productActiveByCategory(page, limit, categoryId)
    }

    suspend fun requestPromotion(
        page: Int,
        limit: Int,
    ) = withContext(ioDispatcher) {
        catalogClient.promotionActive(page, limit)
    }

    suspend fun requestUserBalance(
        data: OtpAccount,
    ) = withContext(ioDispatcher) {
        userClient.userBalance(data)
    }

    suspend fun requestUserData(
        data: OtpAccount,
    ) = withContext(ioDispatcher) {
        userClient.userProfile(data)
    }

    suspend fun requestUserNewBalance(
    ) = withContext(ioDispatcher) {
        userRenovationClient.userNewBalance()
    }

    suspend fun requestUserPocket(
        data: OtpAccount,
    ) = withContext(ioDispatcher) {
        userClient.userPocket(data)
    }

    suspend fun requestUserTopUpBalance(
            data: TopUpBalanceRequest,
        ) = withContext(ioDispatcher) {
            userFifRestClient.userTopUpBalance(data)
        }

    //Sending Card Delivered Event
    fun sendCardDeliverd() {
        // Not suspending and not moved to ioDispatcher, so it runs on whatever thread calls it.
        CardTracker.cardDelivered(context)
    }

}
