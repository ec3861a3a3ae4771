/*
 * Drives HomeActivity under Robolectric from the boarding screen to the OTP screen for one phone
 * number, then checks which typed codes move navigation on to the register form. Each test starts
 * StandInBackend and grants four permissions before it builds the activity, and stops the backend
 * afterwards. Codes are read back from the backend's state through AuthRoutes.lastSms. The helpers
 * are extension functions on HomeActivity that poll the main looper until a needed screen appears,
 * and toOtpScreen must run before either test touches the OTP views.
 */
package app.ui.auth

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.di.HomeActivity
import app.di.R
import app.inputpin.CheckboxGroupView
import app.strings.StringDecoder
import backend.AuthRoutes
import backend.StandInBackend
import client.mobile.core.mechanism.OtpMechanism
import home.ui.assertLabelled
import home.ui.tapCentre
import org.junit.After
import w816f886e.h1d91113c.f6cc69217.ui.otp.OtpFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Through the screens: a new number picks SMS, gets the OTP screen, a wrong code is refused, the right one leads to the sign-up form. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
// Text measured as the running program measures it, so the resend links lie in the window where a user sees them.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OtpScreenTest {
    /**
     * Typed into the phone field and also used as the key for AuthRoutes.lastSms, so the screen
     * and the lookup must use this exact string.
     */
    private val phone = "81255554444"

    /**
     * Runs before each test builds its activity, so the backend is up and the permissions are held
     * before the first screen starts.
     */
    @Before fun start() {
        StandInBackend.start()
        // The permission names come from StringDecoder by these keys and are granted on the
        // Robolectric application, so any check the app makes finds them held.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(*arrayOf("51098", "51100", "51097", "51099").map(StringDecoder::getDecodedStringCached).toTypedArray())
    }

    /**
     * Runs after every test, failed ones included, so each test pairs one start with one stop.
     */
    @After fun stop() = StandInBackend.stop()

    /**
     * Reads the current destination id of the NavHostFragment in mainFragmentContainer; the result
     * is null while no destination is set, and the cast throws if that container holds another
     * kind of fragment.
     */
    private fun HomeActivity.destination(): Int? =
        (supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment).navController.currentDestination?.id

    /**
     * Polls the condition, idling the main looper and sleeping 20 ms between tries, for at most 10
     * s of wall time. It returns the last result instead of throwing, so callers wrap it in
     * assertTrue; a view that appears on the third idle returns true after about 60 ms.
     */
    private fun HomeActivity.waitFor(condition: () -> Boolean): Boolean {
        val until = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The condition is checked once more after the loop, so a condition that turns true on the
        // final idle is not reported as a timeout.
        return condition()
    }

    /**
     * The host's primary navigation fragment, which is the OTP fragment once toOtpScreen has run;
     * the !! throws if no fragment is primary.
     */
    private fun HomeActivity.otpFragment() =
        (supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    /**
     * Goes through boarding, login, phone number, consent checkbox and continue, then picks item 0
     * of the AlertDialog's list; each step waits for the view the next step needs.
     */
    private fun HomeActivity.toOtpScreen() {
        assertTrue(waitFor { destination() == R.id.navBoardingFragment })
        findViewById<View>(R.id.btnLogin).findViewById<View>(R.id.linearLayoutBtn).performClick()
        assertTrue(waitFor { findViewById<View>(R.id.input_phone_number) != null })
        findViewById<EditText>(R.id.input_phone_number).setText(phone)
        findViewById<CheckboxGroupView>(R.id.buttonCheckbox).checkbox.performClick()
        // Runs whatever the checkbox click posted before continue is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        findViewById<View>(R.id.btnContinue).findViewById<View>(R.id.linearLayoutBtn).performClick()
        // The as? cast keeps waitFor polling while the latest dialog is null or is not an
        // AlertDialog.
        assertTrue(waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        // The destination and the input view are both checked, because the destination can change
        // before the OTP layout is attached.
        assertTrue(waitFor { destination() == R.id.otpFragment && findViewById<View>(R.id.et_otp_input) != null })
    }

    @Test fun rightCodeLeadsToTheSignUpFormAndAWrongOneIsRefused() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        activity.toOtpScreen()
        // The code the backend last recorded for this number; the !! fails the test if none was
        // sent.
        val code = AuthRoutes.lastSms(StandInBackend.state, phone)!!
        // Picks a six-digit code that differs from the real one: 000000, or 111111 when the real
        // code happens to be 000000.
        val wrong = if (code == "000000") "111111" else "000000"
        activity.findViewById<EditText>(R.id.et_otp_input).setText(wrong)
        // No button is pressed; the test relies on the screen acting on the typed digits, and the
        // visible error label shows the refusal.
        assertTrue(activity.waitFor { activity.findViewById<View>(R.id.tv_error_otp_text).visibility == View.VISIBLE })
        // Checked only after the error shows, so a refused code is known to leave the OTP screen
        // in place.
        assertEquals(R.id.otpFragment, activity.destination())
        activity.findViewById<EditText>(R.id.et_otp_input).setText(code)
        assertTrue(activity.waitFor { activity.destination() == R.id.registerFormFragment })
    }

    @Test fun resendSendsANewCodeByTheOtherWayAndOnlyItCounts() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        activity.toOtpScreen()
        // The otp object from the fragment's navigation arguments; the test reads otpId and
        // mechanism from it after each resend, so the screen must update this same object.
        val session = OtpFragmentArgs.fromBundle(activity.otpFragment().requireArguments()).otp
        assertLabelled(*listOf(R.id.iv_ilustration_otp, R.id.tv_have_not_received_the_code_sms, R.id.tv_resend_otp_text_sms,
            R.id.tv_or, R.id.tv_try_another_way).map { activity.findViewById<View>(it) }.toTypedArray())
        // The session's way (SMS) sends a new code by a finger on its link, then the other way does.
        var reference = session.otpId
        tapCentre(activity.findViewById(R.id.tv_resend_otp_text_sms))
        // A changed otpId marks that the resend has finished.
        assertTrue(activity.waitFor { session.otpId != reference })
        assertEquals(OtpMechanism.SMS, session.mechanism)
        // Read before the second resend, so first and second are the codes from the two ways in
        // turn.
        val first = AuthRoutes.lastSms(StandInBackend.state, phone)!!
        reference = session.otpId
        tapCentre(activity.findViewById(R.id.tv_try_another_way))
        assertTrue(activity.waitFor { session.otpId != reference })
        assertEquals(OtpMechanism.WHATSAPP, session.mechanism)
        val second = AuthRoutes.lastSms(StandInBackend.state, phone)!!
        // When both ways produce the same code, typing first would be accepted, so the refusal
        // check runs only when the codes differ.
        if (first != second) {
            activity.findViewById<EditText>(R.id.et_otp_input).setText(first)
            assertTrue(activity.waitFor { activity.findViewById<View>(R.id.tv_error_otp_text).visibility == View.VISIBLE })
        }
        // Neither the resends nor a refused old code may have reached the form at this point.
        assertNotEquals(R.id.registerFormFragment, activity.destination())
        activity.findViewById<EditText>(R.id.et_otp_input).setText(second)
        assertTrue(activity.waitFor { activity.destination() == R.id.registerFormFragment })
    }
}
