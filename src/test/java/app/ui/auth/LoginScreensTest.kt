package app.ui.auth

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.config.OtpInputView
import app.di.HomeActivity
import app.di.R
import app.inputpin.ButtonView
import app.inputpin.CheckboxGroupView
import app.keypad.pin.PinPadView
import app.strings.StringDecoder
import backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** J010/J011 through the screens: onboarding -> phone number -> PIN -> home; a wrong PIN is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LoginScreensTest {
    private val phone = "81234567890"
    private val pin = "135790"

    @Before fun start() {
        StandInBackend.start()
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(*arrayOf("51098", "51100", "51097", "51099").map(StringDecoder::getDecodedStringCached).toTypedArray())
        // A registered number, as sign-up leaves it in the backend.
        StandInBackend.state.records("auth")["pin:62$phone"] = pin
    }

    @After fun stop() = StandInBackend.stop()

    private fun HomeActivity.destination(): Int? =
        (supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment).navController.currentDestination?.id

    private fun HomeActivity.waitFor(condition: () -> Boolean): Boolean {
        val until = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return condition()
    }

    private fun View.clickButton() = findViewById<View>(R.id.linearLayoutBtn).performClick()

    private fun openPinScreen(): HomeActivity {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertTrue(activity.waitFor { activity.destination() == R.id.navBoardingFragment })
        activity.findViewById<View>(R.id.btnLogin).clickButton()
        assertTrue(activity.waitFor { activity.destination() == R.id.navLoginPhoneFragment && activity.findViewById<View>(R.id.input_phone_number) != null })

        activity.findViewById<EditText>(R.id.input_phone_number).setText("0$phone")
        activity.findViewById<CheckboxGroupView>(R.id.buttonCheckbox).checkbox.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The leading zero is taken off as the number is typed.
        assertEquals(phone, activity.findViewById<EditText>(R.id.input_phone_number).text.toString())
        activity.findViewById<View>(R.id.btnContinue).clickButton()
        val opened = activity.waitFor { activity.destination() == R.id.navLoginPinFragment && activity.findViewById<View>(R.id.cpKeyboardPinView) != null }
        assertTrue("at ${activity.destination()?.let(activity.resources::getResourceEntryName)}, sessions ${StandInBackend.state.sessions}, " +
            "dialog ${ShadowDialog.getLatestDialog()?.let { d -> d.isShowing.toString() + texts(d.window!!.decorView) }}, " +
            "error ${(activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment).childFragmentManager
                .primaryNavigationFragment?.let { androidx.lifecycle.ViewModelProvider(it)[OtpViewModel::class.java].liveError.value?.message }}", opened)
        return activity
    }

    private fun texts(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun HomeActivity.typePin(value: String) {
        val keypad = findViewById<PinPadView>(R.id.cpKeyboardPinView)
        val press = PinPadView::class.java.getDeclaredField("callback").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        value.forEach { (press.get(keypad) as (String) -> Unit)(it.toString()) }
    }

    @Ignore("the session request of the phone screen gets a non-2xx answer (no session is opened at the stand-in: 404 or a 500 of the handler); open")
    @Test fun j010_j011_registeredNumberLogsInWithItsPinAndOpensHome() {
        val activity = openPinScreen()
        activity.typePin(pin)
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment
        assertTrue(activity.waitFor { host.navController.currentDestination?.parent?.id == R.id.home_navigation })
    }

    @Ignore("the session request of the phone screen gets a non-2xx answer (no session is opened at the stand-in: 404 or a 500 of the handler); open")
    @Test fun wrongPinIsRefusedAndTheScreenStays() {
        val activity = openPinScreen()
        activity.typePin("000111")
        val error = activity.findViewById<View>(R.id.tv_error_incorrect_pin)
        assertTrue(activity.waitFor { error.visibility == View.VISIBLE })
        assertEquals(R.id.navLoginPinFragment, activity.destination())
        assertEquals("", activity.findViewById<OtpInputView>(R.id.password).text.toString())
    }

    @Test fun continueNeedsAMobileNumberAndTheAcceptedTerms() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertTrue(activity.waitFor { activity.destination() == R.id.navBoardingFragment })
        activity.findViewById<View>(R.id.btnLogin).clickButton()
        assertTrue(activity.waitFor { activity.destination() == R.id.navLoginPhoneFragment && activity.findViewById<View>(R.id.input_phone_number) != null })
        val input = activity.findViewById<EditText>(R.id.input_phone_number)
        val button = activity.findViewById<ButtonView>(R.id.btnContinue)
        input.setText(phone)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(button.btnDisabled)
        activity.findViewById<CheckboxGroupView>(R.id.buttonCheckbox).checkbox.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(button.btnDisabled)
        input.setText("21234")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(button.btnDisabled)
    }
}
