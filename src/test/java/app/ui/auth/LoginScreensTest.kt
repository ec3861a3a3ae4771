/*
 * Walks the sign-in screens of HomeActivity against the backend that StandInBackend runs. A number
 * counts as registered because its PIN and name are stored in the auth records. Helpers find the
 * current navigation destination and poll the main looper until a condition holds. Others tap
 * buttons and PIN keys as touches through the window, after checking that the screen's content
 * lies above them. toPinScreen carries a test from onboarding through the phone step to the PIN
 * screen; the tests then type PINs and check where navigation ends, which tokens the backend
 * issued and what the app cached.
 */
package app.ui.auth

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.auth.model.KycStatus
import app.di.HomeActivity
import app.di.R
import app.di.core.cache.AuthCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import app.inputpin.ButtonView
import app.inputpin.CheckboxGroupView
import app.keypad.pin.PinPadView
import app.strings.StringDecoder
import backend.AuthRoutes
import backend.StandInBackend
import home.ui.assertAbove
import home.ui.assertLabelled
import home.ui.tapCentre
import home.ui.tapKeyShowing
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Through the screens: onboarding -> phone number -> PIN -> home; a wrong PIN is refused. The signed-in
 * session and the user's profile are kept (the profile tab shows them). The design system's keypad, buttons
 * and checkbox drive the screens. A forgotten PIN from the PIN screen, through its OTP, to the new PIN and its
 * success screen, which leads back to the PIN login and signs in with the new PIN.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LoginScreensTest {
    /**
     * Typed without the leading 62; the backend keys and the tokens checked later use 62 followed
     * by this number.
     */
    private val phone = "81234567890"
    private val pin = "135790"

    @Before fun start() {
        StandInBackend.start()
        // Grants the permissions named by these four keys before any screen checks them.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(*arrayOf("51098", "51100", "51097", "51099").map(StringDecoder::getDecodedStringCached).toTypedArray())
        // A registered number, as sign-up leaves it in the backend.
        StandInBackend.state.records("auth")["pin:62$phone"] = pin
        // The profile tab later must show this name.
        StandInBackend.state.records("auth")["name:62$phone"] = "Ani Putri"
    }

    @After fun stop() = StandInBackend.stop()

    /**
     * Null until the navigation host has a current destination.
     */
    private fun HomeActivity.destination(): Int? =
        (supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment).navController.currentDestination?.id

    /**
     * Polls for up to ten seconds, idling the main looper and sleeping 20 ms each round. It
     * returns the condition's last value instead of failing, so each caller wraps it in
     * assertTrue.
     */
    private fun HomeActivity.waitFor(condition: () -> Boolean): Boolean {
        val until = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return condition()
    }

    /**
     * The click goes to the button's inner linearLayoutBtn, not to the outer view.
     */
    private fun View.clickButton() = findViewById<View>(R.id.linearLayoutBtn).performClick()

    /** A finger's tap on this button, which lies in the window below the screen's [content], as a user reads it. */
    private fun View.tapBelow(vararg content: Int) {
        // Checks that the button lies below each given content view, then taps the centre of its
        // inner layout as a touch rather than a direct click.
        assertAbove(this, *content.map { rootView.findViewById<View>(it) }.toTypedArray())
        tapCentre(findViewById(R.id.linearLayoutBtn))
    }

    /**
     * Fixes the screen's width, height and density, so the position checks run on that layout.
     */
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    @Test fun continueNeedsAMobileNumberAndTheAcceptedTerms() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertTrue(activity.waitFor { activity.destination() == R.id.navBoardingFragment })
        activity.findViewById<View>(R.id.btnLogin).tapBelow(R.id.vp_splash, R.id.tl_splash)
        // Waits for the input as well as the destination, since the fragment's views may not yet
        // be in the window when the destination changes.
        assertTrue(activity.waitFor { activity.destination() == R.id.navLoginPhoneFragment && activity.findViewById<View>(R.id.input_phone_number) != null })
        val input = activity.findViewById<EditText>(R.id.input_phone_number)
        val button = activity.findViewById<ButtonView>(R.id.btnContinue)
        assertAbove(button, input, activity.findViewById(R.id.buttonCheckbox), activity.findViewById(R.id.tv_tnc))
        input.setText(phone)
        shadowOf(Looper.getMainLooper()).idle()
        // A number alone leaves Continue off until the terms are accepted.
        assertTrue(button.btnDisabled)
        activity.findViewById<CheckboxGroupView>(R.id.buttonCheckbox).checkbox.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(button.btnDisabled)
        // This other number turns Continue off again, even with the terms still accepted.
        input.setText("21234")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(button.btnDisabled)
    }

    /** Each digit by a tap on the PIN pad's key that shows it, whole in the window. */
    private fun HomeActivity.typePin(digits: String) = digits.forEach { tapKeyShowing(findViewById(R.id.cpKeyboardPinView), "$it") }

    /** The views [ids] are shown above the PIN pad, in the window (the host's small window, 320x470 dp). */
    private fun HomeActivity.aboveKeypad(vararg ids: Int) = assertAbove(findViewById(R.id.cpKeyboardPinView), *ids.map { findViewById<View>(it) }.toTypedArray())

    /**
     * Each step waits for its screen, and the checkbox click is followed by an idle so Continue is
     * on before the touch lands.
     */
    private fun HomeActivity.toPinScreen() {
        assertTrue(waitFor { destination() == R.id.navBoardingFragment })
        findViewById<View>(R.id.btnLogin).tapBelow(R.id.vp_splash, R.id.tl_splash)
        assertTrue(waitFor { destination() == R.id.navLoginPhoneFragment && findViewById<View>(R.id.input_phone_number) != null })
        findViewById<EditText>(R.id.input_phone_number).setText(phone)
        findViewById<CheckboxGroupView>(R.id.buttonCheckbox).checkbox.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        findViewById<View>(R.id.btnContinue).tapBelow(R.id.input_phone_number, R.id.buttonCheckbox, R.id.tv_tnc)
        assertTrue(waitFor { destination() == R.id.navLoginPinFragment })
    }

    @Test fun signInGoesFromPhoneThroughPinToHome() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        activity.toPinScreen()
        assertLabelled(activity.findViewById(R.id.iv_icon))
        activity.aboveKeypad(R.id.iv_icon, R.id.password)
        activity.typePin(pin)
        assertTrue(activity.waitFor { activity.destination() == R.id.homeFragment })
        // The backend issued a token for the account, which is 62 followed by the typed number.
        assertTrue(StandInBackend.state.tokens.containsValue("62$phone"))
        val cache = AuthCache(JsonConverter(), SharedPrefsProvider(activity))
        // The token the app cached must resolve to that same account in the backend.
        assertEquals("62$phone", StandInBackend.state.tokens[cache.loginCredential.newToken])
        assertTrue(cache.sessionId.isNotEmpty())
        // The signed-in user's profile is kept, so the profile tab shows them.
        activity.findViewById<View>(R.id.profileFragment).performClick()
        assertTrue(activity.waitFor { activity.findViewById<TextView>(R.id.tvName)?.text?.toString() == "Ani Putri" })
        assertEquals("62$phone", activity.findViewById<TextView>(R.id.tvPhoneNumber).text.toString())
        assertEquals(KycStatus.CLASSIC_MEMBER.getTitle(), activity.findViewById<TextView>(R.id.tv_membership).text.toString())
    }

    @Test fun wrongPinStaysOnThePinScreen() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        activity.toPinScreen()
        activity.typePin("111111")
        // The error must become visible, while the destination stays the PIN screen and no token
        // is issued.
        assertTrue(activity.waitFor { activity.findViewById<View>(R.id.tv_error_incorrect_pin).visibility == View.VISIBLE })
        assertLabelled(activity.findViewById(R.id.tv_error_incorrect_pin))
        activity.aboveKeypad(R.id.password, R.id.tv_error_incorrect_pin)
        assertEquals(R.id.navLoginPinFragment, activity.destination())
        assertTrue(StandInBackend.state.tokens.isEmpty())
    }

    @Test fun forgotPinLeadsThroughTheOtpToANewPinAndBackToSignIn() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        activity.toPinScreen()
        activity.findViewById<View>(R.id.btnForgotPin).clickButton()
        assertTrue(activity.waitFor { activity.destination() == R.id.otpFragment && activity.findViewById<View>(R.id.et_otp_input) != null })
        // The OTP is read from the last SMS the backend recorded for the number, which takes the
        // number without 62.
        activity.findViewById<EditText>(R.id.et_otp_input).setText(AuthRoutes.lastSms(StandInBackend.state, phone)!!)
        assertTrue(activity.waitFor { activity.findViewById<View>(R.id.newPasswordInput) != null })
        activity.aboveKeypad(R.id.tv_create_new_pin, R.id.newPasswordInput)
        activity.typePin("357913")
        // The same PIN typed a second time goes to the confirmation field once it is shown.
        assertTrue(activity.waitFor { activity.findViewById<View>(R.id.newPasswordInput2)?.isShown == true })
        activity.typePin("357913")
        assertTrue(activity.waitFor { activity.destination() == R.id.navNewPinSuccessFragment })
        // The backend now holds the new PIN for the account.
        assertEquals("357913", StandInBackend.state.records("auth")["pin:62$phone"])
        activity.findViewById<View>(R.id.btn_continue).clickButton()
        // Waiting for a key as well means the PIN pad is in the window before typing starts.
        assertTrue(activity.waitFor { activity.destination() == R.id.navLoginPinFragment && activity.findViewById<View>(R.id.btn_one) != null })
        // The PIN login signs in the account whose PIN was reset, with the new PIN.
        activity.typePin("357913")
        assertTrue(activity.waitFor { activity.destination() == R.id.homeFragment })
        assertTrue(StandInBackend.state.tokens.containsValue("62$phone"))
    }
}
