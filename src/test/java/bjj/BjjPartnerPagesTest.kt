/*
 * Robolectric tests that drive the partner's binding, ID card, selfie, password reset and
 * additional information view models against StandInBackend, through the app's real Retrofit
 * stack. Before each test, the backend is started, the account's profile is saved, and a
 * repository is built whose client sends that account's token. Most tests first call lead(), which
 * opens a lead through the welcome view model and returns the auth code and state that the later
 * page calls need. BjjRoutes seeds or reads backend records (partner customers, binding codes)
 * between those calls. Each result is read by await, which drains the main looper until the view
 * model's LiveData holds an event.
 */
package bjj

import android.graphics.Bitmap
import android.net.Uri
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
import app.ui.account.profile.CustomerProfile
import androidx.lifecycle.SavedStateHandle
import app.bjj.service.UserApiRepository
import app.bjj.ui.AdditionalInfoFormViewModel
import app.bjj.ui.BjjIdentificationNumberViewModel
import app.bjj.ui.BjjLinkingWebviewViewModel
import app.bjj.ui.BjjViewModel
import app.bjj.ui.ForgetPasswordViewModel
import app.bjj.ui.IdentityPhotoResultViewModel
import app.bjj.ui.SelfiePhotoResultViewModel
import app.core.common.device.DeviceIdentity
import app.core.event.Event
import app.di.core.cache.AuthCache
import app.di.core.cache.CacheSettings
import app.di.core.cache.SharedPrefsProvider
import app.di.core.image.BitmapUtils
import app.di.core.image.ImageConverter
import app.core.io.ImageFileHelper
import app.di.data.model.JsonConverter
import app.di.data.model.RemoteConfigRepository
import app.network.auth.NetworkModule
import app.strings.StringDecoder
import backend.BjjRoutes
import backend.StandInBackend
import com.app.core.HttpInterceptorService
import com.app.feature.linking.api.LinkingServiceApi
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The partner's ID card reading, selfie and account binding pages through their view models. */
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class BjjPartnerPagesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val json = JsonConverter()
    private val authCache = AuthCache(json, SharedPrefsProvider(context))
    private val device = DeviceIdentity(context, authCache)
    private val images = ImageConverter(BitmapUtils(), ImageFileHelper())
    /**
     * This number is both the saved profile's phone and the token's subject, and BjjRoutes lookups
     * such as bindingCode are keyed on it, so all three must agree.
     */
    private val account = "6281234567890"
    private lateinit var repository: UserApiRepository
    /**
     * Built on first access, so a test that never hands it to a view model
     * (bindingPageClosedWithoutCodeGoesBack) never constructs the three analytics sinks.
     */
    private val publisher by lazy {
        DefaultAnalyticsPublisher(
            AnalyticsEventRouter(
                MoEngageEventPublisher(context, MoEngageFactory(), MoEngagePayloadBuilder()),
                AppsFlyerAnalytics(context, AppsFlyerDataMapper()),
                FirebaseEvent(context, FirebaseEventBundleBuilder(authCache)),
            )
        )
    }

    /**
     * The backend must be running before the token is issued; the profile goes into authCache so
     * that view models reading it see the same account the token names.
     */
    @Before fun start() {
        StandInBackend.start()
        authCache.saveUserData(CustomerProfile(phoneNumber = account))
        val token = StandInBackend.state.issueToken(account)
        val retrofit = NetworkModule.provideRetrofit(
            NetworkModule.provideRequestInterceptor(HttpInterceptorService()), HttpLoggingInterceptor()
        )
        // Rebuilds the app client with one more interceptor, so every request keeps the app's own
        // interceptors and also carries this test's bearer token.
        val client = (retrofit.callFactory() as OkHttpClient).newBuilder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        // The repository is rebuilt for each test, so it always carries the token issued by that
        // test's backend.
        repository = UserApiRepository(retrofit.newBuilder().client(client).build().create(LinkingServiceApi::class.java))
    }

    @After fun stop() = StandInBackend.stop()

    /**
     * Polls up to 300 times, draining the main looper and then sleeping 10 ms, so it gives up
     * after about three seconds of sleep. It returns the first non-null value, even one set
     * earlier, which is why the tests use a fresh view model for each expected event.
     */
    private fun <T> await(live: LiveData<Event<T>>): Event<T> {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            live.value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no event")
    }

    /**
     * Each call makes a new BjjViewModel with its own RemoteConfigRepository, but it shares
     * device, repository and authCache with the rest of the test.
     */
    private fun welcome() = BjjViewModel(
        device, repository, RemoteConfigRepository(context, CacheSettings(context, json), json), authCache, publisher,
    )

    /** Opens a lead as the welcome page does; gives its auth code and state. */
    private fun lead(): Pair<String, String> {
        val vm = welcome()
        vm.requestBjjWelcome("-6.2", "106.8")
        val lead = await(vm.liveRequestSuccess).content!!
        return lead.authCode to lead.state
    }

    /**
     * A blank 40×25 bitmap: these tests check only the answer's routing and fields, not what the
     * picture shows.
     */
    private fun card() = Bitmap.createBitmap(40, 25, Bitmap.Config.ARGB_8888)

    /**
     * The user check makes the backend issue a binding code. The code binds once, and the same
     * code handed to a second page is refused, so the code can be used only once.
     */
    @Test fun bindingPageBindsWithTheCodeItHandsBackOnce() {
        val page = welcome()
        page.userCheckingBinding("-6.2", "106.8")
        await(page.liveUserCheckingSuccess)
        val code = BjjRoutes.bindingCode(StandInBackend.state, account)!!
        val vm = BjjLinkingWebviewViewModel(repository, authCache, device, json)
        vm.onPageClosed("{\"authCode\":\"$code\"}", "-6.2", "106.8")
        await(vm.liveBindingSuccess)
        // A new view model is used, because the first one's liveBindingSuccess already holds an
        // event and await would not look further.
        val again = BjjLinkingWebviewViewModel(repository, authCache, device, json)
        again.onPageClosed("{\"authCode\":\"$code\"}", "-6.2", "106.8")
        await(again.liveBindingFailed)
    }

    @Test fun bindingPageClosedWithoutCodeGoesBack() {
        val vm = BjjLinkingWebviewViewModel(repository, authCache, device, json)
        // The payload has no authCode, so closing the page counts as a cancellation rather than a
        // binding attempt.
        vm.onPageClosed("{}", "-6.2", "106.8")
        await(vm.liveBindingCancelled)
    }

    @Test fun idCardPhotoBringsThePartnersRecordOfTheNik() {
        val (authCode, state) = lead()
        // Seeds the partner's record for this NIK. The NIK is submitted and awaited before the OCR
        // call, and the OCR answer then carries the seeded fullName "A".
        BjjRoutes.partnerCustomer(StandInBackend.state, "3174000000000041", mapOf("fullName" to "A"))
        val nik = BjjIdentificationNumberViewModel(repository)
        nik.submitNik("3174000000000041")
        await(nik.liveUserData)
        val vm = IdentityPhotoResultViewModel(repository, device, images, publisher, authCache)
        vm.submitOcr(card(), "106.8", "-6.2", authCode, 1, state, "NO", "")
        val read = await(vm.liveRetakeIdentityPhotoSuccess).content!!
        assertEquals(StringDecoder.decode("31812"), read.pageName)
        assertEquals("A", read.result.fullName)
    }

    @Test fun partnersCardThatIsNoImageAsksForARetake() {
        val (authCode, state) = lead()
        val vm = IdentityPhotoResultViewModel(repository, device, images, publisher, authCache)
        // This is the same call as the previous test, except for the last two arguments, whose
        // payload is not an image. The refusal still arrives on the retake LiveData, marked not
        // valid, instead of as an error.
        vm.submitOcr(card(), "106.8", "-6.2", authCode, 1, state, StringDecoder.decode("33133"), "bm90IGFuIGltYWdl")
        val read = await(vm.liveRetakeIdentityPhotoSuccess).content!!
        assertEquals(StringDecoder.decode("33238"), read.pageName)
        assertFalse(read.valid)
    }

    @Test fun selfieIsAcceptedAndLeadsToTheAdditionalInformation() {
        val (authCode, state) = lead()
        val file = File(context.cacheDir, "selfie.png")
        // The selfie goes through a real PNG file in cacheDir, because the view model reads it by
        // Uri through the content resolver.
        file.outputStream().use { card().compress(Bitmap.CompressFormat.PNG, 100, it) }
        val vm = SelfiePhotoResultViewModel(repository, device, images, publisher, authCache)
        vm.submitSelfie(context.contentResolver, Uri.fromFile(file), authCode, state, 1, "-6.2", "106.8")
        assertEquals(StringDecoder.decode("31806"), await(vm.liveSelfieAccepted).content!!.pageName)
    }

    @Test fun resetPasswordPageLeadsToTheLoginPageOfTheLead() {
        val (authCode, state) = lead()
        val vm = ForgetPasswordViewModel(device, repository, authCache, json)
        // The payload is a JSON object wrapped in an extra pair of quotes, which is the form this
        // page's close callback passes to navigateResponse.
        vm.navigateResponse("\"{\"authCode\":\"$authCode\"}\"", state, "106.8", "-6.2")
        val user = await(vm.liveUserChecking).content!!
        // checkedAuthCode is filled in by navigateResponse, and leadsId comes from the user check
        // that it triggers, so this call must follow that await.
        vm.loginRequest(vm.checkedAuthCode!!, user.leadsId!!, "106.8", "-6.2")
        assertEquals(true, await(vm.liveRequestUrlLogin).content!!.url!!.contains("/bjj/login"))
    }

    /** Answers every list of the additional information form with its first choice, the occupation with [occupation]. */
    private fun answered(occupation: String, position: String): AdditionalInfoFormViewModel {
        val vm = AdditionalInfoFormViewModel(SavedStateHandle(), device, repository, publisher, authCache)
        vm.loadOptions()
        val lists = await(vm.liveOptions).content!!
        // The eight lists are paired with FIELDS by position, so their order must match FIELDS.
        // first() throws if the backend serves an empty list.
        listOf(lists.purposeOfOpeningAnAccount, lists.sourceOfFunds, lists.occupation, lists.industry, lists.jobPosition,
            lists.monthlyIncome, lists.expectedOutgoing, lists.expectedIncoming).zip(AdditionalInfoFormViewModel.FIELDS)
            .forEach { (items, field) -> vm.select(field, items.first(), "") }
        // Occupation and position are chosen again after the loop. The position comes last,
        // because choosing an occupation clears the position.
        vm.select(AdditionalInfoFormViewModel.FIELD_OCCUPATION, lists.occupation.first { it.value == occupation }, "")
        vm.select(AdditionalInfoFormViewModel.FIELD_POSITION, lists.jobPosition.first { it.value == position }, "ACME")
        return vm
    }

    @Test fun additionalInformationIsSubmittedAndTheTermsFollow() {
        val (authCode, state) = lead()
        val vm = answered("EMPLOYEE", "MANAGER")
        // After EMPLOYEE is chosen, the offered positions narrow to STAFF and MANAGER, in that
        // order.
        assertEquals(listOf("STAFF", "MANAGER"), vm.livePositions.value!!.content!!.map { it.value })
        assertEquals(true, vm.liveFormValid.value!!.content)
        vm.submit(authCode, state, 1, "ACME", "-6.2", "106.8")
        // The next page's authCode and leadsId are what requestTnc needs, so the terms request
        // must follow this event.
        val page = await(vm.liveNextPage).content!!
        assertEquals(StringDecoder.decode("31808"), page.pageName)
        vm.requestTnc(page.authCode, page.leadsId, "-6.2", "106.8")
        assertEquals(true, await(vm.liveTncUrl).content!!.url.contains("/bjj/tnc"))
    }

    /** Continue stays off while the company is blank or an answer is missing (a new occupation clears the position). */
    @Test fun additionalInformationIsIncompleteWithoutTheCompanyOrAnAnswer() {
        val vm = answered("EMPLOYEE", "MANAGER")
        // A company made only of spaces counts as blank.
        vm.validate("  ")
        assertEquals(false, vm.liveFormValid.value!!.content)
        val occupation = vm.liveOptions.value!!.content!!.occupation.first { it.value == "STUDENT" }
        vm.select(AdditionalInfoFormViewModel.FIELD_OCCUPATION, occupation, "ACME")
        assertEquals(false, vm.liveFormValid.value!!.content)
    }

    @Test fun positionTheOccupationDoesNotAllowIsRefused() {
        val (authCode, state) = lead()
        // MANAGER is taken from the full jobPosition list, not from livePositions, so the form
        // holds a pairing that the server refuses on submit.
        val vm = answered("STUDENT", "MANAGER")
        vm.submit(authCode, state, 1, "ACME", "-6.2", "106.8")
        await(vm.liveRequestError)
    }
}
