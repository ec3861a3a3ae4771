/*
 * Checks sign-up both through HomeActivity's screens and by calling the app's Retrofit clients
 * against StandInBackend. Before each test, start() brings up the backend, grants permissions,
 * then requests and verifies an OTP for the test's number through AuthRemoteSource, so every test
 * begins with that number verified. UI tests go from boarding to the register form with the
 * waitFor and destination helpers. API tests create a session and send forms through
 * newRegisterService, comparing HTTP status codes. The Retrofit instance and the clients built on
 * it are lazy and exist once per test instance.
 */
package app.ui.auth

import android.os.Looper
import android.view.View
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.account.api.AuthRemoteSource
import app.account.api.UserRenovationRepository
import app.auth.api.ApiClient
import app.auth.api.RegistrationApi
import app.auth.api.UserRenovationClient
import app.auth.model.AccountSetupRequest
import app.auth.model.AdsPhoneRequest
import app.auth.model.DeviceAuthRequest
import app.auth.model.OtpSubmission
import app.di.HomeActivity
import app.di.R
import app.inputpin.ButtonView
import app.inputpin.CheckboxGroupView
import app.inputpin.FormField
import app.network.auth.NetworkModule
import app.strings.StringDecoder
import backend.AuthRoutes
import backend.StandInBackend
import com.app.core.HttpInterceptorService
import home.ui.shownWhole
import kotlinx.coroutines.runBlocking
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ui.otp.model.SessionRequest

/** Sign-up: a new number with its OTP verified gets the form; the backend checks form and PIN. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SignUpTest {
    /**
     * Given without a country code to the screens and to login, and with 62 in front wherever a
     * session is created.
     */
    private val phone = "81299990000"
    /**
     * Lazy, so it is first built inside start() after StandInBackend.start() has run.
     */
    private val retrofit by lazy {
        NetworkModule.provideRetrofit(NetworkModule.provideRequestInterceptor(HttpInterceptorService()), HttpLoggingInterceptor())
    }
    /**
     * This client and the repository below share the one retrofit instance.
     */
    private val auth by lazy { AuthRemoteSource(retrofit.create(ApiClient::class.java)) }
    private val users by lazy {
        UserRenovationRepository(retrofit.create(UserRenovationClient::class.java), retrofit.create(RegistrationApi::class.java))
    }

    @Before fun start() {
        StandInBackend.start()
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(*arrayOf("51098", "51100", "51097", "51099").map(StringDecoder::getDecodedStringCached).toTypedArray())
        // runBlocking waits for both calls, so the number is verified before any test body runs.
        runBlocking {
            // The reference number from the OTP request ties the verification to it; the !! fails
            // setup if the response has no body.
            val ref = auth.requestPhoneOtp(AdsPhoneRequest("ads", phone)).body()!!.referenceNumber
            // Uses the code the backend recorded for this phone, so the later steps see the number
            // as verified.
            auth.verifyRegisterOtp(ref, OtpSubmission(phone, AuthRoutes.lastSms(StandInBackend.state, phone)!!, "ads"))
        }
    }

    @After fun stop() = StandInBackend.stop()

    /**
     * Idles the main looper and sleeps 20 ms between checks, gives up after 10 s, and returns the
     * last result rather than throwing.
     */
    private fun HomeActivity.waitFor(condition: () -> Boolean): Boolean {
        val until = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return condition()
    }

    private fun HomeActivity.destination() =
        (supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment).navController.currentDestination?.id

    /**
     * The click goes to the inner linearLayoutBtn of a button view, not to the button view itself.
     */
    private fun View.clickButton() = findViewById<View>(R.id.linearLayoutBtn).performClick()

    @Test fun newVerifiedNumberGoesFromPhoneToTheSignUpForm() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertTrue(activity.waitFor { activity.destination() == R.id.navBoardingFragment })
        activity.findViewById<View>(R.id.btnLogin).clickButton()
        assertTrue(activity.waitFor { activity.findViewById<View>(R.id.input_phone_number) != null })
        activity.findViewById<EditText>(R.id.input_phone_number).setText(phone)
        activity.findViewById<CheckboxGroupView>(R.id.buttonCheckbox).checkbox.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.btnContinue).clickButton()
        // No OTP is typed in this test; reaching the register form depends on start() having
        // already verified this number.
        assertTrue(activity.waitFor { activity.destination() == R.id.registerFormFragment && activity.findViewById<View>(R.id.field_full_name) != null })
    }

    /** The terms link in the phone screen's consent text opens the terms page. */
    @Test fun termsLinkOnThePhoneScreenOpensTheTerms() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertTrue(activity.waitFor { activity.destination() == R.id.navBoardingFragment })
        activity.findViewById<View>(R.id.btnLogin).clickButton()
        assertTrue(activity.waitFor { activity.findViewById<View>(R.id.tv_tnc) != null })
        val terms = activity.findViewById<TextView>(R.id.tv_tnc)
        (terms.text as Spanned).getSpans(0, terms.text.length, ClickableSpan::class.java).first().onClick(terms)
        assertTrue(activity.waitFor { activity.destination() == R.id.firstRegisterTncFragment && activity.findViewById<View>(R.id.firstTncWebView) != null })
    }

    /**
     * Each call changes one field of a valid form, so each status traces to one rule: a one-letter
     * name gives 400, an email with no @ gives 400, no PIN gives 403, PIN 111111 gives 400, and
     * PIN 135790 gives 200. The final login proves the account was stored with that PIN.
     */
    @Test fun formIsCheckedBeforeThePinAndTheNewAccountCanSignIn() = runBlocking {
        // The registration id comes from a session for 62 plus the number; the !! calls fail if
        // the body or the id is missing.
        val registration = auth.createSession("s-1", SessionRequest("62$phone")).body()!!.registrationId!!.toString()
        val form = AccountSetupRequest(name = "Budi Santoso", email = "budi@example.com")
        assertEquals(400, users.newRegisterService(registration, form.copy(name = "B")).code())
        assertEquals(400, users.newRegisterService(registration, form.copy(email = "budi")).code())
        assertEquals(403, users.newRegisterService(registration, form).code())
        // 111111 is refused while 135790 is accepted, so the backend judges the PIN's value, not
        // only whether one is present.
        assertEquals(400, users.newRegisterService(registration, form.copy(pin = "111111")).code())
        assertEquals(200, users.newRegisterService(registration, form.copy(pin = "135790")).code())
        assertEquals(200, auth.doLoginNew(DeviceAuthRequest(phoneNumber = phone, pin = "135790")).code())
    }

    /**
     * A session for a number that start() never verified gets 400 even with a complete form, and
     * an unknown registration id gets 404.
     */
    @Test fun formOfANumberWithoutVerifiedOtpIsRefused() = runBlocking {
        val registration = auth.createSession("s-2", SessionRequest("6281277776666")).body()!!.registrationId!!.toString()
        val form = AccountSetupRequest(name = "Budi Santoso", email = "budi@example.com", pin = "135790")
        assertEquals(400, users.newRegisterService(registration, form).code())
        assertEquals(404, users.newRegisterService("999", form).code())
    }

    /**
     * Takes the same path as the first test, then fills name and email through each FormField's
     * current input and idles so both values have been processed.
     */
    private fun HomeActivity.toSignUpForm() {
        assertTrue(waitFor { destination() == R.id.navBoardingFragment })
        findViewById<View>(R.id.btnLogin).clickButton()
        assertTrue(waitFor { findViewById<View>(R.id.input_phone_number) != null })
        findViewById<EditText>(R.id.input_phone_number).setText(phone)
        findViewById<CheckboxGroupView>(R.id.buttonCheckbox).checkbox.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        findViewById<View>(R.id.btnContinue).clickButton()
        assertTrue(waitFor { destination() == R.id.registerFormFragment && findViewById<View>(R.id.field_full_name) != null })
        findViewById<FormField>(R.id.field_full_name).getCurrentInputField().setText("Budi Santoso")
        findViewById<FormField>(R.id.field_email).getCurrentInputField().setText("budi@example.com")
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test fun completeFormWithoutPinLeadsToThePinStep() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        activity.toSignUpForm()
        // Continue stands below the form's scrolling fields, whole in the small window.
        val go = activity.findViewById<View>(R.id.fl_btn_continue).findViewById<View>(R.id.linearLayoutBtn)
        assertNotNull(shownWhole(go))
        activity.findViewById<View>(R.id.fl_btn_continue).clickButton()
        assertTrue(activity.waitFor { activity.destination() == R.id.newRegisterPinFragment })
    }

    /**
     * The account is created through the API while the form is open. The success screen is then
     * reached by navigating with the arguments the re-PIN step passes, so no PIN is typed in the
     * UI.
     */
    @Test fun successScreenSignsTheNewAccountInAndOffersKyc() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        activity.toSignUpForm()
        runBlocking {
            val registration = auth.createSession("s-3", SessionRequest("62$phone")).body()!!.registrationId!!.toString()
            val form = AccountSetupRequest(name = "Budi Santoso", email = "budi@example.com", pin = "135790")
            assertEquals(200, users.newRegisterService(registration, form).code())
        }
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment).navController
        nav.navigate(R.id.newSuccessRegisterFragment,
            AuthNavDirections.actNewRegisterRePinFragmentToNewSuccessRegisterFragment("62$phone", "135790").arguments)
        // The success screen signs in by itself, which shows up as a token in the backend mapped
        // to 62 plus the number.
        assertTrue(activity.waitFor { StandInBackend.state.tokens.containsValue("62$phone") })
        assertTrue(activity.waitFor { activity.findViewById<View>(R.id.fl_kyc)?.visibility == View.VISIBLE })
        // The continue button starts disabled while the KYC card is visible.
        assertTrue(activity.findViewById<ButtonView>(R.id.btn_continue).btnDisabled)
        // Besides the offer of KYC, the bar's second button leads home.
        val home = activity.findViewById<View>(R.id.bottom_bar).findViewById<View>(R.id.label_button_vertical_bottom)
        assertTrue(home.isShown)
        home.clickButton()
        assertTrue(activity.waitFor { activity.destination() == R.id.homeFragment })
    }
}
