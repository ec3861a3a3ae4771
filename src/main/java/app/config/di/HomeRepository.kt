/*
 * Gives the home screen one entry point for its remote data, its menu and banner settings and its
 * card content. Each suspend request switches to a chosen dispatcher and returns the matching API
 * client's result unchanged. The configuration getters read from the injected configuration
 * manager. The card methods use the tracker with the application context, turning its card info
 * into a CardBundle or reporting delivery.
 */
package app.config.di

import android.content.Context
import app.auth.api.CatalogClient
import app.auth.api.KycClient
import app.auth.api.UserRenovationClient
import app.network.di.ConfigurationManager
import app.di.data.model.JsonConverter
import app.di.data.model.JsonMapAdapter
import app.network.paylater.api.PaylaterApi
import app2.app.feature.payment.remote.BillerApi
import app.voucher.api.LoyaltyClient
import app.voucher.api.VoucherApi
import cards.core.build.CardTracker
import cards.core.build.model.CardInfo
import com.squareup.moshi.Moshi
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import moengage.cards.model.CardBundle
import moengage.cards.model.CardsPayload

class HomeRepository @Inject constructor(
    private val userRenovationClient: UserRenovationClient,
    private val loyaltyClient: LoyaltyClient,
    private val promotionClient: VoucherApi,
    private val kycClient: KycClient,
    private val paylaterServiceClient: PaylaterApi,
    private val catalogClient: CatalogClient,
    private val dispatcher: CoroutineDispatcher? = null,
    private val billerClient: BillerApi,
    private val dataConvert: JsonConverter,
    @ApplicationContext private val context: Context
) {

    /**
     * Field-injected after construction, so the configuration getters throw
     * UninitializedPropertyAccessException if called before injection.
     */
    @Inject
    lateinit var remoteConfig: ConfigurationManager

    /**
     * A dispatcher passed to the constructor replaces Dispatchers.IO for every request.
     */
    private fun getDispatcher() = dispatcher ?: Dispatchers.IO

    /**
     * Each request method follows this pattern: the client call runs on getDispatcher() and its
     * result is returned as is.
     */
    suspend fun requestUserData() =
        withContext(getDispatcher()) {
            userRenovationClient.getProfile()
        }

    suspend fun requestUserNewBalance() =
        withContext(getDispatcher()) {
            userRenovationClient.userNewBalance()
        }

    /**
     * Page and limit go to the catalog client without any checks.
     */
    suspend fun requestPromotion(page: Int, limit: Int) =
        withContext(getDispatcher()) {
            catalogClient.promotionActive(page, limit)
        }

    suspend fun getVoucherCount() =
        withContext(getDispatcher()) {
            promotionClient.getVoucherCount()
        }

    suspend fun getPointBalance() =
        withContext(getDispatcher()) {
            loyaltyClient.getBalance()
        }

    suspend fun getKycStatus() =
        withContext(getDispatcher()) {
            kycClient.getKycStatus()
        }

    suspend fun getPaylaterStatus() =
        withContext(getDispatcher()) {
            paylaterServiceClient.getPaylaterStatus()
        }

    suspend fun getRecentBeneficiaries() =
        withContext(getDispatcher()) {
            billerClient.getHomeRecentBeneficiary()
        }

    fun getMixContentConfiguration() {
    }

    fun getBottomBannerConfiguration() {
    }

    fun getBillerMenuConfiguration() =
        remoteConfig.remoteConfigData.homeMenuConfig

    fun getTopBannerConfiguration() =
        remoteConfig.remoteConfigData.topBannerConfig

    fun getTransferMenuConfiguration() =
        remoteConfig.remoteConfigData.transferMenuConfig

    fun getMoEngageCardInfo(): CardBundle {
        // Requires the tracker to return card info for this context, because a null result throws
        // here.
        val cardInfo = CardTracker.getCardInfo(context)!!
        // Round-trip the tracked card info through JSON to read it as the app's own payload model
        val adapter = Moshi.Builder().add(JsonMapAdapter()).build().adapter(CardInfo::class.java)
        val jsonStr = adapter.toJson(cardInfo)
        // An empty JSON string leaves the model null, which makes the non-null assertion below
        // throw.
        val myModel = if (jsonStr.isNotEmpty()) {
            val payloadAdapter =
                Moshi.Builder().build().adapter(CardsPayload::class.java)
            payloadAdapter.fromJson(jsonStr)
        } else null

        // Takes its first list from the parsed payload, uses an empty second list, and reuses the
        // tracker's own cards for the third.
        return CardBundle(myModel!!.moengageCards, emptyList(), cardInfo.cards)
    }

    /**
     * Passes the delivery notice to the tracker with the application context.
     */
    fun sendCardDeliverd() {
        CardTracker.cardDelivered(context)
    }
}
