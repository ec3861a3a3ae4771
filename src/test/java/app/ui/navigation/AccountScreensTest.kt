package app.ui.navigation

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.auth.session.AuthSession
import app.biller.contactWithoutPhoneNumber
import app.core.event.Event
import app.di.HomeActivity
import app.di.MainNavDirections
import app.di.R
import app.di.core.cache.AuthCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import app.inputpin.AppBottomSheet
import app.inputpin.ButtonView
import app.inputpin.FormField
import app.strings.StringDecoder
import app.ui.account.profile.CustomerProfile
import app.ui.dialog.PasswordDialog
import app.ui.dialog.SheetInfoDialog
import backend.StandInBackend
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import home.ui.assertLabelled
import home.ui.drawnOver
import home.ui.scrollToAndTap
import home.ui.tapCentre
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/**
 * From the profile tab: change the name, change / verify the email, change the PIN, share the referral
 * code; the biometric item; a refused session signing the user out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AccountScreensTest {
    private val account = "081234567890"
    private val auth get() = StandInBackend.state.records("auth")
    private lateinit var cache: AuthCache

    @Before fun start() {
        StandInBackend.start()
        auth["email:$account"] = "ani@example.com"
        cache = AuthCache(JsonConverter(), SharedPrefsProvider(RuntimeEnvironment.getApplication()))
        cache.saveUserData(CustomerProfile(name = "Ani Putri", phoneNumber = account, referralCode = "ANI123"))
        cache.saveLoginCredential(AuthSession(newToken = StandInBackend.state.issueToken(account)))
        cache.saveRetryPhoneNumber(account) // as the phone screen keeps it at sign-in
        val empty = """{"menu":[]}"""
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("jaldezo_v3_configuration" to
            """{"top_banner_config":{"banners":[]},"home_menu_config":$empty,"other_menu_config":$empty,
               "transfer_menu_config":$empty,"is_full_rollout":true,"enable_recent_beneficiary":true,"partner_in_app_config":{"partners":[]}}"""))
    }

    // The remote configuration outlives the test's application: leave none behind.
    @After fun stop() {
        StandInBackend.stop()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap()).also { FirebaseRemoteConfig.getInstance().activate() }
    }

    /** Runs the main looper (its clock moving on) until [done]; the calls themselves run on OkHttp's threads. */
    private fun idleUntil(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun <T> awaitEvent(live: LiveData<Event<T>>): Event<T> {
        idleUntil { live.value != null }
        return live.value ?: throw AssertionError("no event")
    }

    private fun home(): NavHostFragment {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment
        host.navController.navigate(MainNavDirections.actionGlobalNewNavHomeFragment())
        idleUntil { host.navController.currentDestination?.id == R.id.homeFragment }
        return host
    }

    /** Home by its nav action, then the profile by the bottom bar's tab. */
    private fun profile(): NavHostFragment {
        val host = home()
        host.requireActivity().findViewById<View>(R.id.profileFragment).performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is ProfileFragment && host.find<View>(R.id.it_logout) != null }
        return host
    }

    private fun <V : View> NavHostFragment.find(id: Int): V? = requireActivity().findViewById(id)

    private fun NavHostFragment.tap(id: Int) = find<View>(id)!!.performClick()

    /** The profile's row [id], scrolled to and tapped by a finger. */
    private fun NavHostFragment.tapRow(id: Int) = scrollToAndTap(requireView().findViewById(id))

    private fun View.clickButton() = findViewById<View>(R.id.linearLayoutBtn).performClick()

    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The sheet of type [T] shown now, with its view. */
    private inline fun <reified T : DialogFragment> NavHostFragment.sheet(): T? =
        fragments(requireActivity().supportFragmentManager).filterIsInstance<T>().firstOrNull { it.isAdded && it.view != null }

    /** The name the hidden name pattern (NameValidator) refuses keeps Continue disabled, so no name is sent. */
    @Test fun changeNameShowsTheCurrentName() {
        val host = profile()
        host.tapRow(R.id.it_change_name)
        idleUntil { host.find<FormField>(R.id.txtName)?.getCurrentInputField()?.text?.toString() == "Ani Putri" }
        host.find<FormField>(R.id.txtName)!!.getCurrentInputField().setText("Budi Santoso")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.find<View>(R.id.btnContinue)!!.findViewById<ButtonView>(R.id.label_button_vertical_top).btnDisabled)
    }

    /** From the profile's change-email item, a new email typed and Continue pressed: the PIN sheet that asks for the PIN. */
    private fun NavHostFragment.pinSheetForNewEmail(): PasswordDialog {
        tapRow(R.id.it_change_email)
        idleUntil { find<View>(R.id.changeEmailButton) != null }
        assertLabelled(find(R.id.changeEmailButton)!!)
        tap(R.id.changeEmailButton)
        // Continue comes on once the current email has been read into the field.
        idleUntil { find<View>(R.id.btnContinue)?.findViewById<ButtonView>(R.id.label_button_vertical_top)?.btnDisabled == false }
        find<FormField>(R.id.field_email)!!.getCurrentInputField().setText("ani.putri@example.com")
        find<View>(R.id.btnContinue)!!.findViewById<View>(R.id.label_button_vertical_top).clickButton()
        idleUntil { sheet<PasswordDialog>() != null }
        return sheet<PasswordDialog>()!!
    }

    @Test fun newEmailFromTheProfileIsSentOnceThePinIsRight() {
        auth["pin:$account"] = "135790"
        val host = profile()
        host.pinSheetForNewEmail().requireView().findViewById<EditText>(R.id.password).setText("135790")
        idleUntil { host.sheet<AppBottomSheet>() != null }
        assertEquals("ani.putri@example.com", auth["email:$account"])
        assertEquals(false, auth["emailVerified:$account"])
    }

    /** A wrong PIN leaves the PIN sheet open with its wrong-PIN error, and no email is sent. */
    @Test fun aWrongPinIsShownOnThePinSheet() {
        auth["pin:$account"] = "135790"
        val host = profile()
        val sheet = host.pinSheetForNewEmail()
        sheet.requireView().findViewById<EditText>(R.id.password).setText("111111")
        val error = sheet.requireView().findViewById<TextView>(R.id.label_error_password)
        idleUntil { error.isShown }
        assertEquals(host.getString(R.string.pin_error_invalide_password), error.text.toString())
        assertTrue(error.isShown)
        assertEquals("ani@example.com", auth["email:$account"])
    }

    /** The profile shows the app's version; its biometric item turns biometric sign-in on where the device holds an
     * enrolled biometric, and off again. */
    @Test fun biometricItemTurnsBiometricSignInOnAndOff() {
        val host = profile()
        assertEquals("1.0.0", host.find<TextView>(R.id.tv_app_version)!!.text.toString())
        val device = Shadow.extract<ShadowBiometricManager>(host.requireContext().getSystemService(BiometricManager::class.java))
        device.setCanAuthenticate(false)
        host.tapRow(R.id.it_biometric)
        assertFalse(cache.profileActivateBiometric)
        device.setCanAuthenticate(true)
        host.tapRow(R.id.it_biometric)
        assertTrue(cache.profileActivateBiometric)
        host.tapRow(R.id.it_biometric)
        assertFalse(cache.profileActivateBiometric)
    }

    @Test fun changedPinFromTheProfileLeadsToThePinLogin() {
        auth["pin:$account"] = "135790"
        val host = profile()
        host.tapRow(R.id.it_change_pin)
        idleUntil { host.find<View>(R.id.oldPasswordInput) != null }
        host.find<EditText>(R.id.oldPasswordInput)!!.setText("135790")
        idleUntil { host.find<View>(R.id.newPasswordInput)!!.isShown }
        host.find<EditText>(R.id.newPasswordInput)!!.setText("246802")
        idleUntil { host.find<View>(R.id.newPasswordInput2)!!.isShown }
        host.find<EditText>(R.id.newPasswordInput2)!!.setText("246802")
        idleUntil { host.sheet<SheetInfoDialog>() != null }
        assertEquals("246802", auth["pin:$account"])
        host.sheet<SheetInfoDialog>()!!.requireView().findViewById<View>(R.id.btnConfirm).performClick()
        idleUntil { host.navController.currentDestination?.id == R.id.navLoginPinFragment }
        assertEquals(R.id.navLoginPinFragment, host.navController.currentDestination!!.id)
    }

    /** From the profile's email row: on the small window the unverified note shows its words and its whole button, whose
     * label reads on the note's drawn background (4.5:1), and a finger on it sends. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun changeEmailShowsTheUnverifiedEmailAndSendsItsVerification() {
        val host = profile()
        host.tapRow(R.id.it_change_email)
        idleUntil { host.find<TextView>(R.id.emailTextView)?.text?.toString() == "ani@example.com" }
        val screen = host.childFragmentManager.primaryNavigationFragment as ProfileChangeEmailFragment
        assertEquals("ani@example.com", host.find<TextView>(R.id.emailTextView)!!.text.toString())
        val notVerified = screen.requireView().findViewById<View>(R.id.notVerifiedEmailLinearLayout)
        assertLabelled(notVerified.findViewById(R.id.description))
        val note = notVerified.findViewById<View>(R.id.alertLayout)
        assertTrue(ColorUtils.calculateContrast(notVerified.findViewById<TextView>(R.id.labelBtn).currentTextColor, drawnOver(note, note.background).getPixel(1, 1)) >= 4.5)
        val vm = ViewModelProvider(screen)[ConnectedAppsViewModel::class.java]
        tapCentre(notVerified.findViewById<View>(R.id.rightIconBtnAlert).findViewById(R.id.linearLayoutBtn))
        assertNotNull(awaitEvent(vm.liveStatus))
    }

    /** On an older screen: the email verified meanwhile, a finger on send shows the already-verified notice, whose
     * button reloads the screen, which then shows the email verified. */
    @Test fun sendingTheVerificationOfAVerifiedEmailShowsItVerified() {
        val host = profile()
        host.tapRow(R.id.it_change_email)
        idleUntil { host.find<TextView>(R.id.emailTextView)?.text?.toString() == "ani@example.com" }
        auth["emailVerified:$account"] = true
        tapCentre(host.find<View>(R.id.notVerifiedEmailLinearLayout)!!.findViewById<View>(R.id.rightIconBtnAlert).findViewById(R.id.linearLayoutBtn))
        idleUntil { host.sheet<AppBottomSheet>() != null }
        val notice = host.sheet<AppBottomSheet>()!!.requireView()
        assertEquals("email already verified", notice.findViewById<TextView>(R.id.subTitle).text.toString())
        tapCentre(notice.findViewById<View>(R.id.vertical_button_primary).findViewById(R.id.linearLayoutBtn))
        // The reload opens the screen anew: the old screen's rows stay in the window until its exit ends.
        val reloaded = { host.find<View>(R.id.verifiedEmailLinearLayout)?.isShown == true && host.find<View>(R.id.notVerifiedEmailLinearLayout)?.isShown == false }
        idleUntil(reloaded)
        assertTrue(reloaded())
        assertEquals("ani@example.com", host.find<TextView>(R.id.emailTextView)!!.text.toString())
    }

    @Test fun theVerifiedEmailAgainIsRefused() {
        auth["emailVerified:$account"] = true
        val vm = ViewModelProvider(home().requireActivity())[ChangeEmailViewModel::class.java]
        vm.requestChangeEmail("ani@example.com")
        awaitEvent(vm.liveEmailAlreadyVerified)
        assertEquals(null, vm.liveViewData.value)
        assertEquals(true, auth["emailVerified:$account"])
    }

    @Test fun referralCodeFromTheProfileIsSharedAndItsHelpOpens() {
        val host = profile()
        host.tapRow(R.id.it_referral_code)
        idleUntil { host.find<TextView>(R.id.tvKodeReferral)?.text?.toString() == "ANI123" }
        // The phone book asks for the contacts permission first.
        assertLabelled(host.find(R.id.imv_phone_book)!!)
        host.tap(R.id.imv_phone_book)
        assertEquals(listOf(StringDecoder.getDecodedStringCached("56976")), shadowOf(host.requireActivity()).lastRequestedPermission.requestedPermissions.toList())
        // An app on the device that takes the shared text.
        shadowOf(host.requireActivity().packageManager).addResolveInfoForIntent(
            Intent(StringDecoder.getDecodedStringCached("58774")).setType(StringDecoder.getDecodedStringCached("58775")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "chat.app"; name = "chat.app.Share" } })
        host.find<View>(R.id.btn_share)!!.clickButton()
        val shared = shadowOf(host.requireActivity()).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(shared.getStringExtra(StringDecoder.getDecodedStringCached("58776"))!!.contains("ANI123"))
        host.find<View>(R.id.btn_help)!!.clickButton()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is ReferralHelpFragment }
        assertEquals(R.id.navProfileReferralCodeHelpFragment, host.navController.currentDestination!!.id)
        // Its share button shares the code the referral screen handed it.
        host.find<View>(R.id.btn_share)!!.clickButton()
        val helpShared = shadowOf(host.requireActivity()).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(host.getString(R.string.referral_code_share_message, "ANI123"), helpShared.getStringExtra(StringDecoder.getDecodedStringCached("58776")))
    }

    @Test fun aContactWithoutPhoneNumberPickedForTheReferralIsToldAsAnError() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(StringDecoder.decode("49448"))
        val host = profile()
        host.tapRow(R.id.it_referral_code)
        idleUntil { host.find<TextView>(R.id.tvKodeReferral)?.text?.toString() == "ANI123" }
        host.tap(R.id.imv_phone_book)
        val activity = shadowOf(host.requireActivity())
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(contactWithoutPhoneNumber()))
        idleUntil { host.sheet<SheetInfoDialog>() != null }
        assertNotNull(host.sheet<SheetInfoDialog>())
    }

    /** Signing out ends the session at the backend too, then phone login opens. */
    @Test fun logoutEndsTheSessionAtTheBackend() {
        val token = cache.loginCredential.newToken!!
        val host = profile()
        host.tapRow(R.id.it_logout)
        idleUntil { host.navController.currentDestination?.id == R.id.navLoginPhoneFragment }
        assertFalse(StandInBackend.state.tokens.containsKey(token))
    }

    /** A 401 on the wallet's client publishes the unauthorized event; HomeActivity then opens phone login. */
    @Test fun refusedSessionSignsTheUserOut() {
        cache.saveLoginCredential(AuthSession(newToken = "expired-token"))
        val host = home()
        idleUntil { host.navController.currentDestination?.id == R.id.navLoginPhoneFragment }
        assertEquals(R.id.navLoginPhoneFragment, host.navController.currentDestination!!.id)
    }
}
