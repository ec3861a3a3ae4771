/*
 * Drives sign-up, login, OTP and PIN-reset calls through the app's Retrofit client against the
 * backend that StandInBackend starts before each test and stops after. SMS codes are read back
 * from that backend's state, and failures are checked by the first detail code of the error body.
 * Tests that move AuthRoutes.clock rely on the @After hook to restore the system clock. A private
 * signUp helper repeats the app's full registration so later tests start from a registered number.
 */
package app.auth

import app.account.api.AccountServiceFactory
import app.account.api.AuthRemoteSource
import app.account.api.ClientServiceFactory
import app.auth.api.ApiClient
import app.auth.api.AuthApi
import app.auth.model.AdsInfo
import app.auth.model.AdsPhoneRequest
import app.auth.model.ClaimSession
import app.auth.model.DeviceAuthRequest
import app.auth.model.LastState
import app.auth.model.OtpSubmission
import app.auth.model.PinLoginRequest
import app.auth.model.PinRequest2
import app.auth.model.SignUpRequest
import app.auth.model.UserExistence
import app.auth.model.VerificationRequest
import app.billing.ui.ui.claim.model.ClaimType
import app.di.data.network.model.ErrorResponse
import app.network.auth.NetworkModule
import backend.AuthRoutes
import backend.StandInBackend
import com.app.core.HttpInterceptorService
import java.time.Clock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response
import retrofit2.Retrofit
import ui.otp.model.SessionRequest

/** The sign-in jobs through the app's AuthRemoteSource / AuthRemoteDataSource against the stand-in. */
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class AuthFlowsTest {
    private lateinit var retrofit: Retrofit
    private lateinit var auth: AuthRemoteSource
    private val phone = "081234567890"
    private val pin = "135790"

    @Before fun start() {
        StandInBackend.start()
        // Retrofit comes from the app's NetworkModule with its request interceptor, so every call
        // passes through that interceptor.
        retrofit = NetworkModule.provideRetrofit(NetworkModule.provideRequestInterceptor(HttpInterceptorService()), HttpLoggingInterceptor())
        auth = ClientServiceFactory.newInstance(retrofit.create(ApiClient::class.java), Dispatchers.Unconfined)
    }

    @After fun stop() {
        // The clock is reset before stopping, so a test that moved it cannot make later OTPs look
        // expired.
        AuthRoutes.clock = Clock.systemUTC()
        StandInBackend.stop()
    }

    /**
     * The last SMS the backend recorded for the number; the !! fails the test when none was sent.
     */
    private fun sms(number: String = phone) = AuthRoutes.lastSms(StandInBackend.state, number)!!

    /**
     * Converts the error body with Retrofit's own converter and returns the first detail code, or
     * null when details is absent or empty; it throws when the response has no error body.
     */
    private fun detail(response: Response<*>): String? = retrofit
        .responseBodyConverter<ErrorResponse>(ErrorResponse::class.java, arrayOf())
        .convert(response.errorBody()!!)!!.details?.firstOrNull()?.code

    /**
     * The session id is derived from the number's hashCode, so one number always gets the same id.
     */
    private suspend fun session(number: String = phone) = auth.createSession("s-${number.hashCode()}", SessionRequest(number))

    /** Sign-up as the app does it: session, OTP, OTP check, then the registration with the new PIN. */
    private suspend fun signUp(number: String = phone, newPin: String = pin): Response<*> {
        // The OTP's reference number is needed to verify it; the same SMS code is then sent again
        // as the otp of the registration.
        val ref = auth.requestPhoneOtp(AdsPhoneRequest("ads", number)).body()!!.referenceNumber
        assertTrue(auth.verifyRegisterOtp(ref, OtpSubmission(number, sms(number), "ads")).body()!!.otpValid!!)
        // Registration goes through a separate AuthApi service, not the AuthRemoteSource.
        val api = AccountServiceFactory.newInstance(retrofit.create(AuthApi::class.java), Dispatchers.Unconfined)
        return api.sendOtpRegisterClient(SignUpRequest(name = "A", phoneNumber = number, password = newPin, otp = sms(number)))
    }

    private suspend fun login(withPin: String) = auth.doLoginNew(DeviceAuthRequest(phoneNumber = phone, pin = withPin))

    @Test fun signUpRegistersTheNumberWithItsPin() = runBlocking {
        val before = session().body()!!
        assertEquals(UserExistence.NOT_EXIST, before.isUserExist)
        // Before sign-up the session reports an unknown user in its initial state; a verified OTP
        // alone moves lastState to OTP_VALID.
        assertEquals(LastState.INITIAL_STATE, before.lastState)
        val ref = auth.requestPhoneOtp(AdsPhoneRequest("ads", phone)).body()!!.referenceNumber
        auth.verifyRegisterOtp(ref, OtpSubmission(phone, sms(), "ads"))
        assertEquals(LastState.OTP_VALID, session().body()!!.lastState)
        // signUp requests and verifies a fresh OTP before registering.
        val answer = signUp()
        assertEquals(200, answer.code())
        assertEquals(UserExistence.EXIST, session().body()!!.isUserExist)
    }

    @Test fun loginPhoneOpensASessionForAValidNumberOnly() = runBlocking {
        signUp()
        // The international, separated form of the number is expected to find the user signed up
        // as 0812 form.
        val state = session("+62 812-3456-7890").body()!!
        assertEquals(UserExistence.EXIST, state.isUserExist)
        assertTrue(state.accessSessionId!!.isNotEmpty())
        // A five-digit number is refused with 400 and PHONE_INVALID.
        val refused = session("12345")
        assertEquals(400, refused.code())
        assertEquals("PHONE_INVALID", detail(refused))
    }

    @Test fun loginPinAcceptsTheRightPinAndRefusesAWrongOne() = runBlocking {
        signUp()
        val ok = login(pin)
        assertEquals(200, ok.code())
        assertTrue(ok.body()!!.accessToken.token.isNotEmpty())
        val wrong = login("000000")
        assertEquals(400, wrong.code())
        assertEquals("PIN_INVALID", detail(wrong))
    }

    @Test fun otpLoginChecksTheCodeSentForTheSession() = runBlocking {
        signUp()
        val sessionId = session().body()!!.accessSessionId!!
        val ref = auth.sendLoginV1Otp(ClaimSession(sessionId, ClaimType.REGISTRATION)).body()!!.referenceNumber
        val code = sms()
        // Picks a code certain to differ from the real one.
        val wrongCode = if (code == "000000") "111111" else "000000"
        assertEquals("OTP_INVALID", detail(auth.loginV1Otp(sessionId, ref, VerificationRequest(otpValue = wrongCode))))
        val tokens = auth.loginV1Otp(sessionId, ref, VerificationRequest(otpValue = code)).body()!!
        assertTrue(tokens.accessToken.isNotEmpty())
    }

    @Test fun forgotPinResetNeedsTheVerifiedOtpReference() = runBlocking {
        signUp()
        val ref = auth.forgotPin(AdsInfo(phone, "ads")).body()!!.referenceNumber
        // A reset before the OTP is verified is refused; the same reference succeeds once
        // requestValidateOtp confirms the code.
        assertEquals(400, auth.changePasswordForgotPin(PinLoginRequest(ref.toString(), "246810")).code())
        assertTrue(auth.requestValidateOtp(ref, OtpSubmission(phone, sms(), "ads")).body()!!.otpValid!!)
        assertEquals(200, auth.changePasswordForgotPin(PinLoginRequest(ref.toString(), "246810")).code())
        // After the reset the old PIN fails and only the new one logs in.
        assertEquals(400, login(pin).code())
        assertEquals(200, login("246810").code())
    }

    // Rules the jobs rest on.

    @Test fun otpExpiresAfterItsLifetime() = runBlocking {
        val ref = auth.requestPhoneOtp(AdsPhoneRequest("ads", phone)).body()!!.referenceNumber
        // The clock is moved one second past OTP_LIFETIME, so the code has expired when checked.
        AuthRoutes.clock = Clock.offset(Clock.systemUTC(), AuthRoutes.OTP_LIFETIME.plusSeconds(1))
        val late = auth.verifyRegisterOtp(ref, OtpSubmission(phone, sms(), "ads"))
        assertEquals("OTP_EXPIRED", detail(late))
    }

    @Test fun otpOfOneNumberDoesNotVerifyAnother() = runBlocking {
        val ref = auth.requestPhoneOtp(AdsPhoneRequest("ads", phone)).body()!!.referenceNumber
        // The reference and code are right but the number differs.
        assertEquals("OTP_INVALID", detail(auth.verifyRegisterOtp(ref, OtpSubmission("081299998888", sms(), "ads"))))
    }

    @Test fun newPinCheckRefusesRunsAndRepeatedDigits() = runBlocking {
        // A valid PIN passes; ascending and descending runs, repeated digits and a five-digit PIN
        // all get PIN_UNSECURE.
        assertEquals(200, auth.changePin(PinRequest2(pin)).code())
        for (weak in listOf("123456", "654321", "111111", "12345")) {
            assertEquals("PIN_UNSECURE", detail(auth.changePin(PinRequest2(weak))))
        }
    }

    @Test fun pinMustBeSixDigitsAndANumberRegistersOnce() = runBlocking {
        // A PIN with letters gets 400, the first valid sign-up 200, a repeat of it 409, and
        // forgot-PIN for an unregistered number fails.
        assertEquals(400, signUp(newPin = "12ab").code())
        assertEquals(200, signUp().code())
        assertEquals(409, signUp().code())
        assertFalse(auth.forgotPin(AdsInfo("081200001111", "ads")).isSuccessful)
    }
}
