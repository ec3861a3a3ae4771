package kyc

import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import app.analytics.AnalyticsEventRouter
import app.analytics.DefaultAnalyticsPublisher
import app.analytics.appsflyer.event.AppsFlyerAnalytics
import app.analytics.appsflyer.event.AppsFlyerDataMapper
import app.analytics.events.FirebaseEvent
import app.analytics.events.FirebaseEventBundleBuilder
import app.analytics.moengage.MoEngageEventPublisher
import app.analytics.moengage.MoEngageFactory
import app.analytics.moengage.MoEngagePayloadBuilder
import app.auth.model.KycStatus
import app.client.features.identity.common.KycAnalyticsReporter
import app.core.common.device.DeviceIdentity
import app.core.event.Event
import app.core.io.ImageFileHelper
import app.di.common.DateTimeHelper
import app.di.core.cache.AuthCache
import app.di.core.cache.CacheSettings
import app.di.core.cache.SharedPrefsProvider
import app.di.core.image.BitmapUtils
import app.di.core.image.ImageConverter
import app.di.data.model.JsonConverter
import app.di.data.model.RemoteConfigRepository
import app.di.feature.kyc.remote.KycService
import app.di.feature.kyc.ui.autopreferred.KycAutoPreferredViewModel2
import app.di.feature.onboarding.ui.kyc.model.IdCardData
import app.main.features.kyc.repository.KycRepository
import app.network.auth.NetworkModule
import app.ui.account.profile.CustomerProfile
import backend.KycRoutes
import backend.StandInBackend
import com.app.core.HttpInterceptorService
import com.mobile.util.config.GenderDataHelper
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.KycIdentityFormViewModel

/** The identity form's view model checks what the user typed and submits the upgrade with the photos. */
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class KycIdentityFormTest {
    private val context = RuntimeEnvironment.getApplication()
    private val json = JsonConverter()
    private val authCache = AuthCache(json, SharedPrefsProvider(context))
    /**
     * The same number issues the backend token and fills the cached profile's phoneNumber, so the
     * cache and the server describe one account; KycRoutes.statusOf is queried with it too.
     */
    private val account = "6281234567890"

    /**
     * The backend must be running before issueToken, and the token must exist before repository()
     * bakes it into the client.
     */
    @Before fun start() {
        StandInBackend.start()
        val token = StandInBackend.state.issueToken(account)
        authCache.saveUserData(CustomerProfile(name = "A", phoneNumber = account, email = "a@b.c"))
        repository = repository(token)
    }

    @After fun stop() = StandInBackend.stop()

    /**
     * Assigned in start before every test; nikOfAnotherAccountIsRefusedByTheServer reassigns it,
     * so view models built later in that test talk as the other account.
     */
    private lateinit var repository: KycRepository

    private fun repository(token: String): KycRepository {
        val retrofit = NetworkModule.provideRetrofit(
            NetworkModule.provideRequestInterceptor(HttpInterceptorService()), HttpLoggingInterceptor()
        )
        // Copies the client NetworkModule configured, keeping its interceptors, and adds one that
        // sets the Authorization header on every request; the cast requires that Retrofit's call
        // factory is an OkHttpClient.
        val client = (retrofit.callFactory() as OkHttpClient).newBuilder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        // retrofit.newBuilder keeps the base URL and converters and replaces only the client, so
        // KycService calls carry the token.
        return KycRepository(retrofit.newBuilder().client(client).build().create(KycService::class.java))
    }

    private fun viewModel(): KycIdentityFormViewModel {
        return KycIdentityFormViewModel(
            authCache, SavedStateHandle(), repository, GenderDataHelper(), DateTimeHelper(),
            RemoteConfigRepository(context, CacheSettings(context, json), json),
            ImageConverter(BitmapUtils(), ImageFileHelper()),
            reporter(),
        )
    }

    private fun reporter() = KycAnalyticsReporter(
        DefaultAnalyticsPublisher(
            AnalyticsEventRouter(
                MoEngageEventPublisher(context, MoEngageFactory(), MoEngagePayloadBuilder()),
                AppsFlyerAnalytics(context, AppsFlyerDataMapper()),
                FirebaseEvent(context, FirebaseEventBundleBuilder(authCache)),
            )
        ),
        DeviceIdentity(context, authCache), authCache,
    )

    /**
     * Gives up after 300 rounds of about 10 ms sleep each, roughly 3 seconds plus idling time, and
     * returns null so assertNotNull fails instead of hanging. It returns the first non-null event
     * without consuming its content.
     */
    private fun <T> await(live: LiveData<Event<T>>): Event<T>? {
        repeat(300) {
            // Values posted to LiveData and work on the main dispatcher run only when the
            // Robolectric main looper is idled; the sleep lets network work on other threads
            // progress.
            shadowOf(Looper.getMainLooper()).idle()
            live.value?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    private fun photo(name: String): Uri {
        val file = File(context.cacheDir, "$name.png")
        // A 4×4 PNG in the cache directory, returned as a file Uri, gives submitKyc a real image
        // it can open through the content resolver.
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /**
     * Only idNumber varies. Name "A", birthPlace "X" and address "Street 1" match the partner
     * record that partnerFormIsComparedWithThePartnersRecord registers.
     */
    private fun card(nik: String) = IdCardData(
        address = "Street 1", occupation = "1", gender = "F", city = "C", idNumber = nik, birthPlace = "X",
        birthDate = "01-01-1990", rt = "001", rw = "002", province = "P", nationality = "ID", district = "D",
        name = "A", village = "V", postalCode = "12345",
    )

    @Test
    fun validFormIsSubmittedWithItsPhotos() {
        val vm = viewModel()
        vm.validateForm(context, card("3174000000000011"), null)
        assertNotNull(await(vm.formChangedLiveData))
        vm.submitKyc(context.contentResolver, card("3174000000000011"), photo("ktp"), photo("selfie"), null, "", null)
        assertNotNull(await(vm.liveSubmitted))
        assertEquals(KycStatus.SUBMITTED, authCache.kycStatus)
        assertEquals(KycRoutes.SUBMITTED, KycRoutes.statusOf(StandInBackend.state, account))
    }

    @Test
    fun shortNikIsRefusedBeforeAnythingIsSent() {
        val vm = viewModel()
        // This number has 15 digits, against 16 in "3174000000000011", which passes.
        vm.validateForm(context, card("317400000000001"), null)
        assertNotNull(await(vm.liveNikError)!!.content)
        // await has already idled the looper, so a null here means validation did not emit the
        // form-changed event.
        assertNull(vm.formChangedLiveData.value)
    }

    @Test
    fun nikOfAnotherAccountIsRefusedByTheServer() {
        val first = viewModel()
        first.submitKyc(context.contentResolver, card("3174000000000012"), photo("ktp"), photo("selfie"), null, "", null)
        assertNotNull(await(first.liveSubmitted))
        // The second account gets its own token, but authCache still holds the first profile; the
        // server refuses the NIK the first account already submitted.
        repository = repository(StandInBackend.state.issueToken("6281111111111"))
        val second = viewModel()
        second.submitKyc(context.contentResolver, card("3174000000000012"), photo("ktp"), photo("selfie"), null, "", null)
        assertNotNull(await(second.errorLiveData))
        assertNull(second.liveSubmitted.value)
    }

    // The form of a partner's offline-to-online upgrade is compared with what the partner holds: unchanged, it goes
    // on as the partner's upgrade; changed, as an ordinary one.
    @Test
    fun partnerFormIsComparedWithThePartnersRecord() {
        KycRoutes.offerOfflineToOnline(StandInBackend.state, account, mapOf("name" to "A", "placeOfBirth" to "X", "address" to "Street 1"))
        val same = viewModel()
        same.compareWithPartner(card("3174000000000013"))
        assertNotNull(await(same.formNotChangedLiveData))
        val changed = viewModel()
        // A name of "B" differs from the partner's "A", so the form counts as changed.
        changed.compareWithPartner(card("3174000000000013").copy(name = "B"))
        assertNotNull(await(changed.formChangedLiveData))
        assertNull(changed.formNotChangedLiveData.value)
    }

    // Confirming the number of an auto-preferred offer records the user's consent at the server.
    @Test
    fun confirmedNumberRecordsTheConsent() {
        val vm = KycAutoPreferredViewModel2(repository, authCache, reporter())
        vm.requestKycAutoPreferred()
        assertNotNull(await(vm.liveViewData))
        // Consent is recorded after the view data arrives, so the test polls the server for up to
        // 300 × 10 ms; runBlocking calls the suspending getKycPartner from the test thread.
        repeat(300) {
            if (runBlocking { repository.getKycPartner().body()?.isConsent } == true) return
            Thread.sleep(10)
        }
        // Reached only when no poll saw isConsent true.
        throw AssertionError("consent not recorded")
    }
}
