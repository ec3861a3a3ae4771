package bjj

import android.Manifest
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.auth.session.AuthSession
import app.bjj.ui.AuthCallbackArgs3
import app.bjj.ui.DedupPageFragment
import app.bjj.ui.LeadWebArgs
import app.bjj.ui.LoginPageFragment
import app.bjj.ui.RegistrationDedupViewModel
import app.bjj.ui.StatusRegisterFragment
import app.di.HomeActivity
import app.di.R
import app.di.common.components.CustomCameraImagePicker
import app.di.core.cache.AuthCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import app.identity.model.ConsentRequest
import app.inputpin.FormField
import app.strings.StringLookup
import app.ui.account.profile.CustomerProfile
import backend.BjjRoutes
import backend.KycRoutes
import backend.StandInBackend
import com.app.ui.webview.JsBridge
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import home.ui.assertAbove
import home.ui.assertLabelled
import home.ui.scrollToAndTap
import home.ui.tapHomeMenuEntry
import java.io.ByteArrayOutputStream
import java.time.Duration
import org.json.JSONObject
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/** The partner registration in the running app (HomeActivity's nav host): from home's BJJ entry by taps through the
 * OTP, the ID card photo, the personal data, the selfie, the additional information and the terms to the status page; the
 * FIF customer's ID number and the partner password's reset; a status the partner decided; the link of an account already
 * linked; from the drop-off page through the partner login; the other pages (and the drop-off login) open with their
 * arguments. Every control is pressed only while enabled. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BjjScreensTest {
    private val me = "6281234567890"
    /** Started on first use, so that a test may first set what the Remote Config server holds. */
    private val controller = lazy { Robolectric.buildActivity(HomeActivity::class.java).setup() }
    private val activity: HomeActivity get() = controller.value.get()

    @Before fun start() {
        StandInBackend.start()
        AuthCache(JsonConverter(), SharedPrefsProvider(ApplicationProvider.getApplicationContext())).apply {
            saveUserData(CustomerProfile(name = "A", phoneNumber = me))
            saveLoginCredential(AuthSession(account = me, newToken = StandInBackend.state.issueToken(me)))
        }
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.CAMERA)
    }

    @After fun stop() {
        if (controller.isInitialized()) controller.value.destroy()
        FirebaseRemoteConfig.setServerValues(null)
        StandInBackend.stop()
    }

    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment

    private fun until(done: () -> Boolean) {
        repeat(300) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); if (done()) return; Thread.sleep(10) }
        throw AssertionError("not reached; on ${host.navController.currentDestination}")
    }

    private fun waitFor(id: Int) =
        until { host.navController.currentDestination?.id == id && host.childFragmentManager.primaryNavigationFragment?.view != null }

    private fun screen(): View = host.childFragmentManager.primaryNavigationFragment!!.requireView()

    private fun type(form: Int, text: String) = screen().findViewById<FormField>(form).getCurrentInputField().setText(text)

    /** A tap on [view], which must be enabled. */
    private fun tap(view: View) {
        assertTrue("$view is disabled", view.isEnabled)
        view.performClick()
    }

    /** Taps the primary (or [secondary]) button that the bottom bar [bar] shows. */
    private fun press(bar: Int, secondary: Boolean = false) = tap((if (secondary) listOf(R.id.label_button_horizontal_left,
        R.id.label_button_vertical_bottom) else listOf(R.id.label_button_horizontal_right, R.id.label_button_vertical_top))
        .map { screen().findViewById<View>(bar).findViewById<View>(it) }.first { it.isShown }.findViewById(R.id.linearLayoutBtn))

    /** Takes a picture on the camera page, the camera handing in [photo]; waits for the [result] page. */
    private fun photograph(photo: ByteArray, result: Int) {
        tap(screen().findViewById<View>(R.id.buttom_capture).also { assertLabelled(it) })
        CustomCameraImagePicker.handInPhoto(photo)
        waitFor(result)
    }

    /** On the camera page [camera]: takes [photo], retakes it with the [result] page's second button, and takes it again. */
    private fun photographRetakingOnce(camera: Int, photo: ByteArray, result: Int) {
        waitFor(camera)
        photograph(photo, result)
        press(R.id.bottom_bar, secondary = true)
        waitFor(camera)
        photograph(photo, result)
    }

    /** Taps the primary button of the sheet shown, once it shows. */
    private fun pressSheet() {
        until { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.vertical_button_primary) != null }
        val sheet = ShadowDialog.getLatestDialog()
        tap(listOf(R.id.vertical_button_primary, R.id.horizontal_button_primary).map { sheet.findViewById<View>(it) }.first { it.isShown }
            .findViewById(R.id.linearLayoutBtn))
    }

    /** From home's "BJJ" menu entry to the welcome page, whose terms are then ticked. */
    private fun welcome() {
        tapHomeMenuEntry(activity, "BJJ")
        waitFor(R.id.welcomePageFragmentBjj)
        tap(screen().findViewById<View>(R.id.buttonCheckbox).findViewById(R.id.checkbox))
    }

    /** Registers from the welcome page and sends the contact on the dedup page. */
    private fun register() {
        welcome()
        tap(screen().findViewById(R.id.btn_register))
        waitFor(R.id.dedupPageFragment)
        sendContact()
    }

    /** Types the contact on the dedup page and hands it to the page's view model as Continue does: Continue stays off,
     * as the page's email pattern is hidden (refusing every email). */
    private fun sendContact() {
        assertLabelled(screen().findViewById(R.id.btn_register))
        type(R.id.input_email_adress, "a@b.c")
        type(R.id.user_input_phone_number, me)
        val page = host.childFragmentManager.primaryNavigationFragment as DedupPageFragment
        val args = AuthCallbackArgs3.fromBundle(page.requireArguments())
        ViewModelProvider(page)[RegistrationDedupViewModel::class.java].submitDedup("a@b.c", me, "", args.authCode, args.state,
            "0.0", "0.0", ConsentRequest(args.userConsent.toString()))
    }

    private fun typeOtp(code: String) {
        waitFor(R.id.otpVerificationFragment)
        val input = screen().findViewById<EditText>(R.id.userInputOtp)
        input.setText("")
        code.forEach { input.append(it.toString()) }
    }

    /** Types the OTP the partner sent, as the user's phone received it; a new customer then makes the partner account's
     * password on the partner's page, which hands back the lead's code; the ID card guide follows. */
    private fun enterOtp() {
        waitFor(R.id.otpVerificationFragment)
        typeOtp(BjjRoutes.sentOtp(StandInBackend.state, me)!!)
        waitFor(R.id.createPasswordFragment)
        val code = BjjRoutes.leadCode(StandInBackend.state, me)
        (shadowOf(find(screen(), WebView::class.java)).getJavascriptInterface("30772") as JsBridge).receiveClose("\"{\"authCode\":\"$code\"}\"")
        waitFor(R.id.IdentitiyGuideFragment)
    }

    /** From home's "BJJ" entry to the welcome page, then opens [id] with [args] and checks that its view stands. */
    private fun open(id: Int, args: android.os.Bundle) {
        welcome()
        host.navController.navigate(id, args)
        waitFor(id)
        assertNotNull(host.childFragmentManager.primaryNavigationFragment!!.view)
    }

    // Register and link wait for the terms to be ticked (and stop again when they are unticked); link shows as the
    // served bjj.linking_enabled says. Back from the dedup page, the terms come back ticked and the buttons enabled.
    @Test fun welcomePageOffersRegisterAndLinkOnceTheTermsAreTicked() {
        tapHomeMenuEntry(activity, "BJJ")
        waitFor(R.id.welcomePageFragmentBjj)
        val buttons = { listOf(R.id.btn_register, R.id.btn_hubungkan_sekarang).map { screen().findViewById<View>(it) } }
        assertTrue(buttons()[1].isShown)
        buttons().forEach { assertAbove(it, screen().findViewById(R.id.buttonCheckbox), screen().findViewById(R.id.welcome_page_tnc)) }
        val checkbox = { screen().findViewById<View>(R.id.buttonCheckbox).findViewById<CompoundButton>(R.id.checkbox) }
        listOf(false, true, false).forEach { ticked ->
            assertEquals(listOf(ticked, ticked), buttons().map { it.isEnabled })
            tap(checkbox())
        }
        tap(buttons()[0])
        waitFor(R.id.dedupPageFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor(R.id.welcomePageFragmentBjj)
        assertEquals(listOf(true, true, true), listOf(checkbox().isChecked) + buttons().map { it.isEnabled })
        assertLabelled(*buttons().toTypedArray())
        tap(buttons()[0])
        waitFor(R.id.dedupPageFragment)
    }

    // While the server holds no bjj.linking_enabled, the welcome page offers no link.
    @Test fun linkStaysHiddenWhileLinkingIsOff() {
        val served = JSONObject(javaClass.classLoader!!.getResource("remote-config.json")!!.readText())
        FirebaseRemoteConfig.setServerValues(served.keys().asSequence().filter { it != "58744" }.associateWith { served.get(it).toString() })
        tapHomeMenuEntry(activity, "BJJ")
        waitFor(R.id.welcomePageFragmentBjj)
        assertEquals(View.GONE, screen().findViewById<View>(R.id.btn_hubungkan_sekarang).visibility)
    }

    // On the ordinary route: with the terms ticked, register opens a lead and its dedup page; the
    // contact sent there brings the partner's OTP. A wrong OTP shows the page's error, a resent one is taken; the partner
    // password is made, the ID card photographed (retaken once: the result's second button) and read, the personal data
    // completed from the card's values and the partner's address lists, the selfie taken (retaken once), the additional
    // information answered and the partner's terms accepted: the registration's pending status page.
    @Test fun registrationRunsFromTheWelcomePageThroughTheOtp() {
        // The page crops the photo to its card frame, which in this host's layout starts halfway down the photo and reaches
        // as far below it: the partner sees the card photographed as 0x4080C0 half as bright.
        BjjRoutes.registerCard(StandInBackend.state, 0x204060, mapOf("nik" to "3171000000000002", "fullName" to "Budi",
            "birthDay" to "01-01-1990", "birthPlace" to "Jakarta", "gender" to "F", "maritalStatus" to "S", "address" to "Street 1",
            "neighborhood" to "001/002", "zipCode" to "10110"))
        listOf(0 to 31, 31 to 3171, 3171 to 317101, 317101 to 31710101).forEach { (up, id) -> BjjRoutes.place(StandInBackend.state, up, id, "place $id") }
        register()
        typeOtp("000000")
        until { screen().findViewById<View>(R.id.label_error_otp).visibility == View.VISIBLE }
        assertEquals(R.id.otpVerificationFragment, host.navController.currentDestination?.id)
        val first = BjjRoutes.sentOtp(StandInBackend.state, me)
        tap(screen().findViewById<View>(R.id.label_resend_otp).findViewById(R.id.linearLayoutBtn))
        // The new code is checked under the reference its answer gave, once the page has kept it.
        val cache = AuthCache(JsonConverter(), SharedPrefsProvider(activity))
        until { BjjRoutes.sentOtp(StandInBackend.state, me) != first && cache.refId == (StandInBackend.state.records("bjj")["lead:$me"] as Map<*, *>)["refId"] }
        enterOtp()
        // The ID card is photographed for the partner, who reads it; the personal data page shows what it read. A photo
        // of no card the partner knows is told on a sheet, whose button opens the camera again.
        press(R.id.bottom_bar)
        waitFor(R.id.ktpTakePhotoFragment)
        photograph(jpeg(640, 400, 0xFFFFFF), R.id.identityPhotoResultFragment)
        press(R.id.bottom_bar)
        pressSheet()
        assertEquals(activity.getString(R.string.bjj_identity_photo_not_match_title), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.title).text.toString())
        photographRetakingOnce(R.id.ktpTakePhotoFragment, jpeg(640, 400, 0x4080C0), R.id.identityPhotoResultFragment)
        press(R.id.bottom_bar)
        waitFor(R.id.personalDataFragment)
        assertEquals(listOf("3171000000000002", "Budi"), listOf(R.id.et_pd_nik, R.id.et_pd_full_name).map { screen().findViewById<TextView>(it).text.toString() })
        // The form is sent only once complete: gender and marital status picked among the card's values, the address
        // from the partner's lists. On this small window the long form scrolls: a finger brings Confirm and each field in.
        scrollToAndTap(screen().findViewById(R.id.btn_pd_confirm))
        assertEquals(R.id.personalDataFragment, host.navController.currentDestination?.id)
        listOf(R.id.et_pd_gender, R.id.et_pd_marital_status, R.id.et_pd_province, R.id.et_pd_city, R.id.et_pd_district, R.id.et_pd_village)
            .forEach { field -> pick { scrollToAndTap(screen().findViewById(field)) } }
        screen().findViewById<EditText>(R.id.et_pd_mother_name).setText("M")
        scrollToAndTap(screen().findViewById(R.id.btn_pd_confirm))
        waitFor(R.id.selfiePreparationFragment)
        val sent = (StandInBackend.state.records("bjj")["lead:$me"] as Map<*, *>)["personal"] as Map<*, *>
        assertEquals(listOf("3171000000000002", "F", "S", "place 31", "place 3171", "place 317101", "place 31710101"),
            listOf("nik", "gender", "maritalStatus", "province", "district", "subDistrict", "urbanVillage").map { sent[it] })
        // The selfie for the partner is taken and accepted; the additional information is answered;
        // the partner's terms page closes once accepted; the registration's pending status page.
        press(R.id.btn_next_step)
        photographRetakingOnce(R.id.selfieTakePhotoFragment, jpeg(480, 640, 0xE0C0A0), R.id.bjjPhotoSelfieResultFragment)
        press(R.id.bottom_bar)
        waitFor(R.id.additional_info_form)
        listOf(R.id.input_purpose, R.id.input_source_of_fund, R.id.input_occupation, R.id.input_industri, R.id.input_position,
            R.id.input_monthly_income, R.id.input_expense, R.id.input_income).forEach { field -> pick { scrollToAndTap(screen().findViewById(field)) } }
        type(R.id.input_company, "ACME")
        press(R.id.btn_continue)
        waitFor(R.id.termsAndConditionFragment)
        (shadowOf(find(screen(), WebView::class.java)).getJavascriptInterface("59051") as JsBridge).receiveClose("58789")
        waitFor(R.id.bjjStatusPendingFragment)
    }

    // The ID card photographed and the page left at once (back, then leave on the sheet), before the photo's check
    // starts: the welcome page follows, and the check is dropped with the camera page's view instead of reading it.
    @Test fun cameraPageLeftRightAfterTheCaptureLeadsToTheWelcomePage() {
        register()
        enterOtp()
        press(R.id.bottom_bar)
        waitFor(R.id.ktpTakePhotoFragment)
        tap(screen().findViewById(R.id.buttom_capture))
        CustomCameraImagePicker.handInPhoto(jpeg(640, 400, 0x4080C0))
        shadowOf(Looper.getMainLooper()).idle()
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.horizontal_button_secondary).findViewById(R.id.linearLayoutBtn))
        waitFor(R.id.welcomePageFragmentBjj)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(R.id.welcomePageFragmentBjj, host.navController.currentDestination?.id)
    }

    // An account whose upgrade was approved is offered the FIF route: its ID number is typed, and as the partner
    // already holds that NIK, the OTP leads to the partner's reset-password page, which hands back the lead's code: the
    // partner's login page follows.
    @Test fun fifCustomerGivesTheIdNumberAndResetsThePartnerPassword() {
        val nik = "3171000000000003"
        KycRoutes.setStatus(StandInBackend.state, me, KycRoutes.APPROVED)
        StandInBackend.state.records("kyc")["ocr:$me"] = mapOf("identificationDocumentNumber" to nik, "name" to "Budi")
        BjjRoutes.partnerCustomer(StandInBackend.state, nik, mapOf("fullName" to "Budi"))
        welcome()
        tap(screen().findViewById(R.id.btn_register))
        pressSheet()
        waitFor(R.id.bjjIdentificationNumberFragment)
        type(R.id.input_nik, nik)
        press(R.id.btn_submit)
        waitFor(R.id.dedupPageFragment)
        sendContact()
        waitFor(R.id.otpVerificationFragment)
        typeOtp(BjjRoutes.sentOtp(StandInBackend.state, me)!!)
        waitFor(R.id.forgetPasswordFragment)
        val code = BjjRoutes.leadCode(StandInBackend.state, me)
        (shadowOf(find(screen(), WebView::class.java)).getJavascriptInterface("59051") as JsBridge)
            .receiveClose("\"{\"authCode\":\"$code\",\"58789\":1}\"")
        waitFor(R.id.loginPageFragment)
    }

    private fun jpeg(width: Int, height: Int, colour: Int): ByteArray {
        val photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF000000.toInt() or colour) }
        return ByteArrayOutputStream().also { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
    }

    // A registration left after its OTP is taken up again: registering once more leads to the drop-off page,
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

    // Once the partner has decided on the registration, registering again shows its status: pending, already
    // registered (its second button leads home), or rejected, whose button opens the welcome page again (its second button
    // shows too); a rejection that may not apply again is told on a sheet whose button leads home.
    @Test fun registeringAgainShowsThePartnersDecision() {
        fun decided(status: String, page: Int, eligibleForRetry: Boolean = true) {
            BjjRoutes.decide(StandInBackend.state, me, StringLookup.lookup(status), eligibleForRetry)
            register()
            waitFor(page)
        }
        decided("32382", R.id.bjjStatusPendingFragment)
        decided("32384", R.id.bjjStatusRegistSuccess)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is StatusRegisterFragment)
        press(R.id.bottom_bar, secondary = true)
        waitFor(R.id.homeFragment)
        decided("32383", R.id.bjjStatusRejectedFragment)
        assertTrue(screen().findViewById<View>(R.id.label_button_vertical_bottom).isShown)
        press(R.id.bottom_bar)
        waitFor(R.id.welcomePageFragmentBjj)
        decided("32383", R.id.dedupPageFragment, eligibleForRetry = false)
        pressSheet()
        waitFor(R.id.homeFragment)
    }

    // Link on an account the partner has already linked opens the linked account's balance.
    @Test fun linkOfAnAccountAlreadyLinkedOpensItsBalance() {
        BjjRoutes.link(StandInBackend.state, me, "Budi", "150000")
        welcome()
        tap(screen().findViewById(R.id.btn_hubungkan_sekarang))
        waitFor(R.id.bjjLinkingLandingPageFragment)
        assertEquals("150000", screen().findViewById<TextView>(R.id.bjj_balance).text.toString())
    }

    // Link on an account not yet linked opens the partner's binding page; the code it hands back links the account.
    @Test fun linkOpensTheBindingPageThatLinksTheAccount() {
        welcome()
        tap(screen().findViewById(R.id.btn_hubungkan_sekarang))
        waitFor(R.id.bjjLinkingWebviewFragment)
        val code = BjjRoutes.bindingCode(StandInBackend.state, me)
        (shadowOf(find(screen(), WebView::class.java)).getJavascriptInterface("59051") as JsBridge).receiveClose("{\"authCode\":\"$code\",\"58789\":1}")
        waitFor(R.id.bjjLinkingStatusSuccessFragment)
        assertNotNull(StandInBackend.state.records("bjj")["binding:$me"])
    }

    /** Opens the partner login page of a drop-off lead and hands it the page's result as its JS bridge would. */
    private fun signIn(result: String) {
        StandInBackend.state.records("bjj")["lead:$me"] = mutableMapOf<String, Any?>("leadsId" to 7, "authCode" to "c1", "state" to "s1", "pageName" to "LOGIN")
        open(R.id.loginPageFragment, LeadWebArgs("http://127.0.0.1/bjj/login", 7, "s1", null, null).toBundle())
        val page = host.childFragmentManager.primaryNavigationFragment as LoginPageFragment
        (shadowOf(page.binding.webview).getJavascriptInterface("33000") as JsBridge).receiveClose(result)
    }

    // A signed-in drop-off lead is sent an OTP by the partner and goes on to verify it.
    @Test fun partnerLoginSendsTheOtp() {
        signIn("""{"authCode":"c1","refId":"","lock":false,"time":0}""")
        waitFor(R.id.otpVerificationFragment)
        assertNotNull(BjjRoutes.sentOtp(StandInBackend.state, me))
    }

    // A login the partner locked goes to the OTP error page; a wrong one stays on the login page.
    @Test fun lockedOrWrongLoginSendsNoOtp() {
        signIn("""{"authCode":"c1","refId":"","lock":true,"time":300}""")
        waitFor(R.id.bjjOtpErrorFragment)
        signIn("""{"authCode":"other","refId":"","lock":false,"time":0}""")
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(R.id.loginPageFragment, host.navController.currentDestination?.id)
        assertEquals(null, BjjRoutes.sentOtp(StandInBackend.state, me))
    }

    /** Picks the first entry of the menu that [click] opens, once its entries are in. */
    private fun pick(click: () -> Unit) {
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        click()
        val menu: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(0))
    }

    private fun <T : View> find(root: View, type: Class<T>): T? = when {
        type.isInstance(root) -> type.cast(root)
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), type) }
        else -> null
    }
}
