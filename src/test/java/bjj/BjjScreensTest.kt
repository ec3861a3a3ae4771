package bjj

import android.os.Bundle
import android.os.Looper
import android.Manifest
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.di.common.components.CustomCameraImagePicker
import java.io.ByteArrayOutputStream
import android.widget.EditText
import app.strings.StringLookup
import app.ui.account.profile.CustomerProfile
import java.time.Duration
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.auth.session.AuthSession
import app.bjj.ui.LeadWebArgs
import app.bjj.ui.LoginPageFragment
import app.bjj.ui.ConsentFragmentArgs
import app.bjj.ui.PersonalDataFragment2
import app.inputpin.FormField
import app.ui.loanapplication.IdCard
import android.widget.PopupMenu
import home.ui.tapHomeMenuEntry
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import app.bjj.ui.UrlArgs
import app.bjj.ui.WebFormArgs
import app.di.HomeActivity
import app.di.R
import app.di.core.cache.AuthCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import backend.BjjRoutes
import backend.StandInBackend
import com.app.ui.webview.JsBridge
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** J045-J055: the partner registration in the running app (HomeActivity's nav host): from home's BJJ entry by taps through the
 * OTP and the ID card photo, to a status the partner decided, and from the drop-off page through the partner login;
 * from the personal data page by taps through the selfie, the additional information and the terms to the status page; the other
 * pages (and the drop-off login) open with their arguments. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BjjScreensTest {
    private val me = "6281234567890"
    private lateinit var activity: HomeActivity

    @Before fun start() {
        StandInBackend.start()
        AuthCache(JsonConverter(), SharedPrefsProvider(ApplicationProvider.getApplicationContext())).apply {
            saveUserData(CustomerProfile(name = "A", phoneNumber = me))
            saveLoginCredential(AuthSession(account = me, newToken = StandInBackend.state.issueToken(me)))
        }
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
    }

    @After fun stop() = StandInBackend.stop()

    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment

    private fun until(done: () -> Boolean) {
        repeat(300) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); if (done()) return; Thread.sleep(10) }
        throw AssertionError("not reached; on ${host.navController.currentDestination}")
    }

    private fun waitFor(id: Int) =
        until { host.navController.currentDestination?.id == id && host.childFragmentManager.primaryNavigationFragment?.view != null }

    /** From home's "BJJ" menu entry: ticks the welcome page's terms, registers, and sends the contact on the dedup page. */
    private fun register() {
        tapHomeMenuEntry(activity, "BJJ")
        waitFor(R.id.welcomePageFragmentBjj)
        screen().findViewById<View>(R.id.buttonCheckbox).findViewById<View>(R.id.checkbox).performClick()
        screen().findViewById<View>(R.id.btn_register).performClick()
        waitFor(R.id.dedupPageFragment)
        type(R.id.input_email_adress, "a@b.c")
        type(R.id.user_input_phone_number, me)
        screen().findViewById<View>(R.id.btn_register).performClick()
    }

    /** Types the OTP the partner sent, as the user's phone received it; a new customer then makes the partner account's
     * password on the partner's page (J049), which hands back the lead's code; the ID card guide follows. */
    private fun enterOtp() {
        waitFor(R.id.otpVerificationFragment)
        val input = screen().findViewById<EditText>(R.id.userInputOtp)
        BjjRoutes.sentOtp(StandInBackend.state, me)!!.forEach { input.append(it.toString()) }
        waitFor(R.id.createPasswordFragment)
        val code = BjjRoutes.leadCode(StandInBackend.state, me)
        (shadowOf(find(screen(), WebView::class.java)).getJavascriptInterface("30772") as JsBridge).receiveClose("\"{\"authCode\":\"$code\"}\"")
        waitFor(R.id.IdentitiyGuideFragment)
    }

    /** Enters the partner graph (its welcome page), then opens [id] with [args] and checks that its view stands. */
    private fun open(id: Int, args: Bundle) {
        host.navController.navigate(R.id.bjj_navigation)
        waitFor(R.id.welcomePageFragmentBjj)
        host.navController.navigate(id, args)
        waitFor(id)
        assertNotNull(host.childFragmentManager.primaryNavigationFragment!!.view)
    }

    private fun screen(): View = host.childFragmentManager.primaryNavigationFragment!!.requireView()

    private fun type(form: Int, text: String) = screen().findViewById<FormField>(form).getCurrentInputField().setText(text)

    // J045-J047: from home's BJJ entry by taps: with the terms ticked, register opens a lead and its dedup page (whose
    // terms text links both partner pages); the contact sent there brings the partner's OTP, and the right OTP leads
    // to the ID card photo.
    @Test fun registrationRunsFromTheWelcomePageThroughTheOtp() {
        register()
        enterOtp()
        // J051: the ID card is photographed for the partner, who reads it; the personal data page follows.
        press(R.id.bottom_bar)
        waitFor(R.id.ktpTakePhotoFragment)
        screen().findViewById<View>(R.id.buttom_capture).performClick()
        CustomCameraImagePicker.handInPhoto(jpeg(640, 400, 0x4080C0))
        waitFor(R.id.identityPhotoResultFragment)
        press(R.id.bottom_bar)
        waitFor(R.id.personalDataFragment)
    }

    private fun jpeg(width: Int, height: Int, colour: Int): ByteArray {
        val photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF000000.toInt() or colour) }
        return ByteArrayOutputStream().also { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
    }

    // J047/J048: a registration left after its OTP is taken up again: registering once more leads to the drop-off page,
    // whose button opens the partner's login page; signed in there, the registration goes on at the ID card guide.
    @Test fun unfinishedRegistrationGoesOnAfterThePartnerLogin() {
        register()
        enterOtp()
        register()
        waitFor(R.id.dropOffFragment)
        press(R.id.bottom_bar)
        waitFor(R.id.loginPageFragment)
        val page = host.childFragmentManager.primaryNavigationFragment as LoginPageFragment
        val code = BjjRoutes.leadCode(StandInBackend.state, me)
        (shadowOf(page.binding.webview).getJavascriptInterface("33000") as JsBridge).receiveClose("""{"authCode":"$code","refId":"","lock":false,"time":0}""")
        waitFor(R.id.IdentitiyGuideFragment)
    }

    // J054: once the partner has decided on the registration, registering again shows its status: pending, registered, or
    // rejected, whose button opens the welcome page again; a rejection that may not apply again is told on a sheet whose
    // button leads home.
    @Test fun registeringAgainShowsThePartnersDecision() {
        listOf("32382" to R.id.bjjStatusPendingFragment, "32384" to R.id.bjjStatusRegistSuccess, "32383" to R.id.bjjStatusRejectedFragment)
            .forEach { (status, page) ->
                BjjRoutes.decide(StandInBackend.state, me, StringLookup.lookup(status), eligibleForRetry = true)
                register()
                waitFor(page)
            }
        press(R.id.bottom_bar)
        waitFor(R.id.welcomePageFragmentBjj)
        BjjRoutes.decide(StandInBackend.state, me, StringLookup.lookup("32383"), eligibleForRetry = false)
        register()
        until { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.vertical_button_primary) != null }
        val sheet = ShadowDialog.getLatestDialog()
        listOf(R.id.vertical_button_primary, R.id.horizontal_button_primary).map { sheet.findViewById<View>(it) }.first { it.isShown }
            .findViewById<View>(R.id.linearLayoutBtn).performClick()
        waitFor(R.id.homeFragment)
    }

    @Test fun resetPasswordPageOpens() = open(R.id.forgetPasswordFragment, WebFormArgs("http://127.0.0.1/bjj/reset", "s", 1, null, null).toBundle())

    @Test fun bindingPageOpens() = open(R.id.bjjLinkingWebviewFragment, UrlArgs("http://127.0.0.1/bjj/binding").toBundle())

    /** Opens the partner login page of a drop-off lead and hands it the page's result as its JS bridge would. */
    private fun signIn(result: String) {
        StandInBackend.state.records("bjj")["lead:$me"] = mutableMapOf<String, Any?>("leadsId" to 7, "authCode" to "c1", "state" to "s1", "pageName" to "LOGIN")
        open(R.id.loginPageFragment, LeadWebArgs("http://127.0.0.1/bjj/login", 7, "s1", null, null).toBundle())
        val page = host.childFragmentManager.primaryNavigationFragment as LoginPageFragment
        (shadowOf(page.binding.webview).getJavascriptInterface("33000") as JsBridge).receiveClose(result)
    }

    // J048: a signed-in drop-off lead is sent an OTP by the partner and goes on to verify it.
    @Test fun partnerLoginSendsTheOtp() {
        signIn("""{"authCode":"c1","refId":"","lock":false,"time":0}""")
        waitFor(R.id.otpVerificationFragment)
        assertNotNull(BjjRoutes.sentOtp(StandInBackend.state, me))
    }

    // J048: a login the partner locked goes to the OTP error page; a wrong one stays on the login page.
    @Test fun lockedOrWrongLoginSendsNoOtp() {
        signIn("""{"authCode":"c1","refId":"","lock":true,"time":300}""")
        waitFor(R.id.bjjOtpErrorFragment)
        signIn("""{"authCode":"other","refId":"","lock":false,"time":0}""")
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(R.id.loginPageFragment, host.navController.currentDestination?.id)
        assertEquals(null, BjjRoutes.sentOtp(StandInBackend.state, me))
    }

    /** Picks the first entry of the menu that [click] opens on the personal data page, once its entries are in. */
    private fun pick(click: () -> Unit) {
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        click()
        val menu: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(0))
    }

    // J053/J054: the personal data page takes the address from the partner's lists and sends the confirmed card;
    // the selfie follows, and the registration's status page opens from there.
    @Test fun personalDataIsConfirmedWithTheAddressPicked() {
        StandInBackend.state.records("bjj")["lead:$me"] = mutableMapOf<String, Any?>("leadsId" to 7, "authCode" to "c1", "state" to "s1", "pageName" to "31812")
        listOf(0 to 31, 31 to 3171, 3171 to 317101, 317101 to 31710101).forEach { (up, id) -> BjjRoutes.place(StandInBackend.state, up, id, "place $id") }
        val card = IdCard(address = "Street 1", occupation = "-", gender = "F", idNumber = "3171000000000001", bloodType = "O",
            birthPlace = "Jakarta", birthday = "01-01-1990", religion = "-", expiryDate = "-", rtrw = "001/002", province = "",
            nationality = "WNI", name = "A", maritalStatus = "S", postalCode = "10110", district = "", village = "",
            motherMaidenName = "M", dateIssuing = "-")
        open(R.id.personalDataFragment, ConsentFragmentArgs(card, "c1", 7, "s1", null, null).toBundle())
        val page = host.childFragmentManager.primaryNavigationFragment as PersonalDataFragment2
        val form = page.requireView()
        page.binding.btnConfirm.performClick()
        assertEquals(R.id.personalDataFragment, host.navController.currentDestination?.id)
        pick { page.onProvinceClick(form) }
        pick { page.onCityClick(form) }
        pick { page.onDistrictClick(form) }
        pick { page.binding.etVillage.performClick() }
        page.binding.btnConfirm.performClick()
        waitFor(R.id.selfiePreparationFragment)
        val sent = (StandInBackend.state.records("bjj")["lead:$me"] as Map<*, *>)["personal"] as Map<*, *>
        assertEquals(listOf("place 31", "place 3171", "place 317101", "place 31710101"), listOf("province", "district", "subDistrict", "urbanVillage").map { sent[it] })
        // J052: the selfie for the partner is taken and accepted; J053: the additional information is answered;
        // J050: the partner's terms page closes once accepted; J054: the registration's pending status page.
        press(R.id.btn_next_step)
        waitFor(R.id.selfieTakePhotoFragment)
        screen().findViewById<View>(R.id.buttom_capture).performClick()
        CustomCameraImagePicker.handInPhoto(jpeg(480, 640, 0xE0C0A0))
        waitFor(R.id.bjjPhotoSelfieResultFragment)
        press(R.id.bottom_bar)
        waitFor(R.id.additional_info_form)
        listOf(R.id.input_purpose, R.id.input_source_of_fund, R.id.input_occupation, R.id.input_industri, R.id.input_position,
            R.id.input_monthly_income, R.id.input_expense, R.id.input_income).forEach { field -> pick { screen().findViewById<View>(field).performClick() } }
        type(R.id.input_company, "ACME")
        press(R.id.btn_continue)
        waitFor(R.id.termsAndConditionFragment)
        (shadowOf(find(screen(), WebView::class.java)).getJavascriptInterface("59051") as JsBridge).receiveClose("58789")
        waitFor(R.id.bjjStatusPendingFragment)
    }

    private fun press(bar: Int) =
        screen().findViewById<View>(bar).findViewById<View>(R.id.label_button_horizontal_right).findViewById<View>(R.id.linearLayoutBtn).performClick()

    private fun <T : View> find(root: View, type: Class<T>): T? = when {
        type.isInstance(root) -> type.cast(root)
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), type) }
        else -> null
    }
}
