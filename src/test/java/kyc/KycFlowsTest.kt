package kyc

import android.Manifest
import android.os.Looper
import androidx.lifecycle.LiveData
import app.analytics.AnalyticsEventRouter
import app.analytics.DefaultAnalyticsPublisher
import app.analytics.appsflyer.event.AppsFlyerAnalytics
import app.analytics.appsflyer.event.AppsFlyerDataMapper
import app.analytics.events.FirebaseEvent
import app.analytics.events.FirebaseEventBundleBuilder
import app.analytics.moengage.MoEngageEventPublisher
import app.analytics.moengage.MoEngageFactory
import app.analytics.moengage.MoEngagePayloadBuilder
import app.client.features.identity.common.KycAnalyticsReporter
import app.core.common.device.DeviceIdentity
import app.core.event.Event
import app.di.common.components.CustomCameraImagePicker
import app.di.core.cache.AuthCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import app.di.feature.kyc.remote.KycService
import app.di.feature.kyc.ui.autopreferred.KycAutoPreferredViewModel
import app.main.features.kyc.repository.KycRepository
import app.network.auth.NetworkModule
import app.strings.StringLookup
import app.ui.account.profile.CustomerProfile
import backend.KycRoutes
import backend.StandInBackend
import com.app.core.HttpInterceptorService
import java.io.File
import java.util.Base64
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.KycRejectedViewModel
import w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.KycSelfieGuideViewModel
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.ConsentRequest
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.FileAttachment
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.FileRef
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.IdCard
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.IdCardData
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.KycPhotoSubmission
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.KycSubmission
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.PhotoUpload

/** The KYC jobs through the app's own view models and KycRepository, against the stand-in backend. */
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class KycFlowsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val authCache = AuthCache(JsonConverter(), SharedPrefsProvider(context))
    private val account = "6281234567890"
    /**
     * Set in start(); repository() sends it by default, so requests run as [account] unless a test
     * passes another token or null.
     */
    private lateinit var token: String

    @Before fun start() {
        StandInBackend.start()
        token = StandInBackend.state.issueToken(account)
    }

    @After fun stop() = StandInBackend.stop()

    private fun repository(as_: String? = token): KycRepository {
        val retrofit = NetworkModule.provideRetrofit(
            NetworkModule.provideRequestInterceptor(HttpInterceptorService()), HttpLoggingInterceptor()
        )
        // Adds one more interceptor to the app's client. header() replaces any Authorization value
        // already set, so the token given here wins; with null the request goes on unchanged.
        val client = (retrofit.callFactory() as OkHttpClient).newBuilder().addInterceptor { chain ->
            val request = chain.request()
            chain.proceed(if (as_ == null) request else request.newBuilder().header("Authorization", "Bearer $as_").build())
        }.build()
        // Only the client is swapped, so the base URL and converters stay the ones NetworkModule
        // built.
        return KycRepository(retrofit.newBuilder().client(client).build().create(KycService::class.java))
    }

    /**
     * Wires real publishers around the shared authCache; the view models under test need a
     * reporter to be constructed.
     */
    private fun reporter() = KycAnalyticsReporter(
        DefaultAnalyticsPublisher(
            AnalyticsEventRouter(
                MoEngageEventPublisher(context, MoEngageFactory(), MoEngagePayloadBuilder()),
                AppsFlyerAnalytics(context, AppsFlyerDataMapper()),
                FirebaseEvent(context, FirebaseEventBundleBuilder(authCache)),
            )
        ),
        DeviceIdentity(context, authCache),
        authCache,
    )

    /** Runs the main looper until [live] holds an event (view models post from viewModelScope). */
    private fun <T> await(live: LiveData<Event<T>>): Event<T> {
        // Polls at most 200 rounds of idle plus 10 ms. It returns the first non-null value,
        // including one set before the call, and fails after about two seconds plus idle time.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            live.value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no event")
    }

    /** A PNG photo of a card of one [colour]. */
    private fun picture(colour: Int): ByteArray {
        // A plain 120×80 RGB image filled with one colour and encoded as PNG, so the backend's OCR
        // route can tell cards apart by their colour.
        val image = java.awt.image.BufferedImage(120, 80, java.awt.image.BufferedImage.TYPE_INT_RGB)
        for (y in 0 until 80) for (x in 0 until 120) image.setRGB(x, y, colour)
        return java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
    }

    /**
     * The file field is Base64 of the name's own bytes, not an image. Each photo differs only by
     * its name.
     */
    private fun photo(name: String) = FileAttachment(type = name, file = Base64.getEncoder().encodeToString(name.toByteArray()))

    /**
     * Carries two photos, identity and selfie. Tests change only the NIK or, through copy(), the
     * photo list.
     */
    private fun submission(nik: String) = KycSubmission(
        phoneNumber = account, name = "A", identificationDocumentType = "KTP", identificationDocumentNumber = nik,
        additionalDocumentType = "", additionalDocumentNumber = "", placeOfBirth = "X", dateOfBirth = "1990-01-01",
        nationality = "ID", gender = "F", profession = "1", jobId = "1", country = "ID", province = "P", city = "C",
        district = "D", village = "V", address = "Street 1", rtNumber = "001", rwNumber = "002", postalCode = "12345",
        regionId = null, kycPhoto = listOf(photo("identity"), photo("selfie")), source = null, upgradeMethod = null,
    )

    /**
     * Positional arguments; the NIK is the second one, and the other values are fixed filler.
     */
    private fun card(nik: String) = IdCardData(
        "KTP", nik, "A", "X", "1990-01-01", "ID", "F", "1", "P", "C", "D", "V", "Street 1", "001", "002", "S", "O", "R", "uri",
    )

    @Test
    fun idCardPhotoIsReadAndTheConfirmedResultUploaded() = runBlocking {
        // The card is registered under 0x3060C0 but photographed as 0x3868B8, which is off by 8 in
        // each channel. The test still expects it read.
        KycRoutes.registerCard(StandInBackend.state, 0x3060C0, mapOf("idNumber" to "3174000000000001", "name" to "A"))
        // The MIME encoder breaks its output into lines, so this also checks that such Base64 is
        // accepted.
        val read = repository().requestOcrKtp(FileRef(Base64.getMimeEncoder().encodeToString(picture(0x3868B8)))).body()!!
        assertEquals("3174000000000001", read.response!!.data!!.idNumber)
        assertTrue(repository().requestUploadOcrResult(card("3174000000000001")).isSuccessful)
    }

    @Test
    fun unknownPhotoIsNotReadAndAWrongNikIsRefused() = runBlocking {
        KycRoutes.registerCard(StandInBackend.state, 0x3060C0, mapOf("idNumber" to "3174000000000001", "name" to "A"))
        val unread = repository().requestOcrKtp(FileRef(Base64.getEncoder().encodeToString(picture(0xC03060)))).body()!!
        assertEquals("OCR_FAILED", unread.errorMessage)
        // An unread photo still answers with a data object, holding the same idNumber as a default
        // IdCard.
        assertEquals(IdCard().idNumber, unread.response!!.data!!.idNumber)
        assertEquals(400, repository().requestOcrKtp(FileRef("not base64!")).code())
        // A five-digit NIK is refused with 400, while the sixteen-digit ones used elsewhere pass.
        assertEquals(400, repository().requestUploadOcrResult(card("12345")).code())
        // null sends no added token, so the upload is refused as unauthenticated.
        assertEquals(401, repository(null).requestUploadOcrResult(card("3174000000000001")).code())
    }

    @Test
    fun selfieIsTakenWhenTheCameraShootsAndTheGuideHidesStepsOnResubmission() {
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
        val view = android.view.View(context)
        // The same bare View serves both view suppliers; no layout is needed here.
        val camera = CustomCameraImagePicker(CustomCameraImagePicker.Facing.Front, { view }, { view })
        var granted = false
        camera.requestPermission(context) { granted = it.isAllGranted() }
        assertTrue(granted)
        camera.start()
        val file = File(context.cacheDir, "selfie.jpg")
        var taken = false
        camera.takePicture(file).whenAvailable { taken = true }
        shadowOf(Looper.getMainLooper()).idle()
        // takePicture alone does not complete. The callback runs only after handInPhoto delivers
        // bytes and the looper is idled.
        assertFalse(taken)
        CustomCameraImagePicker.handInPhoto(byteArrayOf(7, 7))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(taken)
        // The two handed-in bytes are written unchanged to the file.
        assertEquals(2, file.length())

        val guide = KycSelfieGuideViewModel(authCache, reporter())
        // The same instance is read before and after the rejection reason is stored, so
        // isShowContainerSteps reflects the cache at read time.
        assertEquals(android.view.View.VISIBLE, guide.isShowContainerSteps)
        authCache.storeRejectionReason(StringLookup.decoded("39951"))
        assertEquals(android.view.View.GONE, guide.isShowContainerSteps)
    }

    @Test
    fun formSubmitsOnceAndOneNikServesOneAccount() = runBlocking {
        val answer = repository().requestSubmitKyc(submission("3174000000000002")).body()!!
        assertEquals(KycRoutes.SUBMITTED, answer.status)
        // A second submission with the same NIK is refused with 409, whether it comes from the
        // same account or, below, from another one.
        assertEquals(409, repository().requestSubmitKyc(submission("3174000000000002")).code())
        val other = StandInBackend.state.issueToken("6281111111111")
        assertEquals(409, repository(other).requestSubmitKyc(submission("3174000000000002")).code())
        // A fresh NIK from the other account still fails with 400, because the photo list is
        // empty.
        assertEquals(400, repository(other).requestSubmitKyc(submission("3174000000000003").copy(kycPhoto = emptyList())).code())
    }

    @Test
    fun rejectedUpgradeGoesToTheRejectedPartAndIsResubmitted() = runBlocking {
        val rejected = KycRejectedViewModel(authCache, reporter())
        authCache.storeRejectionReason(StringLookup.decoded("39950"))
        // Works from the rejection reason stored just above; the navigation event reaches
        // liveNavigationKtp through the looper, hence await.
        rejected.onCheckNextNavigation()
        assertNotNull(await(rejected.liveNavigationKtp))

        val id = repository().requestSubmitKyc(submission("3174000000000004")).body()!!.id!!.toLong()
        val retake = KycPhotoSubmission("APP", listOf(photo("identity2")))
        // Order matters: while the submission is still in its submitted state, a resubmission is
        // refused with 409. It is accepted only after setStatus marks it rejected.
        assertEquals(409, repository().requestResubmitKyc(id, retake).code())
        KycRoutes.setStatus(StandInBackend.state, account, KycRoutes.REJECTED, "blurred", listOf("KTP"))
        // An id with no submission behind it gives 404 even while rejected.
        assertEquals(404, repository().requestResubmitKyc(id + 1, retake).code())
        assertEquals(KycRoutes.RESUBMITTED, repository().requestResubmitKyc(id, retake).body()!!.status)
    }

    @Test
    fun declinedAutoPreferredOfferIsRecordedWithItsReason() {
        authCache.saveUserData(CustomerProfile(name = "A", phoneNumber = account, email = "a@b.c"))
        val vm = KycAutoPreferredViewModel(repository(), authCache, reporter())
        // An empty reason still enables the send button.
        vm.requestBtnContinueState("")
        assertEquals(true, vm.liveSendButtonState.value!!.content)
        vm.requestAutoPreferredKycNotConsent("no need")
        // Waits for the view model's request to finish before reading the partner record, which
        // holds the stored consent false and the reason.
        assertNotNull(await(vm.liveViewData))
        val partner = runBlocking { repository().getKycPartner().body()!! }
        assertEquals(false, partner.isConsent)
        assertEquals("no need", partner.consentReason)
        // A decline sent straight to the repository with no reason is refused with 400.
        val noReason = runBlocking { repository().requestKycAutoPreferred(ConsentRequest(account, false)) }
        assertEquals(400, noReason.code())
    }

    @Test
    fun consentedAutoPreferredUpgradeIsSubmittedWithTheSelfie() = runBlocking {
        val partner = repository().requestKycAutoPreferred(ConsentRequest(account, true)).body()!!
        // Consent alone leaves the partner record waiting for data; the selfie upload below moves
        // it to submitted.
        assertEquals(KycRoutes.PARTNER_DATA_NOT_SUBMITTED, partner.status)
        val selfie = PhotoUpload("APP", listOf(photo("selfie")))
        // Both refusals are checked before the valid upload, so neither runs against an already
        // submitted record.
        assertEquals(404, repository().requestUpdateDataKycAutoPreferred(partner.kycPartnerId!! + 1, selfie).code())
        assertEquals(400, repository().requestUpdateDataKycAutoPreferred(partner.kycPartnerId!!, PhotoUpload("APP", emptyList())).code())
        assertEquals(KycRoutes.SUBMITTED, repository().requestUpdateDataKycAutoPreferred(partner.kycPartnerId!!, selfie).body()!!.status)
    }
}
