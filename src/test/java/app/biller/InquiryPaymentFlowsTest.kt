/*
 * Runs a water-bill inquiry and its payment through the app's real InquiryViewModel and
 * ConfirmationViewModel, talking over Retrofit to StandInBackend under Robolectric. start() brings
 * the backend up and stores the account's PIN, and every retrofit() call then issues a fresh token
 * for that account, so helpers must run only after start(). The inquiry's paymentInfo feeds the
 * confirmation, which checks the balance, refuses a wrong PIN and pays with the right one. await()
 * pumps the main looper until a LiveData event carries content, giving background calls time to
 * answer.
 */
package app.biller

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsEventRouter
import app.analytics.DefaultAnalyticsPublisher
import app.analytics.appsflyer.event.AppsFlyerAnalytics
import app.analytics.appsflyer.event.AppsFlyerDataMapper
import app.analytics.events.FirebaseEvent
import app.analytics.events.FirebaseEventBundleBuilder
import app.analytics.moengage.MoEngageEventPublisher
import app.analytics.moengage.MoEngageFactory
import app.analytics.moengage.MoEngagePayloadBuilder
import app.biller.model.BillerType
import app.core.event.Event
import app.core.text2.PhoneNumberHelper
import app.di.common.ContentResolverHelper
import app.di.core.cache.AuthCache
import app.di.core.cache.CacheSettings
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import app.di.data.model.RemoteConfigRepository
import app.network.auth.NetworkModule
import app.network.di2.BaseRetrofitModule
import app.transaction.repository.TransactionRepository
import app.account.api.UserRenovationRepository
import app.auth.api.RegistrationApi
import app.auth.api.UserRenovationClient
import app.ui.confirmation.ConfirmationViewModel
import retrofit2.Retrofit
import app2.app.feature.payment.remote.BillerApi
import backend.BillerRoutes
import backend.StandInBackend
import com.app.core.HttpInterceptorService
import com.app.modules.biller.ui.viewmodel.InquiryBillerViewModel
import com.app.modules.biller.ui.viewmodel.InquiryViewModel
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class InquiryPaymentFlowsTest {
    /**
     * The one account whose token signs every request, whose PIN is seeded and whose balance is
     * checked after paying.
     */
    private val account = "081200002222"
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * Lazy, so the cache is built on the first analytics() call and then shared by every publisher
     * the test builds.
     */
    private val authCache by lazy { AuthCache(JsonConverter(), SharedPrefsProvider(context)) }

    @Before fun start() {
        StandInBackend.start()
        // The PIN record is keyed "pin:<account>": "123456" pays below, while "000000" must be
        // refused.
        StandInBackend.state.records("auth")["pin:$account"] = "123456"
    }

    @After fun stop() = StandInBackend.stop()

    /**
     * Takes the app's Retrofit, copies its OkHttpClient with an interceptor stamping "Bearer
     * <token>" on each request, and rebuilds Retrofit on that client.
     */
    private fun retrofit(): Retrofit {
        val base = BaseRetrofitModule.provideRetrofit(
            NetworkModule.provideRequestInterceptor(HttpInterceptorService()), HttpLoggingInterceptor())
        val token = StandInBackend.state.issueToken(account)
        // Assumes the base call factory is an OkHttpClient; newBuilder keeps its interceptors and
        // appends the auth one after them.
        val client = (base.callFactory() as OkHttpClient).newBuilder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build()
        return base.newBuilder().client(client).build()
    }

    private fun repository() = TransactionRepository(retrofit().create(BillerApi::class.java))

    /**
     * Each of the three retrofit() calls issues its own token for the same account.
     */
    private fun confirmation() = ConfirmationViewModel(repository(), analytics(), UserRenovationRepository(
        retrofit().create(UserRenovationClient::class.java), retrofit().create(RegistrationApi::class.java)))

    private fun analytics() = DefaultAnalyticsPublisher(
        AnalyticsEventRouter(
            MoEngageEventPublisher(context, MoEngageFactory(), MoEngagePayloadBuilder()),
            AppsFlyerAnalytics(context, AppsFlyerDataMapper()),
            FirebaseEvent(context, FirebaseEventBundleBuilder(authCache)),
        )
    )

    /**
     * Up to 300 rounds of idling the main looper, reading the event's content and sleeping 10 ms,
     * so roughly 3 seconds of sleep before it fails.
     */
    private fun <T> await(live: LiveData<Event<T>>): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            live.value?.content?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no answer")
    }

    // The confirmation shows the balance covers the bill, refuses a wrong PIN, and pays with the right one.
    @Test
    fun confirmationPaysTheInquiryWithTheRightPinOnly() {
        val inquiry = InquiryViewModel(
            RemoteConfigRepository(context, CacheSettings(context, JsonConverter()), JsonConverter()), analytics(), repository())
        // Inquires customer number "0400123456" for product "PDAM0" as a PDAM biller.
        inquiry.requestInquiry(context, "0400123456", "PDAM0", billerType = BillerType.Pdam)
        val paymentInfo = await(inquiry.liveInquiryWithComponentData).paymentInfo

        val vm = confirmation()
        // The balance check uses the inquiry's paymentInfo, so it must follow the inquiry's
        // answer.
        vm.loadBalance(paymentInfo)
        assertTrue(await(vm.liveBalanceSufficient))
        vm.pay(paymentInfo, "000000")
        var n = 0
        // Polled by hand because a wrong PIN sets liveError, not livePaymentSuccess, which is the
        // only thing await() could watch here; it stops at the first error or after 300 rounds.
        while (vm.liveError.value == null && n++ < 300) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        // The refusal must leave no success event behind, so the second pay() below is the only
        // one that succeeds.
        assertTrue(vm.liveError.value != null && vm.livePaymentSuccess.value == null)
        vm.pay(paymentInfo, "123456")
        assertEquals("SUCCESS", await(vm.livePaymentSuccess).status)
        // A delta of 0.0 demands an exact match: the backend balance falls by exactly amountToPay,
        // with no fee on top.
        assertEquals(BillerRoutes.INITIAL_BALANCE - paymentInfo.amountToPay, BillerRoutes.balance(StandInBackend.state, account), 0.0)
    }
}
